/*
 * Binds a referral card bottom sheet that has no includes and no binding expressions. The root
 * sits in slot 0, and six views found by id fill slots 1 to 6, which are handed to
 * CardButtonBinding. setVariable routes BR.data to setCardData, which only stores the card. No bit
 * is set for it, so a binding pass has nothing to write and just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortetec.consigner.BR;
import app.model2.ReferralCardContainer;

public class BottomSheetReferralBinding extends CardButtonBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wecommon.R.id.crossBtn, 1);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.separator, 2);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.ivTwoMan, 3);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvGetTrip, 4);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvDisc, 5);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.btnConfirmBooking, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetReferralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so onFieldChange has no cases. The text slots cross over: slot 5
        // (tvDisc) becomes titleText and slot 4 (tvGetTrip) becomes subtitleText.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets. hasPendingBindings stays true from here until
            // the first executeBindings clears it.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to handle, so every change notice returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setCardData((ReferralCardContainer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A value that is not a ReferralCardContainer fails at the cast in setVariable before reaching
     * here; null is stored as given.
     */
    public void setCardData(@Nullable ReferralCardContainer CardData) {
        this.cardData = CardData;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
