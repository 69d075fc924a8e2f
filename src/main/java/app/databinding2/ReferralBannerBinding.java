/*
 * Binds a bottom-sheet layout that nests a sticky-button layout through an include inside
 * rootLayout. Mapping fills seven slots: the root at 0, rootLayout at 1, the included binding at 2
 * and four views found by id at 3 to 6. The included binding is local field 0: a whole-object
 * change to it sets bit 0x1. invalidateAll sets 0x2 and also invalidates the included binding.
 * Pending checks, the lifecycle owner and executeBindings are all passed through, so the nested
 * binding is refreshed together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.consigner.BR;
import com.tortetec.webase.R;

public class ReferralBannerBinding extends BottomSheetExtraChargesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under rootLayout (slot 1) and occupies slot 2 of the seven slots.
        sIncludes.setIncludes(1, new String[] {"sticky_button_referral"}, new int[] {2}, new int[] {R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        // These ids come from a different resource class than the included layout. They fill slots
        // 3 to 6, after the include's slot 2.
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnCross, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvTitle, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tv_policy, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivRemove, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ReferralBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReferralBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single local field used for the included binding. The arguments
        // follow the superclass order, so slot 3 comes before slot 1.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (app.binding.views.IncludedLayoutBinding) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // Both rootLayout and the outer root carry tags that mapping read; clearing both leaves
        // neither holding a tag.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the included binding so that its rebinds run within this binding's.
        setContainedBinding(this.includedBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding before requesting this binding's own rebind, so both
        // are refreshed in one pass.
        includedBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, because the included binding uses its own lock.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyButtonChanged((app.binding.views.IncludedLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onStickyButtonChanged(app.binding.views.IncludedLayoutBinding includedBinding, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true. Other field ids leave
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its lifecycle-aware updates
        // follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs any pending work in the included binding.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
