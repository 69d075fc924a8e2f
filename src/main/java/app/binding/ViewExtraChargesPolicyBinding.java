/*
 * Binds view_extra_charges_policy to ExtraChargesPolicyBinding. mapBindings fills four slots:
 * three go to the superclass and slot 0 stays as the root ConstraintLayout. BillingDetails is the
 * only variable, routed from setVariable to setBillingDetails and stored in the inherited
 * mBillingDetails. mDirtyFlags records a pending rebind: invalidateAll sets it to 2,
 * hasPendingBindings tests for non-zero, and executeBindings resets it to 0 without writing to any
 * view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import com.tortetec.wecommon.R;

public class ViewExtraChargesPolicyBinding extends ExtraChargesPolicyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3 after the root's slot 0, which matches the size of 4 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTitle, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.tvPolicy, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 makes hasPendingBindings true from the moment the object is constructed, before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewExtraChargesPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewExtraChargesPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cvTitle, slot 3 is tvPolicy and slot 2 is viewTop, which matches the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeCheckBox) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and asks the framework to rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions read mBillingDetails here, so executing only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered (the local field count is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.billingDetails is accepted and other ids return false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.billingDetails == variableId) {
            setBillingDetails((com.tortetec.wequote.feature.demandOrder.bean.BillingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillingDetails(com.tortetec.wequote.feature.demandOrder.bean.BillingDetails BillingDetails) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mBillingDetails = BillingDetails;
    }
}
