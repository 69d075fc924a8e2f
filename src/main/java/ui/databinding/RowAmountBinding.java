/*
 * Binds one selectable amount row whose root view is the radio button itself. setItem marks bit
 * 0x1 and requests a rebind. executeBindings then reads the Amount's selection state and amount
 * text and styles the button: active state, medium or regular font, accent or black text color,
 * and the amount with a rupee-sign prefix.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BalooFont;
import com.tortetec.webase.AppUtils;
import com.tortetec.wewallet.R;
import com.tortetec.consigner.BR;
import model.Amount;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public class RowAmountBinding extends AmountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


  
    /**
     * Bits 0x1 (item changed) and 0x2 (full invalidation) are set from outside. Bits 0x4 to 0x20
     * are set only inside executeBindings, on its local copy of the flags, to choose branches.
     */
    private long mDirtyFlags = -1L;

    public RowAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object temp, int param3) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean baseBool;
        if (BR.item == variableId) {
            setItem((Amount) variable);
            baseBool = true;
        } else {
            baseBool = false;
        }
        return baseBool;
    }

    @Override
    public void setItem(Amount Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Amount item = this.item;
        boolean dataAvailable = false;
        boolean dataPresent = false;
        int stringColor = 0;
        int stringColorSelect = 0;
        int colorFallback = 0;
        String stringResultMessage = null;
        BalooFont mediumValue = null;
        // j is nonzero whenever the item changed or the row was invalidated, and every view update
        // below depends on it. A null item leaves both selection flags false, so the row gets the
        // inactive, regular-font, black styling.
        int j = (int) ((dirtyFlags & 0x3));
        if (j != 0) {
            if (item != null) {
                dataAvailable = item.isSelected();
                stringResultMessage = item.getAmount();
                dataPresent = item.isSelected();
            }
            // 0x10/0x20 pick the text color, 0x4/0x8 the font
            if (j != 0) {
                if (dataAvailable) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (dataPresent) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            // Example: an amount of "250" becomes the rupee sign, a space and "250", after a
            // leading plus.
            stringResultMessage = "+\u20B9 " + stringResultMessage;
            mediumValue = dataPresent ? BalooFont.MEDIUM : BalooFont.REGULAR;
        }
        // Only the color for the chosen branch is read from resources. Unselected sets 0x10 and
        // reads black, and selected sets 0x20 and reads colorAccent; the other color variable
        // stays 0 and is not used.
        if ((dirtyFlags & 0x10) != 0) {
            colorFallback = R.color.black;
            stringColor = (int) androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorFallback);
        }
        if ((dirtyFlags & 0x20) != 0) {
            colorFallback = R.color.colorAccent;
            stringColorSelect = (int) androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorFallback);
        }
        int tvColor = 0;
        if (j != 0) {
            // Example: for a selected item, 0x20 is set, tvColor becomes the accent color, the
            // font is MEDIUM and setActive receives true.
            tvColor = dataAvailable ? stringColorSelect : stringColor;
        }
        if (j != 0) {
            BindingAdapters.setActive(this.radioButton, dataAvailable);
            AppUtils.applyFont(this.radioButton, mediumValue);
            this.radioButton.setTextColor(tvColor);
            TextBindingAdapter.setText(this.radioButton, stringResultMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private RowAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (AppCompatRadioButton) bindings[0]);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
