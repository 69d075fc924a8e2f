/*
 * Binds a bank-details card: a BankDetails view model fills the account number, IFSC code and name
 * texts, and a BankAccountView.CopyListener receives copy requests when an icon is tapped. Each
 * setter records a dirty bit and requests a rebind, and executeBindings then takes those bits
 * under the object lock and updates only what they mark. Each icon has an AddMoneyClickListener
 * that forwards a fixed source id to onClick, and onClick copies only when both variables are set.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.ui.view.BankAccountView;
import com.tortetec.consigner.BR;
import callback.AddMoneyClickListener;
import walletmodel.BankDetails;
import adapters.TextBindingAdapter;

public class LayoutNeftDetailsBinding extends BankAccountBinding implements AddMoneyClickListener.AddMoneyClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id and stored at indices 7 to 16 of the 17-slot
     * bindings array. The root card is at 0 and the tagged views are at 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 7);
        sViewsWithIds.put(R.id.glEnd, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.tv_sub_heading, 10);
        sViewsWithIds.put(R.id.viewTop, 11);
        sViewsWithIds.put(R.id.tv_lbl_account_no, 12);
        sViewsWithIds.put(R.id.tv_lbl_ifsc_code, 13);
        sViewsWithIds.put(R.id.tv_lbl_name, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
        sViewsWithIds.put(R.id.tv_share, 16);
    }

    private final MaterialCardView rootCard;
    private final View.OnClickListener callbackThree;
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackOne;
    /**
     * Dirty bits: 0x1 means the view model changed, 0x2 the copy listener changed, and 0x4 a full
     * invalidation. The field starts at -1, so hasPendingBindings reports true until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutNeftDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bits. That loses nothing,
            // because 0x4 on its own makes executeBindings redo both the listeners and the texts.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this layout declares. A value of the wrong type for
        // either id fails its cast with a ClassCastException.
        boolean baseBool;
        if (BR.viewModel == variableId) {
            setViewModel((BankDetails) variable);
            baseBool = true;
        } else if (BR.bankAccount == variableId) {
            setBankAccount((BankAccountView.CopyListener) variable);
            baseBool = true;
        } else {
            baseBool = false;
        }
        return baseBool;
    }

    @Override
    public void setViewModel(BankDetails VM) {
        this.viewModel = VM;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBankAccount(BankAccountView.CopyListener VM) {
        this.bankAccount = VM;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.bankAccount);
        super.requestRebind();
    }

    // source ids: 1 account number, 2 IFSC code, 3 name
    @Override
    public final void onClick(int sourceId, View callbackView) {
        boolean temp;
        boolean request;
        // Each case copies both fields into locals, checks that snapshot for null, and then uses
        // it. If either variable is null, the tap does nothing.
        switch (sourceId) {
            case 1: {
                    BankDetails viewModelItemData = viewModel;
                    request = (viewModelItemData != null) ? true : false;
                    BankAccountView.CopyListener viewModelCopyData = bankAccount;
                    temp = (viewModelCopyData != null) ? true : false;
                if (temp && request) {
                    String accountNumber = viewModelItemData.getAccountNumber();
                    viewModelCopyData.onCopy(accountNumber, "account N");
                }
                break;
            } case 2: {
                    BankDetails viewModelIfscData  = viewModel;
                    request = (viewModelIfscData != null) ? true : false;
                    BankAccountView.CopyListener viewModelCopyData = bankAccount;
                    temp = (viewModelCopyData != null) ? true : false;
                if (temp && request) {
                    String ifscCode = viewModelIfscData.getIfscCode();
                    viewModelCopyData.onCopy(ifscCode, "ifsc code");
                }
                break;
            } case 3: {
                    BankDetails viewModelNameDetails = viewModel;
                    request = (viewModelNameDetails != null) ? true : false;
                    BankAccountView.CopyListener viewModelCopyData = bankAccount;
                    temp = (viewModelCopyData != null) ? true : false;
                if (temp && request) {
                    String name = viewModelNameDetails.getName();
                    viewModelCopyData.onCopy(name, "Name");
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits under the lock means a setter called during this pass sets
        // new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankDetails viewModel = this.viewModel;
        String name = null;
        String accountName = null;
        String ifscCode = null;
        // The texts refresh when bit 0x1 or 0x4 is set. A change of the copy listener alone (0x2)
        // updates no view, because the listener is read only when an icon is tapped. Example:
        // setViewModel leaves 0x1, so j is 1, the texts update and the listeners stay as they are.
        int j = (int) ((dirtyFlags & 0x5));
        if (j != 0) {
            if (viewModel != null) {
                ifscCode = viewModel.getIfscCode();
                name = viewModel.getName();
                accountName = viewModel.getAccountNumber();
            }
        }
        if ((dirtyFlags & 0x4) != 0) {
            // bankIcon sends id 1, upiIcon id 2 and cardIcon id 3. The listeners are attached only
            // on a full invalidation because they are fixed at construction.
            bankIcon.setOnClickListener(callbackTwo);
            upiIcon.setOnClickListener(callbackOne);
            cardIcon.setOnClickListener(callbackThree);
        }
        if (j != 0) {
            TextBindingAdapter.setText(accountNameText, accountName);
            TextBindingAdapter.setText(ifscText, ifscCode);
            TextBindingAdapter.setText(statusText, name);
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

    private LayoutNeftDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, in its parameter order, so
        // the slot numbers must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 0, (Guideline) bindings[8], (Guideline) bindings[7], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[6], (WeTextView) bindings[1], (WeTextView) bindings[9], (WeTextView) bindings[3], (WeTextView) bindings[12], (WeTextView) bindings[13], (WeTextView) bindings[14], (WeTextView) bindings[5], (WeTextView) bindings[16], (WeTextView) bindings[10], (View) bindings[15], (View) bindings[11]);
        this.bankIcon.setTag(null);
        this.upiIcon.setTag(null);
        this.cardIcon.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.accountNameText.setTag(null);
        this.ifscText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values that onClick switches on. They do not follow the field
        // names: callbackTwo carries 1 and callbackOne carries 2.
        this.callbackThree = new AddMoneyClickListener(this, 0x3);
        this.callbackTwo = new AddMoneyClickListener(this, 0x1);
        this.callbackOne = new AddMoneyClickListener(this, 0x2);
        invalidateAll();
    }
}
