/*
 * Fills a payment summary row from a PaymentDetails model. setModel or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under a lock and reads
 * the model once. From that read it writes the amount text, a formatted date, a signed amount
 * coloured by transaction type, and the info text with its visibility. The guidelines and the
 * divider are kept only as references.
 */
package ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wewallet.R;
import com.tortetec.consigner.BR;
import walletmodel.PaymentDetails;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guidelines and the divider have id entries; slots 1 to 4 are the bound text
        // views, which mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.gl_start, 5);
        sViewsWithIds.put(R.id.gl_end, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four text views, two guidelines and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base parameters as amountText 1, balanceText 4, endGuideline 6,
        // startGuideline 5, statusText 2, infoText 3 and viewDivider 7.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (View) bindings[7]
            );
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It falls inside the 0x3 mask that executeBindings
            // checks, so every bound view is rewritten.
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
        // Any id other than BR.model returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((PaymentDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PaymentDetails Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit. requestRebind schedules executeBindings, so the views
            // change then, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelAmountText = null;
        java.lang.Long modelAmount = null;
        java.lang.Long modelDate = null;
        java.lang.String modelInfo = null;
        java.lang.String modelType = null;
        boolean modelTypeEqualsCREDIT = false;
        // Flags are read and cleared in one locked step, so a setModel that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusTextColor = 0;
        int statusTextDarkGreen = 0;
        PaymentDetails model = mModel;
        int infoTextVisibility = 0;
        int statusTextDarkRed = 0;
        boolean modelInfoEmpty = false;
        String formattedDate = null;
        String signedAmount = null;

        // Runs for a new model (0x1) or a full rebind (0x2). With a null model every read value
        // stays null, and a null type counts as not CREDIT.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelAmountText = model.getAmountText();
                    modelAmount = model.getAmount();
                    modelType = model.getType();
                    modelDate = model.getDate();
                    modelInfo = model.getInfo();
                }
                String formattedAmount = AppUtils.formatAmountLong(modelAmount);
                formattedDate = AppUtils.formatDate(modelDate);
                modelInfoEmpty = TextUtils.isEmpty(modelInfo);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelInfoEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (modelType != null) {
                    // The match is exact and case-sensitive, so "credit" counts as a debit.
                    modelTypeEqualsCREDIT = modelType.equals("CREDIT");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTypeEqualsCREDIT) {
                            // 0x8 selects dark_green and 0x4 selects dark_red, so only the needed
                            // colour is resolved below.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // Empty or null info hides infoText with GONE, so it takes no space in the layout.
            infoTextVisibility = ((modelInfoEmpty) ? (View.GONE) : (View.VISIBLE));
            // Example: if formatAmountLong returns "250", a CREDIT gives "+ 250" and any other
            // type gives "-  250", a minus followed by two spaces.
            signedAmount = ((modelTypeEqualsCREDIT) ? ("+ ") : ("-  ")) + formattedAmount;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                statusTextDarkGreen = ContextCompat.getColor(getRoot().getContext(), R.color.dark_green);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                statusTextDarkRed = ContextCompat.getColor(getRoot().getContext(), R.color.dark_red);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the colour chosen above was resolved; the other one stays 0 and is not picked.
            statusTextColor = ((modelTypeEqualsCREDIT) ? (statusTextDarkGreen) : (statusTextDarkRed));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, modelAmountText);
            // balanceText shows the formatted date. amountText shows the model's own amount text,
            // while the formatted, signed amount goes into statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, signedAmount);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, modelInfo);
            this.infoText.setVisibility(infoTextVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): type is not CREDIT, colour dark_red
        flag 3 (0x8L): type is CREDIT, colour dark_green
        flag 4 (0x10L): info is not empty
        flag 5 (0x20L): info is empty
        flag 6 (0x40L): type is not CREDIT
        flag 7 (0x80L): type is CREDIT
    flag mapping end*/
}
