package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

/**
 * Binding for the bottom sheet that restricts demand, shown with an outstanding payment response.
 */
public abstract class BottomSheetDemandRestrictionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.Space space1;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    public final androidx.appcompat.widget.LinearLayoutCompat layout;
    public final android.widget.Space space2;
    public final android.widget.Space space3;
    /**
     * The included layout is bound separately and reached through this field.
     */
    public final app.binding.views.IncludedLayoutBinding includedLayout;
    public final com.google.android.material.textview.MaterialTextView textView1;
    public final com.google.android.material.textview.MaterialTextView textView2;
    public final android.view.View view;
    /**
     * Held for the subclass, which fills it through setOutstandingPayment.
     */
    protected com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse outstandingPayment;

    protected BottomSheetDemandRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.Space space1
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.LinearLayoutCompat layout
        , android.widget.Space space2
        , android.widget.Space space3
        , app.binding.views.IncludedLayoutBinding includedLayout
        , com.google.android.material.textview.MaterialTextView textView1
        , com.google.android.material.textview.MaterialTextView textView2
        , android.view.View view
    ) {
        // Views are stored as final fields in the constructor's parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.space1 = space1;
        this.root = root;
        this.imageView2 = imageView2;
        this.layout = layout;
        this.space2 = space2;
        this.space3 = space3;
        this.includedLayout = includedLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.view = view;
    }
    /**
     * The only variable of this layout; expressions in it read from this response.
     */
    public abstract void setOutstandingPayment(com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse outstandingPayment);
    public static BottomSheetDemandRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetDemandRestrictionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The resource name is spelt bottom_sheet_demand_restiction and must match the layout file
        // exactly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_demand_restiction, parent, attachToParent, component);
    }
}
