/*
 * Abstract binding for the bank list row, holding its four views as public final fields that the
 * subclass constructor fills once. The static helpers inflate R.layout.bank_item_list_layout and
 * return its binding: inflate uses the default DataBindingComponent, and inflateWithComponent
 * takes an explicit one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public abstract class BankItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView ivIcon;
    public final android.widget.RadioButton rbSelection;
    public final com.tortetec.style.customUi.WeTextView tvBankName;

    /**
     * A subclass must pass the views in this parameter order; the super call here uses no
     * observable fields beyond _localFieldCount.
     */
    protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView ivIcon, android.widget.RadioButton rbSelection
        , com.tortetec.style.customUi.WeTextView tvBankName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivIcon = ivIcon;
        this.rbSelection = rbSelection;
        this.tvBankName = tvBankName;
    }

    public static BankItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                          boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set as the app
        // default, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the binding class generated for this layout extends
        // BankItemBinding. attachToRoot and root follow LayoutInflater rules: when attachToRoot is
        // true, the row is added to root.
        return (BankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bank_item_list_layout, root, attachToRoot, component);
    }

}
