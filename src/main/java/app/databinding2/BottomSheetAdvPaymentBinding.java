/*
 * Declares the binding type for the advance payment bottom sheet, with twenty-four final
 * references to its views and its sticky-button binding, plus two bound variables. Callers get an
 * instance through inflate, which inflates the bottom_sheet_adv_payment layout with
 * DataBindingUtil's default component and returns the binding created for it. The constructor
 * first lets the base class record the root and the observed-field count, then assigns each
 * reference passed in. The payment response and the payment mode are read through getters on
 * protected fields. Their setters are abstract, so the concrete binding class defines how a new
 * value reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class BottomSheetAdvPaymentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Guideline glEnd;
    public final androidx.constraintlayout.widget.Guideline glStart;
    public final androidx.constraintlayout.widget.Group statusContainer;
    public final androidx.constraintlayout.widget.Group selectionContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat containerBoxLayout;
    public final android.widget.Space spacePlanInfo;
    public final android.widget.Space spaceViewInfo;
    public final app.binding.views.IncludedLayoutBinding stickyButton;
    public final com.tortetec.style.customUi.WeTextView statusTitleView;
    public final com.tortetec.style.customUi.WeTextView selectionTitleView;
    public final com.tortetec.style.customUi.WeTextView statusDescView;
    public final com.tortetec.style.customUi.WeTextView selectionTextView;
    public final com.tortetec.style.customUi.WeTextView subHeaderView;
    public final com.tortetec.style.customUi.WeTextView tvPriceLabel;
    public final com.google.android.material.textview.MaterialTextView footerView;
    public final com.tortetec.style.customUi.WeTextView tripPaymentView;
    public final com.tortetec.style.customUi.WeTextView tvTitle;
    public final com.tortetec.style.customUi.WeTextView walletBalance;
    public final android.view.View viewInfo;
    public final android.view.View viewItemDivider;
    public final com.google.android.material.card.MaterialCardView viewItemList;
    public final android.view.View viewPlan;
    /**
     * Backing fields for the two variables. Each getter returns its field as it stands, so a
     * getter yields null until something assigns the field.
     */
    protected com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse mAdvancePayment;
    protected com.tortetec.wequote.feature.order.bean.payment.PaymentMode mPaymentMode;

    /**
     * Parameter order must match the argument order used by the concrete class. Several parameters
     * share a type, such as glEnd and glStart, so a swapped pair compiles but wires the wrong
     * view. Every reference is final and fixed for the life of the binding.
     */
    protected BottomSheetAdvPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline glEnd
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.constraintlayout.widget.Group statusContainer
        , androidx.constraintlayout.widget.Group selectionContainer
        , androidx.appcompat.widget.LinearLayoutCompat containerBoxLayout
        , android.widget.Space spacePlanInfo
        , android.widget.Space spaceViewInfo
        , app.binding.views.IncludedLayoutBinding stickyButton
        , com.tortetec.style.customUi.WeTextView statusTitleView
        , com.tortetec.style.customUi.WeTextView selectionTitleView
        , com.tortetec.style.customUi.WeTextView statusDescView
        , com.tortetec.style.customUi.WeTextView selectionTextView
        , com.tortetec.style.customUi.WeTextView subHeaderView
        , com.tortetec.style.customUi.WeTextView tvPriceLabel
        , com.google.android.material.textview.MaterialTextView footerView
        , com.tortetec.style.customUi.WeTextView tripPaymentView
        , com.tortetec.style.customUi.WeTextView tvTitle
        , com.tortetec.style.customUi.WeTextView walletBalance
        , android.view.View viewInfo
        , android.view.View viewItemDivider
        , com.google.android.material.card.MaterialCardView viewItemList
        , android.view.View viewPlan
    ) {
        // The base class is set up first with the root and the local field count; the view
        // references are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rootLayout = rootLayout;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.statusContainer = statusContainer;
        this.selectionContainer = selectionContainer;
        this.containerBoxLayout = containerBoxLayout;
        this.spacePlanInfo = spacePlanInfo;
        this.spaceViewInfo = spaceViewInfo;
        this.stickyButton = stickyButton;
        this.statusTitleView = statusTitleView;
        this.selectionTitleView = selectionTitleView;
        this.statusDescView = statusDescView;
        this.selectionTextView = selectionTextView;
        this.subHeaderView = subHeaderView;
        this.tvPriceLabel = tvPriceLabel;
        this.footerView = footerView;
        this.tripPaymentView = tripPaymentView;
        this.tvTitle = tvTitle;
        this.walletBalance = walletBalance;
        this.viewInfo = viewInfo;
        this.viewItemDivider = viewItemDivider;
        this.viewItemList = viewItemList;
        this.viewPlan = viewPlan;
    }
    /**
     * Abstract, so what a new payment response does to the views is defined by the concrete
     * subclass, not here.
     */
    public abstract void setAdvancePayment(com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse advancePayment);
    public com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse getAdvancePayment() {
        return mAdvancePayment;
    }
    public abstract void setPaymentMode(com.tortetec.wequote.feature.order.bean.payment.PaymentMode paymentMode);
    public com.tortetec.wequote.feature.order.bean.payment.PaymentMode getPaymentMode() {
        return mPaymentMode;
    }
    /**
     * Passes whatever default component DataBindingUtil currently holds to the four-argument
     * overload.
     */
    public static BottomSheetAdvPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, so prefer the three-argument form. When attachToParent is true the
     * inflated root is added to parent. The returned binding is cast to this type, so the layout
     * must map to this binding class.
     */
    @Deprecated
    public static BottomSheetAdvPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_adv_payment, parent, attachToParent, component);
    }
}
