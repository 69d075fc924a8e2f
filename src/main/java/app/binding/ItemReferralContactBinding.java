/*
 * Binds one referral contact row. setReferralContact stores a contact, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the contact's name, number, role and status into four text
 * views. Bit 0x2 is the full rebind from invalidateAll(), and a pass writes the views if either
 * bit is set. There are no includes or local fields, so onFieldChange never requests work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
import referral.ReferralDetails;

public class ItemReferralContactBinding extends ItemReferralContactBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the only view found by id. Slots 1 to 4, not listed here, are the four text
        // views passed to the superclass.
        sViewsWithIds.put(com.tortetec.wecommon.R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReferralContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReferralContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the superclass's parameter order, which is why the
        // slots run 2, 4, 3, 1, 5.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask of executeBindings, so a full rebind rewrites all four
            // texts.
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
        // Only BR.data is taken and it must hold a ReferralDetails, or the cast fails. Any other
        // id returns false.
        if (BR.data == variableId) {
            setReferralContact((ReferralDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralContact(@Nullable ReferralDetails ReferralContact) {
        this.referralContact = ReferralContact;
        synchronized(this) {
            // 0x1 also falls inside 0x3. Example: setting a contact whose getName() returns "A"
            // leaves flags at 0x1, and the next pass writes "A" to nameText and the other three
            // values likewise.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String referralContactPhone = null;
        String referralContactName = null;
        String referralContactRole = null;
        String referralContactStatus = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a contact set mid-pass is bound on
            // the next pass.
            mDirtyFlags = 0;
        }
        ReferralDetails referralContact = this.referralContact;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null contact leaves all four strings null, and they are still handed to
            // TextBindingAdapter, because the writes below depend only on the bits.
            if (referralContact != null) {
                referralContactName = referralContact.getName();
                // The contact's number is what phoneText shows.
                referralContactPhone = referralContact.getNumber();
                referralContactRole = referralContact.getRole();
                referralContactStatus = referralContact.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameText, referralContactName);
            TextBindingAdapter.setText(this.phoneText, referralContactPhone);
            TextBindingAdapter.setText(this.roleText, referralContactRole);
            TextBindingAdapter.setText(this.statusText, referralContactStatus);
        }
    }
}
