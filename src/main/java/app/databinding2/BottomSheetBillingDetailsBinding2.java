/*
 * Binds a bottom sheet layout whose root ConstraintLayout includes the sticky_button_referral
 * layout and holds a ViewBillingAccounts view. The public constructor maps the tree into three
 * slots, and the private one passes slot 1 (the included binding) and slot 2 to
 * BottomSheetBillingDetailsBinding. mDirtyFlags is guarded by the instance lock: 0x2 requests a
 * full refresh, and 0x1 records a layoutChanged event from stickyBtn. Every refresh, pending check
 * and lifecycle change is passed on to stickyBtn, so both bindings stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBillingDetailsBinding2 extends BottomSheetBillingDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs off the root in slot 0, and its binding object fills slot 1.
        sIncludes.setIncludes(0, new String[]{"sticky_button_referral"}, new int[]{1}, new int[]{com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 completes the three slots that mapBindings is asked to fill.
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewBillingAccounts, 2);
    }

    /**
     * All bits start set, so the binding reports pending work until it has executed once.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public BottomSheetBillingDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views and the included binding in an array ordered by these slot
        // numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetBillingDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.binding.views.IncludedLayoutBinding) bindings[1]
            , (com.tortetec.wecommon.view.ViewBillingAccounts) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes rebind requests from stickyBtn go through this binding rather than being scheduled
        // on their own.
        setContainedBinding(stickyBtn);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment that folds any pending 0x1 change into the full refresh.
            mDirtyFlags = 0x2L;
        }
        stickyBtn.invalidateAll();
        requestRebind();
    }
    // Check if any mutable ViewModel object are dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending while the included button layout still has work, even when
        // this binding's own flags are 0.
        if (stickyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner as this binding.
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyButton((app.binding.views.IncludedLayoutBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyButton(app.binding.views.IncludedLayoutBinding StickyButton, int id) {
        // Field ids other than layoutChanged are ignored and return false, so they trigger no
        // rebind. For layoutChanged, flags of 0 become 0x1 and the true result lets the base class
        // schedule a rebind.
        if (id == com.tortetec.consigner.BR.layoutChanged) {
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
            // Clearing the flags first means that a change arriving while stickyBtn binds is kept
            // as a new dirty bit.
            mDirtyFlags = 0;
        }
        // Binds the included layout in this same pass.
        ViewDataBinding.executeBindingsOn(stickyBtn);
    }
}
