/*
 * Binds the damage item row layout, which has no variables: the constructor finds eight views and
 * hands them to DamageItemsLayoutBinding. executeBindings only clears the dirty bit that
 * invalidateAll sets, so hasPendingBindings reports true from construction until the first bind
 * runs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public class DamageItemsLayoutBindingImpl extends DamageItemsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the eight-entry bindings array; slot 0 is left for the
        // root layout, which becomes rootLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbDamageItem, 1);
        sViewsWithIds.put(R.id.tvDamageItemName, 2);
        sViewsWithIds.put(R.id.bottomBarrier, 3);
        sViewsWithIds.put(R.id.vDashView, 4);
        sViewsWithIds.put(R.id.vBorder, 5);
        sViewsWithIds.put(R.id.tvQtyNumber, 6);
        sViewsWithIds.put(R.id.tvQty, 7);
    }

    public DamageItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DamageItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bottomBarrier comes from
        // slot 3 and cbDamageItem from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Only the root's tag is cleared, since the other seven views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no field is observed (the local field count is 0), so only invalidateAll
        // sets dirty bits after construction.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
