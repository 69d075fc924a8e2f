/*
 * Binds one share-link row to an InvoiceItems value: the radio button shows the item's display
 * text and is checked when the item is selected. setInvoiceItems or invalidateAll marks a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under a lock and rewrites
 * the radio button only when one of those two bits was set.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortetec.wewallet.R;
import com.tortetec.wewallet.network.response.InvoiceItems;
import com.tortetec.consigner.BR;
public class ShareLinkRowBindingImpl extends ShareLinkRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id entry; the radio button in slot 1 is found through its
        // binding tag.
        sViewsWithIds.put(R.id.view_divider, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ShareLinkRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareLinkRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit inside the 0x3 mask, so the row is rewritten even before
            // any item is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.invoiceItems return false without touching the current item.
        if (BR.invoiceItems == variableId) {
            setInvoiceItems((InvoiceItems) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvoiceItems(InvoiceItems invoiceItems) {
        this.mInvoiceItems = invoiceItems;
        synchronized(this) {
            // Sets only the item bit; the radio button updates when the scheduled executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceItems);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setInvoiceItems that arrives mid-bind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceItemsDisplayText = null;
        boolean invoiceItemsIsSelected = false;
        com.tortetec.wewallet.network.response.InvoiceItems invoiceItems = mInvoiceItems;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the radio button unchecked with null text.
                if (invoiceItems != null) {
                    // read invoiceItems.displayText
                    invoiceItemsDisplayText = invoiceItems.getDisplayText();
                    // read invoiceItems.isSelected
                    invoiceItemsIsSelected = invoiceItems.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setChecked runs before setText, and both take their values from the same read of
            // mInvoiceItems.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, invoiceItemsIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, invoiceItemsDisplayText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): invoiceItems
        flag 1 (0x2L): null
    flag mapping end*/
}
