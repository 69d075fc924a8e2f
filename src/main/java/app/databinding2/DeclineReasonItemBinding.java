/*
 * Binds one DeclineReasons entry to a row: its selected state drives a radio button and its
 * display text fills a text view. Setting the item through setDeclineReasons or setVariable marks
 * bit 1 dirty and requests a rebind, and executeBindings applies both values together whenever bit
 * 1 or the invalidateAll bit 2 is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.DeclineReasons;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class DeclineReasonItemBinding extends DeclineReasonItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all three views, the root, the text and the radio button, are located through
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public DeclineReasonItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDeclineReasons(DeclineReasons declineReasons) {
        this.declineReasons = declineReasons;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setDeclineReasons((DeclineReasons) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isSelected = false;
        String displayText = null;
        DeclineReasons declineReasons = this.declineReasons;
        // Bit 1 comes from setDeclineReasons and bit 2 from invalidateAll; either one triggers a
        // full update of both views.
        long changed = dirtyFlags & 3;
        // With a null item, setChecked receives false and the text view receives null.
        if (changed != 0 && declineReasons != null) {
            isSelected = declineReasons.isSelected();
            displayText = declineReasons.getDisplayText();
        }
        if (changed != 0) {
            BindingAdapters.setChecked(this.rbReason, isSelected);
            TextBindingAdapter.setText(this.tvReason, displayText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 replaces any pending bits and still passes the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private DeclineReasonItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, slot 1 the text view and slot 2 the radio button.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (MaterialRadioButton) bindings[2], (MaterialTextView) bindings[1]);
        // All bits are set until invalidateAll below narrows them to 2 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        this.clMain.setTag(null);
        this.rbReason.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
