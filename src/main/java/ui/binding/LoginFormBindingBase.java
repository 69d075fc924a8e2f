/*
 * Declares the view fields shared by a login layout binding and fills them from the constructor.
 * Subclasses map their layout, pass each view to the matching parameter and store a view model in
 * mViewModel. The parameter order differs from the field order, so callers must follow the
 * parameter list. The fields are final and set once, so a binding cannot swap in other views
 * later.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import viewmodel.TripViewModel;

public abstract class LoginFormBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group groupTrueCaller;
    public final androidx.appcompat.widget.AppCompatImageView ivLogin;
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    public final androidx.appcompat.widget.AppCompatImageButton loginBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout loginView;
    public final com.tortetec.style.customUi.WeButton btnTrueCaller;
    public final com.tortetec.style.customUi.WeTextView tvDivider;
    public final com.tortetec.style.customUi.WeTextView tvPrivacy;
    public final com.tortetec.style.customUi.WeTextView tvSubTitle;
    public final com.tortetec.style.customUi.WeTextView tvTitle;
    public final com.google.android.material.textfield.TextInputEditText etPhNum;
    /**
     * Wraps a ViewStub; the view it inflates, and that view's binding, exist only after inflation.
     */
    public final ViewStubProxy oneAppLaunchStub;
    public final View viewDividerLeft;
    public final View viewDividerRight;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields;
     * FragmentLoginBinding passes 0.
     */
    protected LoginFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.tortetec.style.customUi.WeButton btnTrueCaller
        , com.google.android.material.textfield.TextInputEditText etPhNum
        , androidx.constraintlayout.widget.Group groupTrueCaller
        , androidx.appcompat.widget.AppCompatImageView ivLogin
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , androidx.appcompat.widget.AppCompatImageButton loginBtn
        , androidx.constraintlayout.widget.ConstraintLayout loginView
        , ViewStubProxy oneAppLaunchStub
        , com.tortetec.style.customUi.WeTextView tvDivider
        , com.tortetec.style.customUi.WeTextView tvPrivacy
        , com.tortetec.style.customUi.WeTextView tvSubTitle
        , com.tortetec.style.customUi.WeTextView tvTitle
        , View viewDividerLeft
        , View viewDividerRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTrueCaller = btnTrueCaller;
        this.etPhNum = etPhNum;
        this.groupTrueCaller = groupTrueCaller;
        this.ivLogin = ivLogin;
        this.ivLogo = ivLogo;
        this.loginBtn = loginBtn;
        this.loginView = loginView;
        this.oneAppLaunchStub = oneAppLaunchStub;
        this.tvDivider = tvDivider;
        this.tvPrivacy = tvPrivacy;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewDividerLeft = viewDividerLeft;
        this.viewDividerRight = viewDividerRight;
    }

    /**
     * Not final and not set in this class: a subclass assigns it in setViewModel, so it stays null
     * until a view model is set.
     */
    protected TripViewModel mViewModel;

}
