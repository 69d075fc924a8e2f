/*
 * Data binding for a screen whose root ConstraintLayout holds an included toolbar binding and a
 * FrameLayout container. The static tables tell mapBindings where each view lands in the bindings
 * array, and the constructor casts them from there and registers the toolbar as a child binding.
 * Dirty bits in mDirtyFlags, guarded by the instance lock, mark pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar, so
 * both bindings refresh together.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;
import com.tortetec.consigner.BR;

/**
 * Binding of the payments screen (activity_payment_summery): the toolbar with the wallet balance
 * chip and the container of the Flutter payment page.
 */
public class ActivityPaymentSummeryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the toolbar_layout at binding index 1. The table is sized
        // for the 3 slots that mapBindings fills.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {com.tortetec.westyle.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding tag, so mapBindings finds it by id and stores it
        // at index 2.
        sViewsWithIds.put(com.tortetec.wewallet.R.id.fragment_container, 2);
    }

    @NonNull public final ToolbarLayoutBinding toolbar;
    @NonNull public final FrameLayout fragmentContainer;
    @Nullable protected TransactionHistoryViewModel mViewModel;
    @NonNull private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPaymentSummeryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentSummeryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, which is the field that
        // onFieldChange listens for.
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the layout carried so that mapBindings could find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, kept apart from the 0x1 bit that field changes set.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, and only when they are clear does the
            // toolbar's state decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            this.mViewModel = (TransactionHistoryViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // All bits are cleared before the toolbar binds, so a change made after this point marks
        // the flags again.
        executeBindingsOn(toolbar);
    }
}
