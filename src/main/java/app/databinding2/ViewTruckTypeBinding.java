/*
 * Binds a layout with a material label, a truck type label, a horizontally scrolling truck type
 * row, and a daala checkbox with its label; it has no variables. The six views are found by id and
 * passed to TruckTypeBinding2. No view values are set here, so executeBindings only clears the
 * dirty flag. The flag bookkeeping still lets hasPendingBindings report the pass requested by the
 * constructor until that pass runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewTruckTypeBinding extends TruckTypeBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0 is the root.
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvMaterialLabel, 1);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvTruckType, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.hsvType, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.llTruckType, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.cbDaala, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvDaalalabel, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ViewTruckTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTruckTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order cbDaala, hsvType, llTruckType, tvDaalalabel, tvMaterialLabel,
        // tvTruckType, which matches slots 5, 3, 4, 6, 1 and 2 above.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first pass clears it.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; every id reports as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
