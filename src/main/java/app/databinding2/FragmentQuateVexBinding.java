/*
 * Binds a truck-requirement form made of custom views for truck type, material weight, truck
 * length, small pickup and truck height inside a scroll view, plus an included sticky-button
 * layout kept as toolbar. There are no binding variables: every view except the include is found
 * by id. executeBindings only clears the dirty bits and runs the included binding's pending work.
 * Changes in the child mark bit 0x1 through onFieldChange, which keeps hasPendingBindings true
 * until the next pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuateVexBinding extends TruckDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The include inside the root view at index 0 gets slot 1, and slots
        // 2 to 8 are the id lookups below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sticky_button_referral"},
            new int[] {1},
            new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.svRequirement, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckType, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewMaterialWeight, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckLength, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSmallPickup, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTruckHeight, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    /**
     * Bits are 0x1 for an included binding change and 0x2 for a full rebind. The initial value of
     * -1 keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuateVexBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuateVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: the Space from
        // slot 8 comes first and the include from slot 1 second.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[8]
            , (app.binding.views.IncludedLayoutBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialWeight) bindings[4]
            , (com.tortetec.wequote.feature.ndc.ui.view.ViewSmallPickup) bindings[6]
            , (com.tortetec.wequote.feature.ndc.ui.view.ViewTruckHeight) bindings[7]
            , (com.tortetec.wequote.feature.ndc.ui.view.ViewTruckLength) bindings[5]
            , (com.tortetec.wequote.feature.ndc.ui.view.ViewTruckType) bindings[3]
            );
        // Slot 0, the ConstraintLayout root, is kept in this class and only retagged.
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings looks at this value, because executeBindings clears it
                // without reading it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored here, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the id BR.all coming from the child sets bit 0x1. Other ids return false.
     */
    private boolean onStickyReferralChanged(app.binding.views.IncludedLayoutBinding StickyReferral, int fieldId) {
        if (fieldId == com.tortetec.consigner.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyReferralChanged((app.binding.views.IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags without reading them is enough, because no view of this binding is
        // bound. The child then runs its own work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
