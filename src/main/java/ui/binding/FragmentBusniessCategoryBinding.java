/*
 * Maps the category step's views to final fields once, then passes every binding duty on to the
 * included bottom bar. Invalidation, the pending check, the lifecycle owner and executeBindings
 * all reach bottomBar after this binding's own flag work. Nothing of its own is ever bound, so
 * executeBindings only clears flags and runs the bottom bar.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.login.ui.view.ViewStepBar;
import com.tortetec.welogin.R;

/**
 * Binding for fragment_busniess_category, the sign-up step that picks a business category: the
 * step bar, the grid of categories and the included sticky "next" button. It has no variables.
 */
public class FragmentBusniessCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root, 1 the included sticky_button_referral, 2 the step
        // indicator and 3 the category list. The constructor casts each slot by these same
        // indices, so the two must stay in step.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1},
            new int[] {R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepIndicator, 2);
        sViewsWithIds.put(R.id.categoryList, 3);
    }

    @NonNull
    public final IncludedLayoutBinding bottomBar;
    @NonNull
    public final ViewStepBar stepIndicator;
    @NonNull
    public final RecyclerView categoryList;

    private long mDirtyFlags = -1L;

    public FragmentBusniessCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBusniessCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.bottomBar = (IncludedLayoutBinding) bindings[1];
        this.stepIndicator = (ViewStepBar) bindings[2];
        this.categoryList = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Links bottomBar to this binding, so a rebind that bottomBar requests is handled through
        // this one.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Bit 0x1 is never set, because there is no variable. Any
            // non-zero value keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, an unexecuted change in the bottom bar still counts as
        // pending.
        return bottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
}
