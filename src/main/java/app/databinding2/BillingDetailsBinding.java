/*
 * Abstract binding for the item_billing_type layout. It exposes the layout's button and a
 * BillingDetailsV2 variable, which a concrete subclass receives through setBillingDetails.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingDetailsV2;

public abstract class BillingDetailsBinding extends ViewDataBinding {
    public final WeButton billingButton;
    protected BillingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WeButton billingButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingButton = billingButton;
    }
    /**
     * Protected so that the implementing subclass can keep the value given to setBillingDetails.
     */
    protected BillingDetailsV2 billingDetails;
    public static BillingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_billing_type and casts the result; attachToRoot decides whether the new
        // view is added to root.
        return (BillingDetailsBinding)inflateInternal(inflater, R.layout.item_billing_type, root, attachToRoot, bindingComponent);
    }
    public abstract void setBillingDetails(BillingDetailsV2 billingDetails);
}
