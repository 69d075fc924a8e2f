/*
 * Binds one BillingDetailsV2 item onto a single WeButton that is the layout's root. The button
 * shows the item's display text, and its font, text colour, stroke colour and background tint
 * change with whether the item is selected. Setting the item or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, derives colour bits from the selection state, loads only the colours those bits
 * name, and pushes the results to the button. A null item or a null selected flag is shown as
 * unselected.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import adapters.TextBindingAdapter;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.R;
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingDetailsV2;
import com.tortetec.consigner.BR;
import app.ui.BalooFont;

public class BillingDetailsBinding2 extends BillingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new item and 0x2 a full invalidation, and executeBindings treats either one as a
     * change.
     */
    private long mDirtyFlags = -1;

    public BillingDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no include or id table means only the root button is collected, at
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BillingDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeButton) bindings[0]
            );
        this.billingButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the button is styled as unselected even before any item is
        // set.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object The_Object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object The_Object) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setBillingDetails((BillingDetailsV2) The_Object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingDetails(@Nullable BillingDetailsV2 billingDetails) {
        // The field is stored before the dirty bit is set, so the pass the flag triggers reads
        // this item.
        this.billingDetails = billingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during the bind
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingDetailsV2 billingDetails = this.billingDetails;
        long billingDetailsChanged = dirtyFlags & 0x3L;
        Boolean selected = null;
        int strokeColor = 0;
        boolean isSelected;
        String displayText;
        BalooFont font;
        if (billingDetailsChanged != 0) {
            if (billingDetails != null) {
                displayText = billingDetails.getDisplayText();
                selected = billingDetails.getSelected();
            } else {
                displayText = null;
            }
            // safeUnbox turns a null Boolean into false, so an item without a selected value gets
            // the unselected style.
            isSelected = safeUnbox(selected);
            // the extra bits mark which colours the current selection state needs
            if (billingDetailsChanged != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isSelected ? 0x80L : 0x40L;
            }
            font = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        } else {
            font = null;
            displayText = null;
            isSelected = false;
        }
        int colorGreyTernary;
        // Each colour is loaded from resources only when its bit was set above; otherwise it stays
        // 0 and goes unused.
        if ((dirtyFlags & 0x10L) != 0) {
            colorGreyTernary = ContextCompat.getColor(getRoot().getContext(), R.color.color_grey_ternary);
        } else {
            colorGreyTernary = 0;
        }
        int colorWhite;
        if ((dirtyFlags & 0x4L) != 0) {
            colorWhite = ContextCompat.getColor(getRoot().getContext(), R.color.white);
        } else {
            colorWhite = 0;
        }
        int colorBlueTrans;
        if ((dirtyFlags & 0x8L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        } else {
            colorBlueTrans = 0;
        }
        int colorBlue;
        // Mask 0x220 joins the two blue bits set when selected, so colorBlue is loaded once for
        // both stroke and text.
        if ((dirtyFlags & 0x220L) != 0) {
            colorBlue = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue);
        } else {
            colorBlue = 0;
        }
        int colorBlackPrimary;
        if ((dirtyFlags & 0x100L) != 0) {
            colorBlackPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.color_black_primary);
        } else {
            colorBlackPrimary = 0;
        }
        long selectionChanged = dirtyFlags & 0x3L;
        int backgroundTint;
        int textColor;
        // Example: with selected true, bits 0x8, 0x20 and 0x200 are set, giving a translucent-blue
        // background, blue stroke, blue text and the MEDIUM font. With false, bits 0x4, 0x10 and
        // 0x100 give a white background, grey stroke, black text and REGULAR.
        if (selectionChanged != 0) {
            backgroundTint = isSelected ? colorBlueTrans : colorWhite;
            strokeColor = isSelected ? colorBlue : colorGreyTernary;
            textColor = isSelected ? colorBlue : colorBlackPrimary;
        } else {
            backgroundTint = 0;
            textColor = 0;
        }

        if (selectionChanged != 0) {
            AppUtils.applyFont(this.billingButton, font);
            TextBindingAdapter.setText(this.billingButton, displayText);
            this.billingButton.setTextColor(textColor);
            this.billingButton.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
            // setBackgroundTintList exists only from API level 21, so older builds keep the
            // layout's own background.
            if(getBuildSdkInt() >= 21) {

                this.billingButton.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
    }
}
