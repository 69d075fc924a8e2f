/*
 * Binds a consignee-address fragment layout whose only data work happens in an included
 * sticky-button layout. The constructor maps five slots, registers sectionBinding as a contained
 * binding and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that included binding so it stays in step with this one. A
 * change to its stickyButton property sets dirty bit 0 here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
import app.binding.views.NdcBindingHelper;

public class FragmentConsigneeAddressBinding extends ListSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root layout. The include tagged sticky_button_referral lands in slot 1
        // and uses the layout resource from the webase R class, while the id slots below come from
        // the wequote R class.
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"},
            new int[] {1}, new int[] {R.layout.sticky_button_referral});
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddressCount, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvAddress, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 4);
    }
    // bit 0: included layout changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsigneeAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsigneeAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, which matches the single local field id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (NdcBindingHelper) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(sectionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout as well, so a full rebind here also refreshes the sticky
        // button.
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((NdcBindingHelper) object, fieldId);
        }
        return false;
    }
    private boolean onSearchChanged(NdcBindingHelper SearchChanged, int fieldId) {
        // Only the stickyButton property marks this binding dirty. Any other field id returns
        // false, signalling that no change was handled.
        if (fieldId == BR.stickyButton) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags without binding any views itself, then runs the included binding's
        // pending bindings.
        executeBindingsOn(sectionBinding);
    }
}
