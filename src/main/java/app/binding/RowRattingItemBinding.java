/*
 * Binds one Reason to a radio button that is the whole row: its checked state, its text and its
 * font. Bit 0 is set by setReason and bit 1 by invalidateAll. executeBindings takes and clears the
 * flags and, when either bit is set, reads isSelected and getDisplay once and writes all three
 * properties. Bits 4 and 8 record whether the reason was unchecked or checked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.Reason;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
public class RowRattingItemBinding extends ReasonItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // No includes and no id-only views: the radio button is the root and the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowRattingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RowRattingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and slot 0 is the radio button.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[0]);
        // The starting -1 is replaced with 2 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1;
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setReason((Reason) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReason(Reason Reason) {
        this.mReason = Reason;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean androidIsCheckedJavaLangObjectNull;
        boolean androidIsChecked;
        BalooFont androidTypefacecCall = null;
        long j;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Reason reason = this.mReason;
        String reasonDescription = null;
        boolean androidIsChecked2 = false;
        // Either bit means the checked state and text must be re-read. A null reason leaves them
        // false and null.
        if ((dirtyFlags & 3) != 0) {
            boolean reasonIsReason = false;
            if (reason != null) {
                reasonIsReason = reason.isSelected();
                reasonDescription = reason.getDisplay();
            }
            androidIsCheckedJavaLangObjectNull = reasonIsReason;
            androidIsChecked = androidIsCheckedJavaLangObjectNull;
        } else {
            androidIsCheckedJavaLangObjectNull = false;
            androidIsChecked = androidIsCheckedJavaLangObjectNull;
        }
        if ((dirtyFlags & 3) != 0) {
            if (androidIsChecked) {
                // 8 records checked and 4 records unchecked.
                j = 8; // 0x8
            } else {
                j = 4; // 0x4
            }
            dirtyFlags |= j;
            // a selected reason is shown in the medium font
            if (androidIsChecked) {
                androidTypefacecCall = BalooFont.MEDIUM;
            } else {
                androidTypefacecCall = BalooFont.REGULAR;
            }
            androidIsChecked2 = androidIsChecked;
        }
        // All three properties are written together. For example, a selected reason gets the
        // medium font, a checked state and the text from getDisplay.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.applyFont(this.radioButton, androidTypefacecCall);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, androidIsChecked2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, reasonDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
