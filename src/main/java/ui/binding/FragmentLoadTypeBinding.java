/*
 * Binds a layout with a step bar, titles, a scroll view holding two RecyclerViews, a group and an
 * included sticky_button_referral layout. Views are mapped into a 13-entry array, and the included
 * layout's binding in slot 1 becomes stickyButtonReferral on TripChoiceBindingBase. This binding's
 * dirty flags only decide whether that child must be re-run: changes reach it through
 * onFieldChange, and executeBindings forwards the pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
public class FragmentLoadTypeBinding extends TripChoiceBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains sticky_button_referral, bound into slot 1; the constructor
        // passes that binding on as stickyButtonReferral.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1}, new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 through 12, so 13 is the array size passed to mapBindings.
        sViewsWithIds.put(com.tortetec.welogin.R.id.viewStepBar, 2);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvSubTitle, 4);
        sViewsWithIds.put(com.tortetec.welogin.R.id.scrollView, 5);
        sViewsWithIds.put(com.tortetec.welogin.R.id.rvLoadType, 6);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTripChoiceLabel, 7);
        sViewsWithIds.put(com.tortetec.welogin.R.id.rvTripChoice, 8);
        sViewsWithIds.put(com.tortetec.welogin.R.id.groupTripCount, 9);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTripCountLabel, 10);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTripCount, 11);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvEditLabel, 12);
    }
    /**
     * 0x2 means a full rebind, 0x1 a stickyField change in the child and 0 nothing pending. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoadTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoadTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TripChoiceBindingBase's parameter order. bindings[1] is the included
        // binding, and the 1 tells ViewDataBinding to observe one local field for it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (IncludedLayoutBinding) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[12]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (com.tortetec.style.customUi.WeTextView) bindings[11]
            , (com.tortetec.style.customUi.WeTextView) bindings[10]
            , (com.tortetec.login.ui.view.ViewStepBar) bindings[2]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // stickyButtonReferral is assigned inside super, so it can only be registered as the child
        // after that call returns.
        setContainedBinding(stickyButtonReferral);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the pass scheduled by requestRebind rebinds it.
        stickyButtonReferral.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyButtonReferral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set; the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int bit) {
        switch (index) {
            case 0 :
                // Local field 0 is the included binding; obj is cast to it, and bit is the BR id
                // of the property that changed.
                return onStickyFieldChanged((IncludedLayoutBinding) obj, bit);
        }
        return false;
    }

    private boolean onStickyFieldChanged(IncludedLayoutBinding StickyField, int fieldId) {
        // Only stickyField sets bit 0x1 and returns true, which makes ViewDataBinding schedule a
        // rebind.
        if (fieldId == BR.stickyField) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound at this level, so the flags are just cleared before the child's
            // pending bindings run.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(stickyButtonReferral);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child's state counts too, so invalidating only stickyButtonReferral still makes this
        // binding report pending.
        if (stickyButtonReferral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
