/*
 * Binds one time-slot card from a TimeSlots value. setTimeSlots stores the value, marks bit 0x1
 * and schedules a rebind; invalidateAll marks bit 0x2. executeBindings then reads the display
 * text, slot text and selected state and styles the card by that state. Selected gives accent
 * stroke and text, a translucent blue background and the medium font; otherwise the stroke is the
 * light grey colour, the text black, the background the primary colour and the font regular.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.model.TimeSlots;
import com.tortetec.wequote.R;

import adapters.BindingAdapters;
import com.tortetec.consigner.BR;
import app.ui.BalooFont;

public class TimeSlotBinding extends TimeSlotItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the timeSlot layout is found by id, at slot 3; slots 1 and 2 are the two texts,
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeSlot, 3);
    }

    @NonNull
    private final MaterialCardView cardView;
    private long mDirtyFlags = -1;

    public TimeSlotBinding(
        DataBindingComponent bindingComponent,
        View root) {
        // Four slots: 0 is the card root, 1 and 2 are the texts, 3 is the id-mapped layout.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimeSlotBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // Slots 1, 3, 2 go to the superclass in its parameter order; the two MaterialTextView
        // entries can be swapped without a compile error.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // The two bound texts lose their lookup tags; the id-mapped layout never had one to clear.
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so this and the setter's
                // 0x1 both trigger a pass.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.timeSlots is handled; any other id returns false. A value of another type throws
        // ClassCastException in the cast.
        if (BR.timeSlots == variableId) {
            setTimeSlots((TimeSlots) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeSlots(@Nullable TimeSlots timeSlots) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // value.
        this.timeSlots = timeSlots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the timeSlots property changed, then asks for a
        // rebind.
        this.notifyPropertyChanged(BR.timeSlots);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter call during the
        // pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeSlots timeSlots = this.timeSlots;
        String timeSlotsDisplayText = null;
        java.lang.String timeSlotsDisplayTimeSlotsSlotText = null;
        boolean timeSlotsSelected = false;
        BalooFont startTimeTextJavaLangObjectFontMedium = null;

        long dirtyFlagsAndBitBLOCK3 = (dirtyFlags & 0x3L);
        if ((dirtyFlagsAndBitBLOCK3) != 0) {

            // With a null TimeSlots the texts stay null and selected stays false, so the card gets
            // the unselected styling.
            if (timeSlots != null) {
                // read timeSlots.displayText
                timeSlotsDisplayText = timeSlots.getDisplayText();
                // read timeSlots.selected
                timeSlotsSelected = timeSlots.isSelected();
                // read timeSlots.slotText
                timeSlotsDisplayTimeSlotsSlotText = timeSlots.getSlotText();
            }
            // pick which colour resources need resolving below
            if ((dirtyFlagsAndBitBLOCK3) != 0) {
                // Selected sets bits 0x8, 0x20 and 0x200 (accent and translucent blue); unselected
                // sets 0x4, 0x10 and 0x100 (light grey, black, primary). Only those colours are
                // resolved further down.
                if (timeSlotsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= timeSlotsSelected ? 0x80L : 0x40L;
            }
            // MEDIUM marks the selected slot's start text; REGULAR is used otherwise.
            startTimeTextJavaLangObjectFontMedium = ((timeSlotsSelected) ? (BalooFont.MEDIUM) : (BalooFont.REGULAR));
        }

        // Each colour is fetched through ContextCompat from the root view's context only when its
        // bit is set; otherwise it stays 0 and is never applied.
        int colorAccent = 0;
        // 0x28 combines 0x8 and 0x20, both set only on the selected branch, so the accent is
        // resolved once for stroke and text.
        if ((dirtyFlags & 0x28L) != 0) {
            colorAccent = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.colorAccent);
        }
        int colorPrimary = 0;
        if ((dirtyFlags & 0x100L) != 0) {
            colorPrimary = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.colorPrimary);
        }
        int colorEbedf1 = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            colorEbedf1 = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.color_ebedf1);
        }
        int colorBlack = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            colorBlack = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.black);
        }
        int colorBlueTrans = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), com.tortetec.westyle.R.color.colorBlue_trans);
        }

        int strokeColor = 0;
        int startTimeTextColor = 0;
        int backgroundColor = 0;
        if ((dirtyFlagsAndBitBLOCK3) != 0) {
            // Example: selected true gives stroke = colorAccent, text = colorAccent, background =
            // colorBlueTrans; false gives colorEbedf1, colorBlack and colorPrimary.
            strokeColor = timeSlotsSelected ? colorAccent : colorEbedf1;
            startTimeTextColor = timeSlotsSelected ? colorAccent : colorBlack;
            backgroundColor = timeSlotsSelected ? colorBlueTrans : colorPrimary;
        }
        // Views are written only when bit 0x1 or 0x2 was dirty, so a pass with neither leaves the
        // card untouched.
        if ((dirtyFlagsAndBitBLOCK3) != 0) {
            this.cardView.setCardBackgroundColor(backgroundColor);
            this.cardView.setStrokeColor(strokeColor);
            AppUtils.applyFont(this.startTimeText, startTimeTextJavaLangObjectFontMedium);
            BindingAdapters.setText(this.startTimeText, timeSlotsDisplayText);
            this.startTimeText.setTextColor(startTimeTextColor);
            BindingAdapters.setText(this.endTimeText, timeSlotsDisplayTimeSlotsSlotText);
        }
    }
}
