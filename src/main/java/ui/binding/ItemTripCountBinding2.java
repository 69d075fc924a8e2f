/*
 * Fills one trip-count row from a TripCount. setTripCount stores the count and flags a rebind, and
 * executeBindings copies its display text and selection onto the radio button. No observable
 * fields are watched, so a change inside a TripCount shows only after setTripCount or
 * invalidateAll is called again.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.tortetec.consigner.BR;
import com.tortetec.login.bean.TripCount;
import com.tortetec.welogin.R;

/**
 * Binding of item_trip_count, one expected-trip-count option: the radio button shows the count's
 * text and whether it is selected.
 */
public class ItemTripCountBinding2 extends ItemTripCountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the radio button, which the constructor hands to the base
        // class.
        sViewsWithIds.put(R.id.radioButton, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemTripCountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTripCountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        if (BR.tripCount == variableId) {
            setTripCount((TripCount) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTripCount(@Nullable TripCount tripCount) {
        this.tripCount = tripCount;
        synchronized (this) {
            // Bit 0x1 records a new tripCount, while invalidateAll sets 0x2 instead.
            // executeBindings treats either bit as a reason to refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripCount count = tripCount;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the row refreshes. A null tripCount skips the update and leaves the button's last
        // text and check state as they were.
        if ((dirtyFlags & 0x3L) != 0 && count != null) {
            radioButton.setText(count.getDisplayText());
            // isSelected is compared with Boolean.TRUE, so a null selection unchecks the button
            // instead of failing on unboxing.
            radioButton.setChecked(Boolean.TRUE.equals(count.isSelected()));
        }
    }
}
