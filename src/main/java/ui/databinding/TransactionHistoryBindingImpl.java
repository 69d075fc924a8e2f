/*
 * Binds a transaction history screen whose toolbar is an included layout with its own binding. The
 * toolbar is registered as observed local field 0, so its changes set bit 0x1 here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding.
 * The view model is stored, but no view is written from it.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.westyle.R;
import com.tortetec.wewallet.ui.view.TransactionHistoryEmptyView;
import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
import app.payment4.TransactionHistoryViewModel;

public class TransactionHistoryBindingImpl extends TransactionHistoryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count. The root, at index 0, includes the toolbar_layout layout,
        // whose binding fills slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wewallet.R.id.rvTransanction, 2);
        sViewsWithIds.put(com.tortetec.wewallet.R.id.empty_view, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, which
        // setContainedBinding uses below.
        super(bindingComponent, root, 1
            , (TransactionHistoryEmptyView) bindings[3]
            , (RecyclerView) bindings[2]
            , (ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so its property changes arrive in onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, so both bindings rewrite all their views on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because this binding's executeBindings runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar bit; any other field id returns
        // false.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both follow one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TransactionHistoryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
