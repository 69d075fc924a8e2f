/*
 * Fills the demand edit bottom sheet's texts from an EditChargesResponse. setEditCharges stores
 * the response, sets bit 0x1 and schedules a rebind. The later executeBindings pass clears all
 * flags and pushes each response field into its text view through TextBindingAdapter. The
 * constructor maps nineteen tagged views into the superclass fields, and invalidateAll sets bit
 * 0x2, so a pass runs even before any response is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse;

import adapters.TextBindingAdapter;

/**
 * Binds bottom_sheet_demand_edit: the heading, description, link text, price title, price and its
 * GST note, and the button text of the edit charges.
 */
public class DemandEditBottomSheetBindingImpl extends DemandEditBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 feed the superclass constructor in this order, so ids and casts must be
        // changed together.
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.groupOne, 4);
        sViewsWithIds.put(R.id.groupTwo, 5);
        sViewsWithIds.put(R.id.iconOne, 6);
        sViewsWithIds.put(R.id.iconTwo, 7);
        sViewsWithIds.put(R.id.iconThree, 8);
        sViewsWithIds.put(R.id.spacerOne, 9);
        sViewsWithIds.put(R.id.spacerTwo, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.valueText, 13);
        sViewsWithIds.put(R.id.labelText, 14);
        sViewsWithIds.put(R.id.hintText, 15);
        sViewsWithIds.put(R.id.amountText, 16);
        sViewsWithIds.put(R.id.noteText, 17);
        sViewsWithIds.put(R.id.dividerView, 18);
        sViewsWithIds.put(R.id.cardView, 19);
    }

    /**
     * Every bit is set at the start. The constructor's invalidateAll narrows the value to 0x2, and
     * setEditCharges adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public DemandEditBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 plus the nineteen ids. Slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DemandEditBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views of the same type, such as the eight WeTextViews, are matched by position only. A
        // swap still compiles and shows text in the wrong view.
        super(bindingComponent, root, 0
            , (WeButton) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3]
            , (Group) bindings[4], (Group) bindings[5], (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (Space) bindings[9]
            , (Space) bindings[10], (WeTextView) bindings[11], (WeTextView) bindings[12]
            , (WeTextView) bindings[13], (WeTextView) bindings[14], (WeTextView) bindings[15]
            , (WeTextView) bindings[16], (WeTextView) bindings[17], (View) bindings[18]
            , (MaterialCardView) bindings[19]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setEditCharges(@Nullable EditChargesResponse editCharges) {
        // Only the reference is stored. Later changes inside the same response object show up only
        // after another rebind.
        this.mEditCharges = editCharges;
        synchronized (this) {
            // OR keeps any invalidateAll bit already set. For example, after construction 0x2
            // becomes 0x3, and the next pass resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means that a setEditCharges call made during the rest of this pass leaves
        // a fresh bit and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one response even if the field is
        // replaced meanwhile.
        EditChargesResponse charges = mEditCharges;
        // With no response, the flags are cleared but no text is touched, so the views keep
        // whatever they showed before.
        if (charges == null) return;
        TextBindingAdapter.setText(titleText, charges.getHeading());
        TextBindingAdapter.setText(subtitleText, charges.getDesc());
        TextBindingAdapter.setText(noteText, charges.getSubDesc());
        TextBindingAdapter.setText(labelText, charges.getPriceTitle());
        // The price goes through AppUtils.formatAmountLong before display. The other fields reach
        // their views unchanged.
        TextBindingAdapter.setText(amountText, AppUtils.formatAmountLong(charges.getPriceInPaisa()));
        TextBindingAdapter.setText(hintText, charges.getPriceGstDesc());
        TextBindingAdapter.setText(submitButton, charges.getButtonText());
    }
}
