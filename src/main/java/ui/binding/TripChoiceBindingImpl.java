/*
 * Concrete binding for item_trip_choice that renders one TripChoice: its text, its checked state,
 * and colours and a font that depend on whether it is selected. setTripChoice stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and
 * reads the item once. It picks the colours and font for the selected or unselected case and
 * applies them to the card, the radio button and both text views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.login.bean.TripChoice;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppFontBinding;
import com.tortetec.webase.AppUtils;
import com.tortetec.welogin.R;

import com.tortetec.consigner.BR;
import app.ui.BalooFont;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public class TripChoiceBindingImpl extends ItemTripChoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * In mDirtyFlags, 0x1 means tripChoice changed and 0x2 means invalidateAll; starting at -1
     * sets every bit. Bits 0x4 to 0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spacer has an id without binding expressions, and it lands at index 5.
        sViewsWithIds.put(R.id.space, 5);
    }

    public TripChoiceBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indexes follow the layout: 1 card, 4 radio button, 5 spacer, 3 label, 2 value. Zero
        // local fields are passed because nothing observable is watched.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (AppCompatRadioButton) bindings[4],
                (Space) bindings[5], (WeTextView) bindings[3], (WeTextView) bindings[2]    );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // mapped.
        this.cardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so the next pass
                // rebinds every view.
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
        if (BR.tripChoice == variableId) {
            setTripChoice((TripChoice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTripChoice(TripChoice tripChoice) {
        this.tripChoice = tripChoice;
        synchronized(this) {
            // Bit 0x1 is set under the lock before the rebind request, so several calls made
            // before the rebind runs are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripChoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTripChoice during this pass
            // sets them again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = null;
        String label = null;
        TripChoice tripChoice = this.tripChoice;
        boolean radioButtonChecked2 = false;
        int int_colorBlue_trans = 0;
        int int_colorPrimary = 0;
        int int_color_ebedf1 = 0;
        int int_colorAccent = 0;
        int int_black = 0;
        int cardBackgroundColor = 0;
        int strokeColor = 0;
        int textColor = 0;
        BalooFont weTextViewTypeface = null;
        Boolean radioButtonChecked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label, value and radioButtonChecked as null.
                if (tripChoice != null) {
                    // read tripChoice.selected
                    radioButtonChecked = tripChoice.isSelected();
                    // read tripChoice.label
                    label = tripChoice.getDisplayText();
                    // read tripChoice.value
                    value = tripChoice.getValue();
                }
            // safeUnbox turns a null Boolean into false, so a null item renders as unselected.
            radioButtonChecked2 = ViewDataBinding.safeUnbox(radioButtonChecked);
            // Selected sets 0x20, 0x80 and 0x200, while unselected sets 0x10, 0x40 and 0x100.
            // These bits decide which colours are loaded below, so only the colours in use are
            // looked up.
            if((dirtyFlags & 0x3L) != 0) {
                if(radioButtonChecked2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                if(radioButtonChecked2) {
                    weTextViewTypeface = BalooFont.MEDIUM;
                }
                else {
                    weTextViewTypeface = BalooFont.REGULAR;
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(radioButtonChecked2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Each colour is resolved from the root view's context only when its bit is set. The rest
        // stay 0 and are not picked by the ternaries below.
        if((dirtyFlags & 0x100L) != 0) {
            int_black = ContextCompat.getColor(getRoot().getContext(), R.color.black);
        }
        if((dirtyFlags & 0x80L) != 0) {
            int_colorBlue_trans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        }
        if((dirtyFlags & 0x40L) != 0) {
            int_colorPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        }
        if((dirtyFlags & 0x10L) != 0) {
            int_color_ebedf1 = ContextCompat.getColor(getRoot().getContext(), R.color.color_ebedf1);
        }
        // 0x220 combines 0x20 and 0x200, both set only when selected, so colorAccent is loaded
        // once for both the stroke and the text.
        if((dirtyFlags & 0x220L) != 0) {
            int_colorAccent = ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Selected gives an accent stroke, a colorBlue_trans background and accent text.
            // Unselected gives a color_ebedf1 stroke, a colorPrimary background and black text.
            strokeColor = radioButtonChecked2 ? int_colorAccent : int_color_ebedf1;
            cardBackgroundColor = radioButtonChecked2 ? int_colorBlue_trans : int_colorPrimary;
            textColor = radioButtonChecked2 ? int_colorAccent : int_black;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setStrokeColor(strokeColor);
            BindingAdapters.setChecked(this.radioButton, radioButtonChecked2);
            TextBindingAdapter.setText(this.labelText, label);
            this.labelText.setTextColor(textColor);
            // The value text uses BalooFont.MEDIUM when selected and REGULAR otherwise; the
            // label's font is not changed here.
            AppFontBinding.setFont(this.valueText, weTextViewTypeface);
            TextBindingAdapter.setText(this.valueText, value);
            this.valueText.setTextColor(textColor);
        }
    }
}
