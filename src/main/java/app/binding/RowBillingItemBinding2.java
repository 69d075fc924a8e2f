/*
 * Binds one BillingAccounts item to a billing row: a radio button, trade name, message, GST text,
 * user trade name and an editable GST number field. Bit 0 is set by setBillingAccounts and bit 1
 * by invalidateAll. executeBindings takes and clears the flags, reads the account once, derives
 * texts and visibilities, and writes every view when either bit is set. Higher bits only record
 * which way each condition went. The edit field is two-way: an inverse listener, installed on a
 * full rebind, copies typed text back into the account.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortetec.webase.AppUtils;
import com.tortetec.wecommon.response.model.BillingAccounts;
import com.tortetec.consigner.BR;
public class RowBillingItemBinding2 extends RowBillingItemBinding {

    /**
     * The layout has no includes and no id-only views, so all seven slots come from views that
     * carry expressions.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;



    /**
     * Fires after the GST field's text changes, once setTextWatcher below has attached it. It
     * copies the current text into the bound account and does nothing when no account is set.
     */
    private androidx.databinding.InverseBindingListener etGstNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String gstNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGstNumber);
            // billingAccounts != null
            boolean billingAccountsJavaLangObjectNull = false;
            // billingAccounts
            BillingAccounts billingAccounts = mBillingAccounts;


            billingAccountsJavaLangObjectNull = (billingAccounts) != (null);
            if (billingAccountsJavaLangObjectNull) {


                // Writing the model here sets no dirty bit on this binding, so the edit does not
                // by itself cause a rebind of the row.
                billingAccounts.setGstNumber(((String) (gstNumberText)));
            }
        }
    };
    // views
    private final ConstraintLayout mboundView0;


    /**
     * Seven slots: the root plus the six bound views.
     */
    public RowBillingItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillingAccounts billingAccounts = mBillingAccounts;
        // 3L covers bit 0 (new account) and bit 1 (full rebind). Either one means every derived
        // value below must be recomputed.
        long accountsDirty = dirtyFlags & 3L;
        String tradeName;
        String message;
        boolean gstNumberMissing;
        boolean hasMessage;
        boolean hasUserTradeName;
        String gstText;
        int gstTextVisibility;
        boolean selected;
        String userTradeName;
        String gstNumber;
        if (accountsDirty != 0L) {
            String gstLabel;
            String registeredGstNumber;
            if (billingAccounts != null) {
                tradeName = billingAccounts.getTradeName();
                message = billingAccounts.getMessage();
                selected = billingAccounts.isSelected();
                // The label given to buildGstText, and the null test that hides tvGstText, both
                // come from getTradeName.
                gstLabel = billingAccounts.getTradeName();
                userTradeName = billingAccounts.getUserTradeName();
                // Read twice: registeredGstNumber drives the missing-number test and buildGstText,
                // and gstNumber is the text put into the edit field.
                registeredGstNumber = billingAccounts.getGstNumber();
                gstNumber = billingAccounts.getGstNumber();
            } else {
                gstLabel = null;
                registeredGstNumber = null;
                tradeName = null;
                message = null;
                selected = false;
                userTradeName = null;
                gstNumber = null;
            }
            hasMessage = message != null;
            boolean gstLabelMissing = gstLabel == null;
            hasUserTradeName = userTradeName != null;
            gstNumberMissing = registeredGstNumber == null;
            // The text from AppUtils.buildGstText is what tvGstText displays.
            gstText = AppUtils.buildGstText(registeredGstNumber, gstLabel);
            // 0x8000 means a message exists and 0x4000 means none. 0x8000 later decides whether an
            // invalid GST number can matter.
            if (accountsDirty != 0L) {
                if (hasMessage) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= gstLabelMissing ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 128 means a user trade name exists. Together with 0x8000, it is tested at the
                // 0x8080 mask to decide whether isValidGSTNo is called.
                dirtyFlags |= hasUserTradeName ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= gstNumberMissing ? 512L : 256L;
            }
            // For example, an account whose trade name is null gets GONE, and tvGstText is hidden
            // even if a GST number is present.
            gstTextVisibility = gstLabelMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because the view update below also
            // requires bit 0 or 1.
            gstTextVisibility = 0;
            gstText = null;
            userTradeName = null;
            selected = false;
            tradeName = null;
            message = null;
            gstNumberMissing = false;
            hasMessage = false;
            hasUserTradeName = false;
            gstNumber = null;
        }
        // GST validity is only read when a message or a user trade name can be shown
        boolean validGst;
        boolean invalidGst;
        // 0x8080 is 0x8000 (message present) OR 0x80 (user trade name present). An account with
        // neither sets 0x4000 and 0x40, so isValidGSTNo is skipped and both flags stay false.
        if ((dirtyFlags & 0x8080L) != 0L) {
            if (billingAccounts != null) {
                validGst = billingAccounts.isValidGSTNo();
            } else {
                validGst = false;
            }
            // The invalid case is derived only when a message exists, because the message is what
            // it would reveal.
            if ((0x8000L & dirtyFlags) != 0L) {
                invalidGst = !validGst;
            } else {
                invalidGst = false;
            }
        } else {
            validGst = false;
            invalidGst = false;
        }
        long gstNumberDirty = dirtyFlags & 3L;
        int gstNumberVisibility;
        if (gstNumberDirty != 0L) {
            // the GST input shows for a selected account without a registered GST number
            boolean showGstNumber;
            // For example, a null GST number with the row selected gives VISIBLE. Any registered
            // number keeps the field GONE, whatever the selection.
            if (gstNumberMissing) {
                showGstNumber = selected;
            } else {
                showGstNumber = false;
            }
            if (gstNumberDirty != 0L) {
                dirtyFlags |= showGstNumber ? 8192L : 4096L;
            }
            if (!showGstNumber) {
                gstNumberVisibility = View.GONE;
            } else {
                gstNumberVisibility = View.VISIBLE;
            }
        } else {
            gstNumberVisibility = 0;
        }
        long validityDirty = dirtyFlags & 3L;
        if (validityDirty != 0L) {
            // Each flag survives only when its text exists: validGst needs a user trade name and
            // invalidGst needs a message.
            if (!hasUserTradeName) {
                validGst = false;
            }
            if (!hasMessage) {
                invalidGst = false;
            }
            if (validityDirty != 0L) {
                dirtyFlags |= validGst ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= invalidGst ? 524288L : 262144L;
            }
        } else {
            validGst = false;
            invalidGst = false;
        }
        long visibilityDirty = dirtyFlags & 3L;
        int userTradeNameVisibility;
        int messageVisibility;
        if (visibilityDirty != 0L) {
            boolean showUserTradeName;
            // Both extra lines also require the row to be selected. For example, selected, message
            // "x" and isValidGSTNo false make tvMessage VISIBLE and tvUserTradeName GONE.
            if (validGst) {
                showUserTradeName = selected;
            } else {
                showUserTradeName = false;
            }
            boolean showMessage;
            if (invalidGst) {
                showMessage = selected;
            } else {
                showMessage = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showUserTradeName ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showMessage ? 131072L : 65536L;
            }
            userTradeNameVisibility = showUserTradeName ? View.VISIBLE : View.GONE;
            messageVisibility = showMessage ? View.VISIBLE : View.GONE;
        } else {
            messageVisibility = 0;
            userTradeNameVisibility = 0;
        }
        // All views are written in one block when bit 0 or 1 is set, and texts are set even on
        // views that are hidden.
        if ((3L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(etGstNumber, gstNumber);
            etGstNumber.setVisibility(gstNumberVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rbGst, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTradeName, tradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMessage, message);
            tvMessage.setVisibility(messageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGstText, gstText);
            tvGstText.setVisibility(gstTextVisibility);
            tvUserTradeName.setVisibility(userTradeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvUserTradeName, userTradeName);
        }
        // The listener is passed only on a full rebind (bit 1 from invalidateAll()). Setting a new account
        // (bit 0) leaves the earlier hookup in place.
        if ((dirtyFlags & 2L) != 0L) {
            // The watcher is installed after the setText above, so the first bind's own text write
            // does not call back into the account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etGstNumber, null, null, null, etGstNumberAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    private RowBillingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (count 0). The root is slot 0, and the remaining casts must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputEditText) bindings[4], (androidx.appcompat.widget.AppCompatRadioButton) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[5]);
        // Each bound view has the tag that mapBindings used to find it cleared.
        this.etGstNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbGst.setTag(null);
        this.tvTradeName.setTag(null);
        this.tvMessage.setTag(null);
        this.tvGstText.setTag(null);
        this.tvUserTradeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setBillingAccounts((BillingAccounts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBillingAccounts(BillingAccounts BillingAccounts) {
        this.mBillingAccounts = BillingAccounts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
