/*
 * Binds a PendingExpense to the payment extra charges card. setPendingExpense stores the value,
 * sets dirty bit 0x1, notifies property listeners and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings reads and clears the flags under the lock and, if either bit is
 * set, copies the amount, heading and description into labelText, valueText and detailText. The
 * flags are the only shared state, and every access synchronizes on this.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.PendingExpense;
import com.tortetec.wequote.R;

public class PaymentExtraChargesBindingImpl extends PaymentExtraChargesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Only the two buttons are found by id. The card at slot 0 and the texts at slots 1 to 3
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnReject, 4);
        sViewsWithIds.put(R.id.btnApprove, 5);
    }

    private long mDirtyFlags = -1L;

    public PaymentExtraChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentExtraChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeButton) bindings[5]
            , (WeButton) bindings[4]
            , (WeCardView) bindings[0]
            , (WeTextView) bindings[3]
            , (WeTextView) bindings[1]
            , (WeTextView) bindings[2]
            );
        // These four views were located by their tags, so the tags are cleared once the references
        // are held.
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (com.tortetec.consigner.BR.pendingExpense == variableId) {
                setPendingExpense((PendingExpense) variable);
            }
            else {
                // Any id other than pendingExpense is ignored and reported as not set.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPendingExpense(PendingExpense pendingExpense) {
        this.mPendingExpense = pendingExpense;
        synchronized(this) {
            // OR keeps any other pending bits, so a setter call made after invalidateAll still
            // leaves bit 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortetec.consigner.BR.pendingExpense);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so bit 0x1 may be dropped. The binding is unaffected
            // because executeBindings tests both bits with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pendingExpensePrimaryText = null;
        PendingExpense pendingExpense = mPendingExpense;
        String pendingExpenseSecondaryText = null;
        String pendingExpenseAmount = null;

        // Mask 0x3 covers the setter bit and the invalidate bit: flags of 0x1, 0x2 or 0x3 all
        // bind, and only 0 skips. A null expense leaves all three strings null, and those nulls
        // are still passed to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pendingExpense != null) {
                    pendingExpensePrimaryText = pendingExpense.getDescription();
                    pendingExpenseSecondaryText = pendingExpense.getHeading();
                    pendingExpenseAmount = pendingExpense.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.labelText, pendingExpenseAmount);
            adapters.TextBindingAdapter.setText(this.valueText, pendingExpenseSecondaryText);
            adapters.TextBindingAdapter.setText(this.detailText, pendingExpensePrimaryText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


}
