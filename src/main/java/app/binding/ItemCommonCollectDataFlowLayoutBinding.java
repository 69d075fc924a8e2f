/*
 * Binds item_common_collect_data_flow_layout to CollectDataFlowBinding. mapBindings fills three
 * slots: slot 0 stays as the root ConstraintLayout and slots 1 and 2 go to the superclass as the
 * label and the input field. The layout has no variables; mDirtyFlags only records a pending
 * rebind between invalidateAll and executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public class ItemCommonCollectDataFlowLayoutBinding extends CollectDataFlowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids take slots 1 and 2, and the root takes 0, so mapBindings gets a size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.etItemValue, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCommonCollectDataFlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommonCollectDataFlowLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, etItemValue, is passed before slot 1, tvItemName, because the superclass takes
        // the EditText first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written; this only resets the pending state to 0.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so field changes never lead to a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, since this layout has no
        // variable field.
        return true;
    }
}
