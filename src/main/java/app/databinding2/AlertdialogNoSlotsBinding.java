/*
 * Binds a card-shaped dialog layout holding a heading, a description and a button. It has no
 * variables, so a binding pass only clears its dirty flag. The views are found by id into a
 * four-slot array and handed to the superclass, which keeps them as fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

public class AlertdialogNoSlotsBinding extends ActionButtonsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    static {
        // These indices match the casts in the private constructor: the heading at 1, the
        // description at 2 and the button at 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.tortetec.wequote.R.id.tvNoSlotHeading, 1);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvDisSlot, 2);
        sparseIntArray.put(com.tortetec.wequote.R.id.btnTryTomorrow, 3);
    }

    public AlertdialogNoSlotsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it marks the binding as pending until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; clearing the flag is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private AlertdialogNoSlotsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The observed-field count is zero, so no field listeners are registered for this binding.
        super(dataBindingComponent, view, 0, (WeButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // All bits are set until invalidateAll below narrows them to bit 1.
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
