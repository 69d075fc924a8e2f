/*
 * Binds an address form whose root ConstraintLayout includes sticky_button_referral and holds a
 * header, guidelines, a group, text views, edit fields and autocomplete fields. The public
 * constructor maps the tree into nineteen slots, and the private one casts seventeen of them into
 * the argument order PocFormBinding expects. The included binding is exposed as toolbar and
 * receives every refresh, pending check and lifecycle call this binding gets. mDirtyFlags, guarded
 * by the instance lock, uses 0x2 for a full refresh and 0x1 for a layoutChanged event from the
 * include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentAddNewAddressBinding extends PocFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root in 0, the include in 1 and seventeen id-mapped views in 2 to
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root in slot 0 hosts the include, whose binding object is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"sticky_button_referral"}, new int[]{1}, new int[]{com.tortetec.webase.R.layout.sticky_button_referral});
        // Each id maps to exactly one slot, and mapBindings puts the matching view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.clHeaderAddress, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvHeadingStreet, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvStreetDes, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.groupIdsStreet, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.gl_start, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.gl_end, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvBuilding, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvBuildingText, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddressLine1, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.etCompleteAddress, 11);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvState, 12);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvStateText, 13);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvCity, 14);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvCityText, 15);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvPinCode, 16);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvPinCodeText, 17);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 18);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentAddNewAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all nineteen slots in one walk over the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // etCompleteAddress from slot 11 comes second, right after the header from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[18]
            , (app.binding.views.IncludedLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The root was found by its tag during mapping, and clearing it afterwards removes that
        // marker.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes rebind requests from the included layout through this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 outright absorbs any pending 0x1 into the full refresh.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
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
        // Pending work in the included layout keeps this form pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as the form.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only layoutChanged marks the form dirty and returns true; other field ids return false
        // and cause no rebind. For example, flags of 0 become 0x1 until the next executeBindings.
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
            // The reset comes before the include binds, so a new change during that bind leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
