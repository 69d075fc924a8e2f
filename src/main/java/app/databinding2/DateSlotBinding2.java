/*
 * Binds one DateTimeSlot to a card that shows a date text and a day text, setting their fonts and
 * text colors and the card's fill and stroke from the slot. setDateTimeSlot and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies every view property in one pass. Bit 0x1 means the slot
 * changed and 0x2 means a full refresh; the higher bits exist only inside one executeBindings
 * call, to pick which values to read. Selection picks the font, and selection plus availability
 * pick the card color.
 */
package app.databinding2;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.colors.SlotColors;
import app.ui.BalooFont;

import com.tortetec.webase.AppUtils;

public class DateSlotBinding2 extends DateSlotBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_main has no binding expression and is found by id, so it lands at slot 4 of the
        // bindings array.
        sViewsWithIds.put(com.tortetec.wequote.R.id.cl_main, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DateSlotBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3 and cl_main at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateSlotBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags were needed only by mapBindings to find these views, so they are cleared
        // once the views are held.
        this.dateView.setTag(null);
        this.cardView.setTag(null);
        this.dayView.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings applies the slot even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the 0x3 mask and so treats it
                // like a slot change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the dateTimeSlot id is accepted; any other id leaves state unchanged and returns
        // false.
        if (com.tortetec.consigner.BR.dateTimeSlot == variableId) {
            setDateTimeSlot((com.tortetec.wecommon.response.model.DateTimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTimeSlot(com.tortetec.wecommon.response.model.DateTimeSlot DateTimeSlot) {
        this.mDateTimeSlot = DateTimeSlot;
        synchronized(this) {
            // Bit 0x1 records the slot change; notifyPropertyChanged then tells observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortetec.consigner.BR.dateTimeSlot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing here can
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setDateTimeSlot that runs
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeSlotDate = null;
        com.tortetec.wecommon.response.model.DateTimeSlot dateTimeSlot = this.mDateTimeSlot;
        java.lang.String dateTimeSlotDay = null;
        boolean dateTimeSlotAvailable = false;
        java.lang.Boolean dateTimeSlotSelected = null;
        boolean selected = false;
        boolean selectedAndAvailable = false;
        int cardColor = 0;
        int selectedCardColor = 0;
        BalooFont font = null;
        int strokeColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both colors are read on every pass where bit 0x1 or 0x2 is set, with the slot
                // passed as is, possibly null.
                strokeColor = SlotColors.getSlotColor(dateTimeSlot, (getRoot().getContext()));
                textColor = SlotColors.getSlotTextColor(dateTimeSlot, (getRoot().getContext()));


                // With a null slot both texts stay null and selected unboxes to false, so the card
                // is drawn as unselected.
                if (dateTimeSlot != null) {
                    // read dateTimeSlot.date
                    dateTimeSlotDate = dateTimeSlot.getDate();
                    // read dateTimeSlot.selected
                    dateTimeSlotSelected = dateTimeSlot.isSelected();
                    // read dateTimeSlot.day
                    dateTimeSlotDay = dateTimeSlot.getDay();
                }


                // read safeUnbox(dateTimeSlot.selected)
                selected = androidx.databinding.ViewDataBinding.safeUnbox(dateTimeSlotSelected);
            // Bit 0x8 means selected and 0x4 means not selected; 0x8 decides below whether
            // availability must be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(dateTimeSlot.selected) ? BalooFont.MEDIUM : BalooFont.REGULAR
                font = ((selected) ? (BalooFont.MEDIUM) : (BalooFont.REGULAR));
        }
        // Availability is read only for a selected slot; for an unselected one it keeps its false
        // default.
        if ((dirtyFlags & 0x8L) != 0) {

                // read safeUnbox(dateTimeSlot.available)
                dateTimeSlotAvailable = androidx.databinding.ViewDataBinding.safeUnbox(dateTimeSlot != null ? dateTimeSlot.isAvailable() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // only a selected slot can take the highlighted card color
                selectedAndAvailable = ((selected) ? (dateTimeSlotAvailable) : (false));
            // 0x80 marks the highlighted case and 0x40 the plain one, so only the color actually
            // used is looked up.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedAndAvailable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read @color/colorPrimary
                cardColor = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read @color/colorBlue_trans
                selectedCardColor = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.colorBlue_trans);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: selected true and available true set 0x8 and then 0x80, so the card
                // gets colorBlue_trans; selected false sets 0x4 and 0x40 and gives colorPrimary,
                // whatever the availability.
                cardColor = ((selectedAndAvailable) ? (selectedCardColor) : (cardColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever 0x1 or 0x2 was set, so both texts always
            // share one font and one text color.
            AppUtils.applyFont(this.dateView, font);
            TextBindingAdapter.setText(this.dateView, dateTimeSlotDate);
            this.dateView.setTextColor(textColor);
            this.cardView.setCardBackgroundColor(cardColor);
            this.cardView.setStrokeColor(strokeColor);
            AppUtils.applyFont(this.dayView, font);
            TextBindingAdapter.setText(this.dayView, dateTimeSlotDay);
            this.dayView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
