/*
 * Binds a cancellation-reason row from one CancellationReasons value: the reason's selected state
 * checks the radio button and its display text fills the text view. The sub-reason view is only
 * looked up by id. Setting the reason marks bit 0x1, notifies observers of BR.cancellationReasons
 * and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings takes a snapshot of
 * the flags and clears them under the lock. If either bit was set, it then pushes the current
 * values to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;
import com.tortetec.wequote.feature.order.ui.view.ViewCancellationSubReason;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class ItemCancelReasonBinding extends ItemCancelReasonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewSubReason is resolved by id, at slot 3. Slots 0 to 2 are the container, text
        // and radio button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewSubReason, 3);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ItemCancelReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (MaterialRadioButton) bindings[2],
                (MaterialTextView) bindings[1],
                (ViewCancellationSubReason) bindings[3]);
        this.container.setTag(null);
        this.reasonRadio.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is invalid. Together with bit 0x1 from
            // setCancellationReasons it forms the 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.cancellationReasons == variableId) {
            setCancellationReasons((CancellationReasons) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCancellationReasons(@Nullable CancellationReasons CancellationReasons) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new value.
        this.cancellationReasons = CancellationReasons;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancellationReasons);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock means a setter call that lands
            // during binding raises a fresh bit for the next pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValue = null;
        CancellationReasons reason = cancellationReasons;
        boolean isSelected = false;

        // With a null reason, textValue stays null and isSelected stays false. The radio is then
        // set unchecked and the text adapter receives null.
        if (((dirtyFlags & 0x3L) != 0) && (reason != null)) {
            textValue = reason.getDisplayText();
            isSelected = reason.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setChecked(this.reasonRadio, isSelected);
            TextBindingAdapter.setText(this.reasonText, textValue);
        }
    }

}
