/*
 * Binds a date widget row whose root ConstraintLayout holds an icon, a details text, an edit
 * label, a group, a line, a checkbox, an unloading label and an info icon, and passes them to
 * DateWidgetBinding. The public constructor maps the tree into nine slots. setVariable accepts
 * only the billingDetails variable and stores it through setBillingDetails. No fields are
 * observed, so mDirtyFlags tracks a single full-refresh bit that executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class ViewDateWidgetBinding extends DateWidgetBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8, and the root takes slot 0, which gives the nine slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tv_details, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.groupUnloading, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.cbAPUnloading, 6);
        sViewsWithIds.put(R.id.tvUnloading, 7);
        sViewsWithIds.put(R.id.ivInfo, 8);
    }

    /**
     * All bits start set, so the widget is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ViewDateWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewDateWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, and the arguments
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-refresh bit, which executeBindings later resets to 0.
            mDirtyFlags = 0x2L;
        }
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
        return false;
    }
    // Set the variable value.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A matching id stores the value and returns true; any other id leaves state unchanged and
        // returns false.
        if (com.tortetec.consigner.BR.billingDetails == variableId) {
            setBillingDetails((com.tortetec.wequote.feature.demandOrder.bean.BillingDetails) variable);
        }
        else {
            // Reports an unknown variable id to the caller.
            variableSet = false;
        }
        return variableSet;
    }
    public void setBillingDetails(com.tortetec.wequote.feature.demandOrder.bean.BillingDetails BillingDetails) {
        // Stores the value in the billingDetails field without setting a dirty bit.
        this.billingDetails = BillingDetails;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // Nothing is bound to expressions here, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
