/*
 * Binds an advance-payment bottom sheet to two inputs, a PaymentMode and an
 * AdvancePaymentResponse, plus one included sticky-button layout. Setters and invalidateAll set
 * bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later snapshots
 * and clears those bits and recomputes only the view values whose inputs are marked, then runs the
 * included binding. The payment mode drives the payable-amount text and the footer visibility. The
 * response drives the sub-header, status and selection texts and their containers' visibility, and
 * changes inside the include arrive through onFieldChange.
 */
package app.databinding2;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.AppUtils;
import com.tortetec.webase.R;
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse;
import com.tortetec.wequote.feature.order.bean.payment.ModeSelection;
import com.tortetec.wequote.feature.order.bean.payment.PaymentFooter;
import com.tortetec.wequote.feature.order.bean.payment.PaymentMode;
import com.tortetec.wequote.feature.order.bean.payment.PaymentModeStatus;

import adapters.BindingAdapters;
import app.binding.views.NdcBindingHelper;
import uikit.StatusViewHelper;
import com.tortetec.consigner.BR;
public class BottomSheetAdvPaymentBinding2 extends BottomSheetAdvPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 25 bound views; the single include is declared inside the view at slot 1
        // and its binding is placed in slot 11, so the cast of bindings[11] in the constructor
        // must stay in step with this index.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"sticky_button_referral"},
            new int[] {11},
            new int[] {R.layout.sticky_button_referral});
        // Views that have IDs but no binding expressions take slots 12 to 24 of the bindings
        // array, so the superclass fields can be filled from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnBack, 12);
        sViewsWithIds.put(com.tortetec.wequote.R.id.glStart, 13);
        sViewsWithIds.put(com.tortetec.wequote.R.id.glEnd, 14);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvTitle, 15);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewItemList, 16);
        sViewsWithIds.put(com.tortetec.wequote.R.id.llItemList, 17);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewItemDivider, 18);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvPriceLabel, 19);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewPlan, 20);
        sViewsWithIds.put(com.tortetec.wequote.R.id.spacePlanInfo, 21);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewInfo, 22);
        sViewsWithIds.put(com.tortetec.wequote.R.id.spaceViewInfo, 23);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvWalletDes, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns a 25-slot array indexed as set up in
     * the static block, which the private constructor then unpacks.
     */
    public BottomSheetAdvPaymentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetAdvPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field id 0 is the included sticky
        // button, which is why onFieldChange handles only case 0. Each argument's slot must match
        // the index assigned in the static block or the casts fail.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (NdcBindingHelper) bindings[11]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[9]
            , (com.tortetec.style.customUi.WeTextView) bindings[8]
            , (com.tortetec.style.customUi.WeTextView) bindings[10]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[15]
            , (com.tortetec.style.customUi.WeTextView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.view.View) bindings[20]
            );
        this.rootLayout.setTag(null);
        this.statusContainer.setTag(null);
        this.selectionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0 so its changes are delivered to
        // onFieldChange.
        setContainedBinding(this.stickyButton);
        this.selectionTextView.setTag(null);
        this.statusDescView.setTag(null);
        this.statusTitleView.setTag(null);
        this.footerView.setTag(null);
        this.selectionTitleView.setTag(null);
        this.tripPaymentView.setTag(null);
        this.subHeaderView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before either setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with the setters and executeBindings, which all read and write it
        // under this same lock.
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it falls inside both masks 0xa and 0xc, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable was not applied;
        // BR.paymentResponse is routed to setAdvancePayment.
        boolean variableSet = true;
        if (BR.paymentMode == variableId) {
            setPaymentMode((com.tortetec.wequote.feature.order.bean.payment.PaymentMode) variable);
        }
        else if (BR.paymentResponse == variableId) {
            setAdvancePayment((com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvancePayment(@Nullable com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse AdvancePayment) {
        this.mAdvancePayment = AdvancePayment;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc only, so a new response refreshes the status, selection
            // and sub-header views but leaves the amount and footer as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentResponse);
        super.requestRebind();
    }
    @Override
    public void setPaymentMode(@Nullable com.tortetec.wequote.feature.order.bean.payment.PaymentMode PaymentMode) {
        this.mPaymentMode = PaymentMode;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa only, so a new payment mode refreshes just the amount and
            // footer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyButton((NdcBindingHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyButton(NdcBindingHelper StickyButton, int fieldId) {
        // Only a whole-object change is counted. Bit 0x1 is outside both masks tested in
        // executeBindings, so it does nothing beyond keeping hasPendingBindings true until the
        // next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMode paymentMode = this.mPaymentMode;
        AdvancePaymentResponse advancePaymentResponse = this.mAdvancePayment;
        // The selection container starts hidden and is shown only when the response has a mode
        // selection; the status container starts visible.
        int selectionContainerVisibility = View.GONE;
        int statusContainerVisibility = View.VISIBLE;
        String advancePaymentResponseSelectionTitle = null;
        CharSequence advancePaymentResponseSelectionDescriptionText = null;
        String paymentModeFinalTotalText;
        int footerVisibility;

        // 0xa is the payment-mode bit 0x2 plus the invalidate-all bit 0x8. After only
        // setPaymentMode the flags are 0x2: 0x2 & 0xa is 0x2, so this block runs, while 0x2 & 0xc
        // is 0, so the response block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Long paymentModeFinalTotal = null;
            PaymentFooter paymentModePaymentCheckout = null;
            // A null payment mode leaves both the amount and the footer null, so the amount is
            // formatted from null and the footer is hidden.
            if (paymentMode != null) {
                paymentModeFinalTotal = paymentMode.getPayableAmount();
                paymentModePaymentCheckout = paymentMode.getFooter();
            }
            paymentModeFinalTotalText = AppUtils.formatAmountLong(paymentModeFinalTotal);
            // TextUtils.isEmpty is true for both null and an empty string, so a missing footer and
            // a footer with empty text both hide footerView.
            boolean paymentModePaymentCheckoutPaymentDescriptionEmpty = TextUtils.isEmpty(
                    paymentModePaymentCheckout != null ? paymentModePaymentCheckout.getDisplayText() : null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (paymentModePaymentCheckoutPaymentDescriptionEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            footerVisibility = paymentModePaymentCheckoutPaymentDescriptionEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // These fallbacks never reach a view, because footerView and tripPaymentView are set
            // only under the same 0xa mask.
            footerVisibility = View.VISIBLE;
            paymentModeFinalTotalText = null;
        }

        String advancePaymentResponseTitle;
        Spanned advancePaymentResponseSelectionTitleText;
        Spanned advancePaymentResponseStatusDescriptionText;
        Spanned advancePaymentResponseStatusTitleText;
        // 0xc is the response bit 0x4 plus the invalidate-all bit 0x8; after only
        // setAdvancePayment the flags are 0x4, so this block runs and the payment-mode block above
        // does not.
        if ((dirtyFlags & 0xcL) != 0) {
            PaymentModeStatus advancePaymentResponseStatus = null;
            ModeSelection advancePaymentResponseSelection = null;
            advancePaymentResponseTitle = null;
            // With a null response, the status, selection and sub-header all stay null, which
            // hides both containers and sends null to every text below.
            if (advancePaymentResponse != null) {
                advancePaymentResponseStatus = advancePaymentResponse.getPaymentModeStatus();
                advancePaymentResponseSelection = advancePaymentResponse.getModeSelection();
                advancePaymentResponseTitle = advancePaymentResponse.getSubHeader();
            }
            String advancePaymentResponseStatusTitle = null;
            String advancePaymentResponseStatusDescription = null;
            if (advancePaymentResponseStatus != null) {
                advancePaymentResponseStatusTitle = advancePaymentResponseStatus.getTitle();
                advancePaymentResponseStatusDescription = advancePaymentResponseStatus.getDesc();
            }
            // A missing status hides the whole status container. A present status with a null
            // title or description still shows the container, with that text built from null.
            boolean advancePaymentResponseStatusNull = advancePaymentResponseStatus == null;
            boolean advancePaymentResponseSelectionNull = advancePaymentResponseSelection == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (advancePaymentResponseStatusNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (advancePaymentResponseSelectionNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            String advancePaymentResponseSelectionDescription = null;
            if (advancePaymentResponseSelection != null) {
                advancePaymentResponseSelectionTitle = advancePaymentResponseSelection.getTitle();
                advancePaymentResponseSelectionDescription = advancePaymentResponseSelection.getBtnText();
            }
            advancePaymentResponseStatusTitleText = StatusViewHelper.fromHtml(advancePaymentResponseStatusTitle);
            advancePaymentResponseStatusDescriptionText = StatusViewHelper.fromHtml(advancePaymentResponseStatusDescription);
            statusContainerVisibility = advancePaymentResponseStatusNull ? View.GONE : View.VISIBLE;
            // Only a present selection overrides the hidden default set at the top of the method.
            if (!advancePaymentResponseSelectionNull) {
                selectionContainerVisibility = View.VISIBLE;
            }
            advancePaymentResponseSelectionTitleText = StatusViewHelper.fromHtml(advancePaymentResponseSelectionTitle);
            advancePaymentResponseSelectionDescriptionText = StatusViewHelper.fromHtml(advancePaymentResponseSelectionDescription);
        }
        else {
            // These fallbacks also never reach a view, because the views below are written only
            // under mask 0xc.
            selectionContainerVisibility = View.VISIBLE;
            advancePaymentResponseStatusDescriptionText = null;
            advancePaymentResponseSelectionTitleText = null;
            advancePaymentResponseTitle = null;
            advancePaymentResponseStatusTitleText = null;
        }
        // Views are written only when their inputs changed, so a pass triggered only by the
        // payment mode keeps the previously bound status and selection texts.
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusContainer.setVisibility(statusContainerVisibility);
            this.selectionContainer.setVisibility(selectionContainerVisibility);
            BindingAdapters.setText(this.selectionTextView, advancePaymentResponseSelectionDescriptionText);
            BindingAdapters.setText(this.statusDescView, advancePaymentResponseStatusDescriptionText);
            BindingAdapters.setText(this.statusTitleView, advancePaymentResponseStatusTitleText);
            BindingAdapters.setText(this.selectionTitleView, advancePaymentResponseSelectionTitleText);
            BindingAdapters.setText(this.subHeaderView, advancePaymentResponseTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.footerView.setVisibility(footerVisibility);
            BindingAdapters.setText(this.tripPaymentView, paymentModeFinalTotalText);
        }
        // Runs the included binding's own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(stickyButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyButton
        flag 1 (0x2L): paymentMode
        flag 2 (0x4L): advancePaymentResponse
        flag 3 (0x8L): null
    flag mapping end*/
}
