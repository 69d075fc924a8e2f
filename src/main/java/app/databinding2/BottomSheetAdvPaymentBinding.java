package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

/**
 * Binding for the advance payment bottom sheet, driven by the response and the chosen payment
 * mode.
 */
public abstract class BottomSheetAdvPaymentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.Guideline guideline1;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final androidx.constraintlayout.widget.Group group1;
    public final androidx.constraintlayout.widget.Group group2;
    public final androidx.appcompat.widget.LinearLayoutCompat layout;
    public final android.widget.Space space1;
    public final android.widget.Space space2;
    /**
     * The included layout has its own binding; its views are reached through this field, not
     * directly.
     */
    public final app.binding.views.IncludedLayoutBinding includedLayout;
    public final com.tortetec.style.customUi.WeTextView weTextView1;
    public final com.tortetec.style.customUi.WeTextView weTextView2;
    public final com.tortetec.style.customUi.WeTextView weTextView3;
    public final com.tortetec.style.customUi.WeTextView weTextView4;
    public final com.tortetec.style.customUi.WeTextView weTextView5;
    public final com.tortetec.style.customUi.WeTextView weTextView6;
    public final com.google.android.material.textview.MaterialTextView textView;
    public final com.tortetec.style.customUi.WeTextView weTextView7;
    public final com.tortetec.style.customUi.WeTextView weTextView8;
    public final com.tortetec.style.customUi.WeTextView weTextView9;
    public final android.view.View view1;
    public final android.view.View view2;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.view.View view3;
    /**
     * Both variables are stored by the subclass setters and read when bindings run.
     */
    protected com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse advancePaymentResponse;
    protected com.tortetec.wequote.feature.order.bean.payment.PaymentMode paymentMode;

    protected BottomSheetAdvPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Group group1
        , androidx.constraintlayout.widget.Group group2
        , androidx.appcompat.widget.LinearLayoutCompat layout
        , android.widget.Space space1
        , android.widget.Space space2
        , app.binding.views.IncludedLayoutBinding includedLayout
        , com.tortetec.style.customUi.WeTextView weTextView1
        , com.tortetec.style.customUi.WeTextView weTextView2
        , com.tortetec.style.customUi.WeTextView weTextView3
        , com.tortetec.style.customUi.WeTextView weTextView4
        , com.tortetec.style.customUi.WeTextView weTextView5
        , com.tortetec.style.customUi.WeTextView weTextView6
        , com.google.android.material.textview.MaterialTextView textView
        , com.tortetec.style.customUi.WeTextView weTextView7
        , com.tortetec.style.customUi.WeTextView weTextView8
        , com.tortetec.style.customUi.WeTextView weTextView9
        , android.view.View view1
        , android.view.View view2
        , com.google.android.material.card.MaterialCardView cardView
        , android.view.View view3
    ) {
        // Each view is assigned once here, in the same order as the constructor parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.root = root;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.group1 = group1;
        this.group2 = group2;
        this.layout = layout;
        this.space1 = space1;
        this.space2 = space2;
        this.includedLayout = includedLayout;
        this.weTextView1 = weTextView1;
        this.weTextView2 = weTextView2;
        this.weTextView3 = weTextView3;
        this.weTextView4 = weTextView4;
        this.weTextView5 = weTextView5;
        this.weTextView6 = weTextView6;
        this.textView = textView;
        this.weTextView7 = weTextView7;
        this.weTextView8 = weTextView8;
        this.weTextView9 = weTextView9;
        this.view1 = view1;
        this.view2 = view2;
        this.cardView = cardView;
        this.view3 = view3;
    }
    /**
     * Setting a variable in the subclass should schedule a rebind so the sheet shows the new
     * response.
     */
    public abstract void setAdvancePaymentResponse(com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse advancePaymentResponse);
    /**
     * Payment mode is a separate variable, so it can change without resetting the response.
     */
    public abstract void setPaymentMode(com.tortetec.wequote.feature.order.bean.payment.PaymentMode paymentMode);
    public static BottomSheetAdvPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetAdvPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout resource must be bottom_sheet_adv_payment, or the cast inside inflateInternal
        // fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_adv_payment, parent, attachToParent, component);
    }
}
