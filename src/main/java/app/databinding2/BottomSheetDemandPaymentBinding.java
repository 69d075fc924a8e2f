/*
 * Binds a payment-choice bottom sheet from two variables: a payment mode and an advance payment
 * response. Together they drive card visibility, radio checks, titles, subtitles and text colors
 * for a trip-end option and a prepay-advance option, plus a footer and a formatted amount. Each
 * setter stores its value, sets a dirty bit and schedules a rebind. executeBindings then snapshots
 * and clears the bits and recomputes only the groups whose bits are set. An included sticky-button
 * binding is treated as a child, and invalidation, lifecycle owner, pending checks and execution
 * are passed on to it.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.R;
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse;
import com.tortetec.wequote.feature.order.bean.payment.PaymentFooter;
import com.tortetec.wequote.feature.order.bean.payment.PaymentMode;

public class BottomSheetDemandPaymentBinding extends AdvancePaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    // Bit 1: included sticky button, 2: paymentMode, 4: advancePaymentResponse, 8: everything invalidated.
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        // Only slot 1 has an include, and the included layout's binding is placed at index 13.
        includedLayouts.setIncludes(1, new String[]{"sticky_button_referral"}, new int[]{13}, new int[]{R.layout.sticky_button_referral});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without binding tags are found by id and given indices 14 to 24.
        sparseIntArray.put(com.tortetec.wequote.R.id.btnBack, 14);
        sparseIntArray.put(com.tortetec.wequote.R.id.glStart, 15);
        sparseIntArray.put(com.tortetec.wequote.R.id.glEnd, 16);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvTitle, 17);
        sparseIntArray.put(com.tortetec.wequote.R.id.space_pay_options, 18);
        sparseIntArray.put(com.tortetec.wequote.R.id.br_option, 19);
        sparseIntArray.put(com.tortetec.wequote.R.id.viewItemList, 20);
        sparseIntArray.put(com.tortetec.wequote.R.id.llItemList, 21);
        sparseIntArray.put(com.tortetec.wequote.R.id.viewItemDivider, 22);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvPriceLabel, 23);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvWalletDes, 24);
    }

    public BottomSheetDemandPaymentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The child binding is invalidated as well, so its own values are rebound in the same
        // cycle.
        this.paymentOption.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field 0 is the included sticky-button binding that the constructor registers through
        // setContainedBinding.
        return onPaymentViewModelChanged((IncludedLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.paymentMode == variableId) {
            setPaymentMode((PaymentMode) variable);
        } else {
            if (BR.advancePaymentResponse != variableId) {
                return false;
            }
            setAdvancePaymentResponse((AdvancePaymentResponse) variable);
        }
        return true;
    }

    @Override
    public void setAdvancePaymentResponse(AdvancePaymentResponse advancePaymentResponse) {
        this.mAdvancePaymentResponse = advancePaymentResponse;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it now, so several setters called in a row share one
        // pass.
        notifyPropertyChanged(BR.advancePaymentResponse);
        super.requestRebind();
    }

    @Override
    public void setPaymentMode(PaymentMode paymentMode) {
        this.mPaymentMode = paymentMode;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.paymentMode);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock. A setter running at the same time then
            // sets its bit in the fresh field and triggers another pass, so the change is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentMode paymentMode = this.mPaymentMode;
        AdvancePaymentResponse advancePaymentResponse = this.mAdvancePaymentResponse;
        // 0xa is bit 2 (paymentMode) or bit 8 (invalidateAll); either one means the footer and
        // amount must be recomputed.
        long paymentModeDirty = dirtyFlags & 0xaL;
        // Starts as GONE and turns VISIBLE below only when the response carries a prepay-advance
        // mode.
        int advanceCardVisibility = View.GONE;
        Boolean advanceSelectedValue = null;
        String formattedAmount;
        int footerVisibility;
        if (paymentModeDirty != 0L) {
            Long tripPayment;
            PaymentFooter paymentFooterDes;
            if (paymentMode != null) {
                tripPayment = paymentMode.getTripPayment();
                paymentFooterDes = paymentMode.getFooter();
            } else {
                paymentFooterDes = null;
                tripPayment = null;
            }
            // The amount shown in feeText comes from the mode's trip payment, and a null mode
            // passes null to the formatter.
            formattedAmount = AppUtils.formatAmountLong(tripPayment);
            boolean isEmpty = TextUtils.isEmpty(paymentFooterDes != null ? paymentFooterDes.getDisplayText() : null);
            if (paymentModeDirty != 0L) {
                // Bits 256 and 512 record which branch the footer took. They exist only in the
                // local copy and are never written back to mDirtyFlags.
                dirtyFlags |= isEmpty ? 512L : 256L;
            }
            if (isEmpty) {
                // The footer is GONE for a null or empty description and VISIBLE otherwise.
                footerVisibility = View.GONE;
            } else {
                footerVisibility = View.VISIBLE;
            }
        } else {
            formattedAmount = null;
            // Placeholder only: the footer views are written under the same 0xa mask, so this
            // value is never applied.
            footerVisibility = 0;
        }
        // 0xc is bit 4 (advancePaymentResponse) or bit 8 (invalidateAll). Both options and the
        // sub-header depend on the response.
        long responseDirty = dirtyFlags & 0xcL;
        String tripPayMsg;
        boolean advanceSelected;
        String advancePaymentTitle;
        int tripCardVisibility;
        String advancePaymentSubtitle;
        String tripPaymentTitle;
        String tripPaymentSubtitle;
        boolean tripChecked;
        boolean advanceChecked;
        boolean tripSelected;
        if (responseDirty != 0L) {
            PaymentMode tripPaymentMode;
            PaymentMode advancePaymentMode;
            if (advancePaymentResponse != null) {
                tripPaymentMode = advancePaymentResponse.getTripEnd();
                advancePaymentMode = advancePaymentResponse.getPrepayAdvance();
                tripPayMsg = advancePaymentResponse.getSubHeader();
            } else {
                tripPayMsg = null;
                tripPaymentMode = null;
                advancePaymentMode = null;
            }
            Boolean tripSelectedValue;
            Boolean tripCheckedValue;
            if (tripPaymentMode != null) {
                tripSelectedValue = tripPaymentMode.isSelected();
                tripPaymentTitle = tripPaymentMode.getTitle();
                tripPaymentSubtitle = tripPaymentMode.getSubtitle();
                tripCheckedValue = tripPaymentMode.isSelected();
            } else {
                tripSelectedValue = null;
                tripPaymentTitle = null;
                tripPaymentSubtitle = null;
                tripCheckedValue = null;
            }
            boolean tripMissing = tripPaymentMode == null;
            boolean advanceMissing = advancePaymentMode == null;
            if (responseDirty != 0L) {
                // Bits 64/128 and 16/32 record whether each option is present; like the footer
                // bits, they are local to this pass.
                dirtyFlags |= tripMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= advanceMissing ? 32L : 16L;
            }
            Boolean advanceCheckedValue;
            if (advancePaymentMode != null) {
                advanceSelectedValue = advancePaymentMode.isSelected();
                advancePaymentTitle = advancePaymentMode.getTitle();
                advanceCheckedValue = advancePaymentMode.isSelected();
                advancePaymentSubtitle = advancePaymentMode.getSubtitle();
            } else {
                advancePaymentTitle = null;
                advancePaymentSubtitle = null;
                advanceCheckedValue = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing option or a null selection
            // counts as unselected.
            tripSelected = ViewDataBinding.safeUnbox(tripSelectedValue);
            tripChecked = ViewDataBinding.safeUnbox(tripCheckedValue);
            tripCardVisibility = tripMissing ? View.GONE : View.VISIBLE;
            if (!advanceMissing) {
                advanceCardVisibility = View.VISIBLE;
            }
            advanceSelected = ViewDataBinding.safeUnbox(advanceSelectedValue);
            advanceChecked = ViewDataBinding.safeUnbox(advanceCheckedValue);
            if ((dirtyFlags & 0xcL) != 0L) {
                // Selection branch bits: 1024 means trip unselected, 2048 trip selected, 4096
                // advance unselected and 8192 advance selected.
                dirtyFlags |= tripSelected ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= advanceSelected ? 8192L : 4096L;
            }
        } else {
            tripPayMsg = null;
            tripPaymentSubtitle = null;
            advancePaymentSubtitle = null;
            tripPaymentTitle = null;
            advancePaymentTitle = null;
            // Placeholders only: the view writes below use the same 0xc mask, so these values are
            // never applied.
            advanceCardVisibility = 0;
            advanceSelected = false;
            tripSelected = false;
            tripCardVisibility = 0;
            tripChecked = false;
            advanceChecked = false;
        }
        // Unselected options use black text, selected ones the accent color.
        int black;
        // 0x1400 is bit 1024 or bit 4096, so black is resolved only when at least one option is
        // unselected. For example, with trip selected and advance not, bits 2048 and 4096 are set,
        // which resolves both black and the accent.
        if ((dirtyFlags & 0x1400L) != 0L) {
            black = com.tortetec.wequote.R.color.black;
        } else {
            black = 0;
        }
        int colorAccent;
        // 0x2800 is bit 2048 or bit 8192, so the accent is resolved only when at least one option
        // is selected. Whichever resource an option picks below has therefore already been filled
        // in rather than left at 0.
        if ((dirtyFlags & 0x2800L) != 0L) {
            colorAccent = com.tortetec.wequote.R.color.colorAccent;
        } else {
            colorAccent = 0;
        }
        long colorDirty = 0xcL & dirtyFlags;
        int tripTextColor;
        int advanceTextColor;
        if (colorDirty != 0L) {
            // A selected option takes the accent color and an unselected one takes black. When
            // neither option is selected, only black was resolved, and the accent id, still 0, is
            // never picked.
            int tripColorRes = tripSelected ? colorAccent : black;
            int advanceColorRes = advanceSelected ? colorAccent : black;
            tripTextColor = ContextCompat.getColor(getRoot().getContext(), tripColorRes);
            advanceTextColor = ContextCompat.getColor(getRoot().getContext(), advanceColorRes);
        } else {
            tripTextColor = 0;
            advanceTextColor = 0;
        }
        if (colorDirty != 0L) {
            // The trip-end mode drives cardCash, onlineRadio, amountText and balanceText. The
            // prepay-advance mode drives cardWallet, cashRadio, dueText and hintText. discountText
            // shows the response's sub-header.
            this.cardCash.setVisibility(tripCardVisibility);
            this.cardWallet.setVisibility(advanceCardVisibility);
            BindingAdapters.setChecked(this.onlineRadio, tripChecked);
            BindingAdapters.setChecked(this.cashRadio, advanceChecked);
            TextBindingAdapter.setText(this.amountText, tripPaymentTitle);
            this.amountText.setTextColor(tripTextColor);
            TextBindingAdapter.setText(this.balanceText, tripPaymentSubtitle);
            this.balanceText.setTextColor(tripTextColor);
            TextBindingAdapter.setText(this.dueText, advancePaymentTitle);
            this.dueText.setTextColor(advanceTextColor);
            TextBindingAdapter.setText(this.hintText, advancePaymentSubtitle);
            this.hintText.setTextColor(advanceTextColor);
            TextBindingAdapter.setText(this.discountText, tripPayMsg);
        }
        // Footer visibility and the amount are applied only when the payment mode or everything
        // was invalidated.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.titleText.setVisibility(footerVisibility);
            TextBindingAdapter.setText(this.feeText, formattedAmount);
        }
        // Runs the child's pending bindings in this same pass, whatever the dirty bits were.
        ViewDataBinding.executeBindingsOn(this.paymentOption);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.paymentOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private BottomSheetDemandPaymentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (Barrier) bindings[19], (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (Guideline) bindings[16], (Guideline) bindings[15], (LinearLayoutCompat) bindings[21], (RadioButton) bindings[8], (RadioButton) bindings[4], (Space) bindings[18], (IncludedLayoutBinding) bindings[13], (MaterialTextView) bindings[12], (WeTextView) bindings[9], (WeTextView) bindings[10], (WeTextView) bindings[5], (WeTextView) bindings[6], (MaterialTextView) bindings[23], (MaterialTextView) bindings[11], (MaterialTextView) bindings[2], (MaterialTextView) bindings[17], (MaterialTextView) bindings[24], (View) bindings[22], (MaterialCardView) bindings[20]);
        // All bits are set until invalidateAll below narrows them to bit 8.
        this.mDirtyFlags = -1L;
        // The tags that mapBindings used are cleared on each bound view, so they are not mistaken
        // for binding tags later.
        this.cardOnline.setTag(null);
        this.cardCash.setTag(null);
        this.cardWallet.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.onlineRadio.setTag(null);
        this.cashRadio.setTag(null);
        // Makes the included binding a child of this one, so its changes reach onFieldChange as
        // field 0.
        setContainedBinding(this.paymentOption);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.dueText.setTag(null);
        this.hintText.setTag(null);
        this.feeText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onPaymentViewModelChanged(IncludedLayoutBinding includedLayoutBinding, int fieldId) {
        // Only a whole-object change marks bit 1. executeBindings reads no mask containing bit 1,
        // but the bit keeps hasPendingBindings true until the next pass.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
