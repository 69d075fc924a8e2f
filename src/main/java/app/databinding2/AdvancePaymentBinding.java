/*
 * Abstract data-binding type for the bottom_sheet_demand_payment layout. It exposes that layout's
 * views as final fields and declares setters for two bound variables, an advance-payment response
 * and a payment mode. Callers get an instance through inflate, and the data-binding runtime builds
 * the concrete subclass. That subclass hands every view to the constructor and implements both
 * setters. The views are fixed once construction ends, while the two variables can be replaced at
 * any time through the setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse;
import com.tortetec.wequote.feature.order.bean.payment.PaymentMode;

import app.binding.views.IncludedLayoutBinding;

public abstract class AdvancePaymentBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout cardOnline;
    public final ConstraintLayout cardCash;
    public final ConstraintLayout cardWallet;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final LinearLayoutCompat optionsLayout;
    public final RadioButton onlineRadio;
    public final RadioButton cashRadio;
    public final Space spacer;
    public final IncludedLayoutBinding paymentOption;
    public final MaterialTextView titleText;
    public final WeTextView amountText;
    public final WeTextView balanceText;
    public final WeTextView dueText;
    public final WeTextView hintText;
    public final MaterialTextView totalText;
    public final MaterialTextView feeText;
    public final MaterialTextView discountText;
    public final MaterialTextView taxText;
    public final MaterialTextView finalText;
    public final View separator;
    public final MaterialCardView summaryCard;
    /**
     * The latest bound variables. Java leaves them null until a setter implementation assigns
     * them, so any code reading them must allow for null.
     */
    protected AdvancePaymentResponse mAdvancePaymentResponse;
    protected PaymentMode mPaymentMode;

    /**
     * Only a subclass calls this. The first three arguments go to ViewDataBinding, where the local
     * field count sets how many observable fields it can track. Each remaining view lands in the
     * field of the same name.
     */
    protected AdvancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, AppCompatImageView closeIcon, ConstraintLayout cardOnline,
            ConstraintLayout cardCash, ConstraintLayout cardWallet, Guideline startGuideline,
            Guideline endGuideline, LinearLayoutCompat optionsLayout, RadioButton onlineRadio,
            RadioButton cashRadio, Space spacer, IncludedLayoutBinding paymentOption,
            MaterialTextView titleText, WeTextView amountText, WeTextView balanceText,
            WeTextView dueText, WeTextView hintText, MaterialTextView totalText,
            MaterialTextView feeText, MaterialTextView discountText, MaterialTextView taxText,
            MaterialTextView finalText, View separator, MaterialCardView summaryCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.closeIcon = closeIcon;
        this.cardOnline = cardOnline;
        this.cardCash = cardCash;
        this.cardWallet = cardWallet;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.optionsLayout = optionsLayout;
        this.onlineRadio = onlineRadio;
        this.cashRadio = cashRadio;
        this.spacer = spacer;
        this.paymentOption = paymentOption;
        this.titleText = titleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.dueText = dueText;
        this.hintText = hintText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.finalText = finalText;
        this.separator = separator;
        this.summaryCard = summaryCard;
    }

    /**
     * This overload uses the process-wide default DataBindingComponent from DataBindingUtil. That
     * component is null unless one was registered with setDefaultComponent.
     */
    public static AdvancePaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvancePaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates bottom_sheet_demand_payment and returns the binding that the
        // runtime maps to that layout, cast to this type. When attachToRoot is true, the new view
        // is added to root, so root must then be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_demand_payment, root, attachToRoot, component);
    }

    /**
     * Each concrete binding for this layout decides how the response is stored and pushed to the
     * views. Both setters may be called in either order.
     */
    public abstract void setAdvancePaymentResponse(AdvancePaymentResponse advancePaymentResponse);

    public abstract void setPaymentMode(PaymentMode paymentMode);
}
