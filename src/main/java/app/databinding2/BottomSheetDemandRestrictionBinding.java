/*
 * Declares the binding type for the demand restriction bottom sheet: final references to its views
 * and a sticky-button binding, plus one variable holding an outstanding payment response. inflate
 * builds it from the bottom_sheet_demand_restiction layout using DataBindingUtil's default
 * component. The getter reads the protected field directly. The setter is abstract, so the
 * concrete binding class decides how a response reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class BottomSheetDemandRestrictionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final android.widget.Space btnSpace;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivRemove;
    public final androidx.appcompat.widget.LinearLayoutCompat llItemList;
    public final android.widget.Space space;
    public final android.widget.Space spaceBack;
    public final app.binding.views.IncludedLayoutBinding stickyButton;
    public final com.google.android.material.textview.MaterialTextView descriptionView;
    public final com.google.android.material.textview.MaterialTextView headingView;
    public final android.view.View viewItemList;
    /**
     * Stays null until assigned; getOutstandingPayment returns it unchanged.
     */
    protected com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse mOutstandingPayment;

    /**
     * Arguments are assigned in the order given. btnSpace, space and spaceBack all share the Space
     * type, so passing them in a different order compiles but wires the wrong fields.
     */
    protected BottomSheetDemandRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , android.widget.Space btnSpace
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView ivRemove
        , androidx.appcompat.widget.LinearLayoutCompat llItemList
        , android.widget.Space space
        , android.widget.Space spaceBack
        , app.binding.views.IncludedLayoutBinding stickyButton
        , com.google.android.material.textview.MaterialTextView descriptionView
        , com.google.android.material.textview.MaterialTextView headingView
        , android.view.View viewItemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSpace = btnSpace;
        this.rootLayout = rootLayout;
        this.ivRemove = ivRemove;
        this.llItemList = llItemList;
        this.space = space;
        this.spaceBack = spaceBack;
        this.stickyButton = stickyButton;
        this.descriptionView = descriptionView;
        this.headingView = headingView;
        this.viewItemList = viewItemList;
    }
    public com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse getOutstandingPayment() {
        return mOutstandingPayment;
    }
    public abstract void setOutstandingPayment(com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse outstandingPayment);
    /**
     * Takes the default component from DataBindingUtil and delegates to the four-argument form.
     */
    public static BottomSheetDemandRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetDemandRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates the layout and returns the binding the library created for it, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_demand_restiction, parent, attachToParent, component);
    }
}
