/*
 * Binds one DateTimeSlot to a card that holds two labels: the first shows the slot's date and the
 * second (timeText) shows its day. setDateTimeSlot or invalidateAll sets a dirty bit and asks for
 * a rebind. executeBindings later takes the bits under the lock, clears them, and recomputes every
 * view value from the slot held at that moment. Both labels get the same text colour and a font
 * chosen by selection, and the card gets a stroke colour. The card background switches between two
 * theme colours, depending on whether the slot is both selected and available.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.colors.SlotColors;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
import com.google.android.material.card.MaterialCardView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.model.DateTimeSlot;
import com.tortetec.wequote.R;

public class DateTimeSlotBinding extends DateTimeSlotBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_main has no binding tag, so it is located by its resource id and placed in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(R.id.cl_main, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRootView;

    public DateTimeSlotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: index 0 is the root, 1 to 3 are the tagged card
        // and labels, and 4 is the constraint layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateTimeSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Once mapBindings has located the tagged views, their tags are cleared here.
        this.dateText.setTag(null);
        this.slotCard.setTag(null);
        this.timeText.setTag(null);
        this.boundRootView = (ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Runs a full invalidation at the end of construction, so the first pass writes every view
        // even before a slot is set. With no slot, both labels get null text and the selection
        // unboxes to false.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new slot variable and 0x2 marks a full invalidation. Bits 0x4 to 0x80 are
     * only ORed into the local copy inside executeBindings, to record which branch a pass took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No information is lost, because every view write checks
                // the 0x3 mask, which covers both the slot bit and this bit.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dateTimeSlot == variableId) {
            setDateTimeSlot((com.tortetec.wecommon.response.model.DateTimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTimeSlot(@Nullable com.tortetec.wecommon.response.model.DateTimeSlot DateTimeSlot) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new slot.
        this.mDateTimeSlot = DateTimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateTimeSlot);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter that runs during the pass
        // then sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTimeSlot localDateTimeSlot = mDateTimeSlot;
        int strokeColor = 0;
        int textColor = 0;
        String dateText = null;
        boolean selected = false;
        BalooFont font = null;
        String dayText = null;

        // Entered when the slot changed or everything was invalidated. SlotColors is called even
        // for a null slot; the null check applies only to the getters below.
        if ((dirtyFlags & 0x3L) != 0) {
            strokeColor = SlotColors.getSlotColor(localDateTimeSlot, getRoot().getContext());
            textColor = SlotColors.getSlotTextColor(localDateTimeSlot, getRoot().getContext());
            Boolean selectedValue = null;
            if (localDateTimeSlot != null) {
                dateText = localDateTimeSlot.getDate();
                selectedValue = localDateTimeSlot.isSelected();
                dayText = localDateTimeSlot.getDay();
            }
            // safeUnbox turns a null Boolean into false, including the case where the slot itself
            // is null.
            selected = ViewDataBinding.safeUnbox(selectedValue);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            // Selected slots use MEDIUM and unselected slots use REGULAR; the same font goes to
            // both labels.
            font = selected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        }

        boolean highlighted = false;
        // isAvailable is read only when the selected branch bit 0x8 was recorded. An unselected
        // slot never reaches that getter.
        if ((dirtyFlags & 0x8L) != 0) {
            highlighted = ViewDataBinding.safeUnbox(localDateTimeSlot != null ? localDateTimeSlot.isAvailable() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // only a selected slot can be highlighted
            if (!selected) {
                highlighted = false;
            }
            // Example: selected and available gives 0x80, so the card uses colorBlue_trans.
            // Selected but unavailable gives 0x40, so it uses colorPrimary. An unselected slot is
            // forced to not highlighted, which also gives 0x40 and colorPrimary.
            if ((dirtyFlags & 0x3L) != 0) {
                if (highlighted) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            highlighted = false;
        }

        int backgroundColor = 0;
        // Only the colour for the branch this pass took is resolved from resources. The other
        // stays 0 and is never applied.
        if ((dirtyFlags & 0x40L) != 0) {
            int colorPrimary = com.tortetec.westyle.R.color.colorPrimary;
            backgroundColor = ContextCompat.getColor(getRoot().getContext(), colorPrimary);
        }
        int highlightedBackgroundColor = 0;
        if ((dirtyFlags & 0x80L) != 0) {
            int colorBlueTrans = com.tortetec.westyle.R.color.colorBlue_trans;
            highlightedBackgroundColor = ContextCompat.getColor(getRoot().getContext(), colorBlueTrans);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (highlighted) {
                backgroundColor = highlightedBackgroundColor;
            }
        }
        else {
            backgroundColor = 0;
        }

        // All writes share the 0x3 mask, so the font, text, colours and background always update
        // together from one consistent snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.applyFont(this.dateText, font);
            TextBindingAdapter.setText(this.dateText, dateText);
            this.dateText.setTextColor(textColor);
            this.slotCard.setCardBackgroundColor(backgroundColor);
            this.slotCard.setStrokeColor(strokeColor);
            AppUtils.applyFont(this.timeText, font);
            TextBindingAdapter.setText(this.timeText, dayText);
            this.timeText.setTextColor(textColor);
        }
    }
}
