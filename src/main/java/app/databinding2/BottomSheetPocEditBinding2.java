/*
 * Binds a point-of-contact edit sheet: an outer ConstraintLayout holds an inner one that includes
 * sticky_button_referral, plus image, text and input views. The public constructor maps the tree
 * into nine slots, and the private one hands the included binding and six views to
 * BottomSheetPocEditBinding. The included binding is reached as toolbar, and every refresh,
 * pending check and lifecycle call is forwarded to it. mDirtyFlags is guarded by the instance
 * lock: 0x2 requests a full refresh, and 0x1 records a layoutChanged event from the included
 * layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BottomSheetPocEditBinding2 extends BottomSheetPocEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Unlike the sibling sheets, the include sits on the inner layout in slot 1, and its
        // binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"sticky_button_referral"}, new int[]{2}, new int[]{com.tortetec.webase.R.layout.sticky_button_referral});
        // Views reached by id take slots 3 to 8; counting the two layouts and the include, that
        // makes the nine slots given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.crossBtn, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.selectLocation, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.etPocName, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvPocContact, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.etPocContact, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnContact, 8);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * The inner ConstraintLayout that hosts the include; it is kept so that its tag can be
     * cleared.
     */
    private final ConstraintLayout mboundView1;

    public BottomSheetPocEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slots in one walk over the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetPocEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments follow the parent's parameter order rather than slot order; for
        // example, slot 8 is passed before slot 3.
        super(bindingComponent, root, 1
            , (app.binding.views.IncludedLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Links the included binding to this one before the remaining views are prepared.
        setContainedBinding(toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both layouts had their tags cleared, because both were found by tag during mapping.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which replaces any pending layout-change bit.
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
        // An included layout with pending work keeps this sheet pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes through the same lifecycle owner.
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
        // Only layoutChanged sets bit 0x1 and returns true, so other field ids never trigger a
        // rebind. Example: flags of 0x2 become 0x3, and one executeBindings clears both bits.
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
            // The flags are reset before the included layout binds, so a change raised during that
            // bind is not lost.
            mDirtyFlags = 0;
        }
        // Binds the included layout within this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
