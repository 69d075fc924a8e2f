/*
 * Binds a DateSlots item to a card with a radio button, a date text and a day label, styling each
 * of them by whether the slot is selected. setDateSlots stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a copy of the flags
 * and clears them under the lock. It then derives the selection, sets extra bits from 0x10 to
 * 0x200 so that only the needed color resources are loaded, and writes to the views only when bit
 * 0x1 or 0x2 is present.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.DateSlots;

import adapters.BindingAdapters;
import com.tortetec.consigner.BR;
import app.ui.BalooFont;

public class ItemLoadingDateBinding extends ItemLoadingDateBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks everything dirty until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public ItemLoadingDateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root ConstraintLayout and the four views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.dateSlots is accepted. Other ids return false, which tells the caller this
        // binding has no such variable.
        if (BR.dateSlots == variableId) {
            setDateSlots((DateSlots) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. Together with 0x1 from setDateSlots, both fall
                // under the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDateSlots(DateSlots DateSlots) {
        // The field is assigned before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new item.
        this.dateSlots = DateSlots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first. requestRebind then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(BR.dateSlots);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a setDateSlots during this pass sets
            // the bit again and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateSlots dateSlots = this.dateSlots;
        // Non-zero when either the item changed (0x1) or everything was invalidated (0x2).
        long dateSlotsFlags = dirtyFlags & 0x3L;
        Boolean dateSlotsIsSelected = null;
        String dateSlotsDay;
        boolean isSelected;
        BalooFont dateLabelFont;
        String dateSlotsDate;

        if (dateSlotsFlags != 0) {
            if (dateSlots != null) {
                dateSlotsIsSelected = dateSlots.isSelected();
                dateSlotsDate = dateSlots.getDate();
                dateSlotsDay = dateSlots.getDay();
            } else {
                dateSlotsDay = null;
                dateSlotsDate = null;
            }
            // safeUnbox turns a null Boolean into false, so a null item shows as unselected with a
            // null date and day.
            isSelected = ViewDataBinding.safeUnbox(dateSlotsIsSelected);
            if (dateSlotsFlags != 0) {
                // mark which colors the current selection state needs
                if (isSelected) {
                    // When selected, this sets 0x20 for the blue-transparent color and 0x80 and
                    // 0x200 for the accent color. Otherwise it sets 0x10 for the primary color,
                    // 0x40 for black and 0x100 for color_ebedf1. For example, a selected item
                    // after setDateSlots gives 0x1|0x20|0x80|0x200 = 0x2A1.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the selection branch as 0x8 or 0x4. Nothing later in this method reads
                // these two bits.
                dirtyFlags |= isSelected ? 0x8L : 0x4L;
            }
            // A selected slot's day label uses the MEDIUM font and an unselected one uses REGULAR.
            dateLabelFont = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        } else {
            dateSlotsDay = null;
            dateLabelFont = null;
            dateSlotsDate = null;
            isSelected = false;
        }

        int colorAccent;
        // The mask 0x280 is 0x80|0x200, so the accent color is loaded once whether the text, the
        // stroke or both need it.
        if ((dirtyFlags & 0x280L) != 0) {
            colorAccent = ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        } else {
            // Colors that are skipped stay 0. The selection branch below only ever picks the
            // colors that were loaded for that same branch.
            colorAccent = 0;
        }
        int colorPrimary;
        if ((dirtyFlags & 0x10L) != 0) {
            colorPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        } else {
            colorPrimary = 0;
        }
        int colorEbedf1;
        if ((dirtyFlags & 0x100L) != 0) {
            colorEbedf1 = ContextCompat.getColor(getRoot().getContext(), R.color.color_ebedf1);
        } else {
            colorEbedf1 = 0;
        }
        int colorBlueTrans;
        if ((dirtyFlags & 0x20L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        } else {
            colorBlueTrans = 0;
        }
        int colorBlack;
        if ((dirtyFlags & 0x40L) != 0) {
            colorBlack = ContextCompat.getColor(getRoot().getContext(), R.color.black);
        } else {
            colorBlack = 0;
        }

        int cardBackgroundColor;
        int strokeColor;
        int textColor;
        if ((dirtyFlags & 0x3L) != 0) {
            // Selected gives a blue-transparent card with accent-colored stroke and text.
            // Unselected gives a primary-colored card, a color_ebedf1 stroke and black text.
            cardBackgroundColor = isSelected ? colorBlueTrans : colorPrimary;
            textColor = isSelected ? colorAccent : colorBlack;
            strokeColor = isSelected ? colorAccent : colorEbedf1;
        } else {
            cardBackgroundColor = 0;
            strokeColor = 0;
            textColor = 0;
        }

        // Runs only when the item changed or everything was invalidated, so the views are left
        // alone in any other case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setStrokeColor(strokeColor);
            BindingAdapters.setChecked(this.radioButton, isSelected);
            BindingAdapters.setText(this.dateText, dateSlotsDate);
            // The font is applied before the day text and its color are set on the same label.
            AppUtils.applyFont(this.dateLabel, dateLabelFont);
            BindingAdapters.setText(this.dateLabel, dateSlotsDay);
            this.dateLabel.setTextColor(textColor);
        }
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

    private ItemLoadingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        // Each view's binding tag is cleared once mapBindings has placed it in its slot.
        this.cardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.dateText.setTag(null);
        this.dateLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
