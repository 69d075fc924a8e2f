/*
 * Abstract binding for the extra-charges policy view, holding a check box, a policy text view and
 * a top divider, plus a BillingDetails variable that subclasses store. The static helpers inflate
 * view_extra_charges_policy and cast its binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public abstract class ExtraChargesPolicyBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a value; ViewExtraChargesPolicyBinding.setBillingDetails writes
     * it.
     */
    protected com.tortetec.wequote.feature.demandOrder.bean.BillingDetails mBillingDetails;
    public final com.tortetec.style.customUi.WeCheckBox cvTitle;
    public final com.tortetec.style.customUi.WeTextView tvPolicy;
    public final android.view.View viewTop;

    /**
     * The order is cvTitle, tvPolicy, viewTop. Each has a different type, so an out-of-order super
     * call fails to compile.
     */
    protected ExtraChargesPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeCheckBox cvTitle, com.tortetec.style.customUi.WeTextView tvPolicy, android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTitle = cvTitle;
        this.tvPolicy = tvPolicy;
        this.viewTop = viewTop;
    }

    public static ExtraChargesPolicyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                                    boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExtraChargesPolicyBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Cast to ExtraChargesPolicyBinding, which holds only while the layout's generated binding
        // extends this class.
        return (ExtraChargesPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_extra_charges_policy, root, attachToRoot, component);
    }

}
