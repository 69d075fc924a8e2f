/*
 * Binds the damage-claim row layout to DamageClaimDetailsBinding. mapBindings builds six slots
 * from sViewsWithIds, five of which go to the superclass in its parameter order while slot 0 stays
 * as the root ConstraintLayout. There are no variables; mDirtyFlags only moves between pending
 * (the initial -1, or 1 after invalidateAll) and 0 after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public class ItemDamageClaimDetailsNoEwayBillBinding extends DamageClaimDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 and the root takes 0, so the size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDamageItemName, 1);
        sViewsWithIds.put(R.id.etDamageItemValue, 2);
        sViewsWithIds.put(R.id.tvDamageItemQty, 3);
        sViewsWithIds.put(R.id.etDamageItemQty, 4);
        sViewsWithIds.put(R.id.bottomLine, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemDamageClaimDetailsNoEwayBillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDamageClaimDetailsNoEwayBillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps the slots to the superclass order: 5 bottomLine, 4 etDamageItemQty, 2
        // etDamageItemValue, 1 tvDamageItemName, 3 tvDamageItemQty. Slots 4 and 2 are both
        // AppCompatEditText, so swapping them compiles but exchanges the quantity and value
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only clears the flags.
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
