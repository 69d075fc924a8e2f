/*
 * Holds the views of a password login layout as public final fields, along with a view model slot.
 * The views are set once by a constructor that subclasses call after mapping their layout.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.TripViewModel;

public abstract class PhoneLoginBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView tvPassLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvPhNumLabel;
    public final androidx.appcompat.widget.AppCompatTextView privacyText;
    public final com.tortetec.style.customUi.WeButton btnLogin;
    public final com.google.android.material.textfield.TextInputEditText etPass;
    public final com.google.android.material.textfield.TextInputEditText etPhNum;

    /**
     * The parameter order differs from the field order, with etPass first, so callers must follow
     * the parameters, not the field declarations. FragmentLoginWithPasswordBinding passes 0 local
     * fields.
     */
    protected PhoneLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etPass
        , com.google.android.material.textfield.TextInputEditText etPhNum
        , com.tortetec.style.customUi.WeButton btnLogin
        , androidx.appcompat.widget.AppCompatTextView privacyText
        , androidx.appcompat.widget.AppCompatTextView tvPassLabel
        , androidx.appcompat.widget.AppCompatTextView tvPhNumLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPass = etPass;
        this.etPhNum = etPhNum;
        this.btnLogin = btnLogin;
        this.privacyText = privacyText;
        this.tvPassLabel = tvPassLabel;
        this.tvPhNumLabel = tvPhNumLabel;
    }

    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    protected TripViewModel mViewModel;

}
