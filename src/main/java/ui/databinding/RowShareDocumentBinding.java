/*
 * Binds one InvoiceItems to a check box, whose text and checked state follow the item.
 * setInvoiceItems, or setVariable on its behalf, stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, then updates the check box when either bit is set.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tortetec.consigner.BR;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.network.response.InvoiceItems;

/**
 * Binding of one document row of the share-invoice sheet (row_share_document): a check box that
 * shows the document's name and whether it is chosen.
 */
public class RowShareDocumentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There is no id table because both views carry binding tags: the root goes to index 0 and the
     * check box to index 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull public final MaterialCheckBox checkbox;
    @Nullable protected InvoiceItems mInvoiceItems;
    private long mDirtyFlags = -1L;

    public RowShareDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowShareDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkbox = (MaterialCheckBox) bindings[1];
        // Clears the binding tag once the view has been captured.
        this.checkbox.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RowShareDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_share_document, root, attachToRoot);
    }

    @Nullable
    public InvoiceItems getInvoiceItems() {
        return mInvoiceItems;
    }

    public void setInvoiceItems(@Nullable InvoiceItems invoiceItems) {
        this.mInvoiceItems = invoiceItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified before the pass that updates the views is
        // scheduled.
        notifyPropertyChanged(BR.invoiceItems);
        super.requestRebind();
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
        if (BR.invoiceItems == variableId) {
            setInvoiceItems((InvoiceItems) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and then reset, so a set made while binding raises them again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceItems invoiceItems = mInvoiceItems;
        // 0x3 covers both bits. For example, after only setInvoiceItems the flags are 0x1, and 0x1
        // & 0x3 is non-zero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text and leaves the box unchecked.
            checkbox.setText(invoiceItems != null ? invoiceItems.getDisplayText() : null);
            checkbox.setChecked(invoiceItems != null && invoiceItems.isSelected());
        }
    }
}
