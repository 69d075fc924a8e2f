/*
 * Binds a billing-invoice bottom sheet whose only bound content is an included sticky-button
 * layout kept as toolbar. The cross button, the title, the two recycler views and the
 * add-different text are found by id and handed to the superclass without binding expressions.
 * setQuotesModel only stores the model. executeBindings just clears the dirty bits and runs the
 * included binding, so none of this binding's own views are written by it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BsBillingInvoiceBinding extends BillingInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The include sits inside the view at index 1, which becomes
        // rootLayout, and its binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"sticky_button_referral"},
            new int[] {2},
            new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        // Slots 3 to 7 are plain id lookups. Slot 0 is the outer ConstraintLayout, which is kept
        // as contentRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.crossBtn, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvTitle, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvBillingType, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddDifferent, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvUserBillings, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    /**
     * Bits are 0x1 for an included binding change and 0x4 for a full rebind set by invalidateAll.
     * The initial value of -1 marks everything as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public BsBillingInvoiceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BsBillingInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.binding.views.IncludedLayoutBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests individual bits, so this value only matters to
                // hasPendingBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than data return false. A value that is not a QuotesModel throws
        // ClassCastException.
        if (com.tortetec.consigner.BR.data == variableId) {
            setQuotesModel((com.tortetec.wequote.feature.ndc.bean.QuotesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the id BR.all sets bit 0x1. Other ids return false, so the change is reported as
     * unhandled.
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

    /**
     * Only assigns the field. No dirty bit, property notification or rebind follows, and
     * executeBindings never reads it.
     */
    public void setQuotesModel(@Nullable com.tortetec.wequote.feature.ndc.bean.QuotesModel QuotesModel) {
        this.mQuotesModel = QuotesModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags without reading them is enough, because no view of this binding
        // depends on them. The child is then brought up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
