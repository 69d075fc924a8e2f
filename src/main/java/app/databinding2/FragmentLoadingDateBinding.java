/*
 * Binds a layout whose root holds the rvDate RecyclerView and an included sticky_button_referral
 * layout; it has no variables of its own. The included binding is registered as observed field 0
 * and as a contained binding, so refreshes, pending checks, the lifecycle owner and bindings all
 * pass through to it. executeBindings does no view work of its own: it only clears the flags and
 * runs the included binding's pending work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

public class FragmentLoadingDateBinding extends ListContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included binding at 1 and rvDate at 2. The include sits
        // inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sticky_button_referral"},
            new int[] {1},
            new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvDate, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentLoadingDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observed slot, which is used for the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (IncludedLayoutBinding) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Marks headerView as a child of this binding, so it is executed as part of this one.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; without this, a full invalidation would not
        // refresh its views.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when mDirtyFlags is
        // zero.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored, and every id reports as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferralModel((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferralModel(IncludedLayoutBinding referralModel, int fieldId) {
        // Only a referralModel property change from the included binding sets bit 0x1; any other
        // property id is ignored and returns false.
        if (fieldId == com.tortetec.consigner.BR.referralModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Bit 0x1 is cleared without further use, and only the included binding's bindings run.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
