/*
 * Holds the five views of a verification layout as public final fields. They are set once by a
 * constructor that subclasses call with views taken from their mapped binding array.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView loginPassword;
    public final androidx.appcompat.widget.AppCompatTextView otpSendToText;
    public final com.tortetec.login.ui.view.OtpView otpView;
    public final androidx.appcompat.widget.AppCompatTextView resendOtp;
    public final androidx.appcompat.widget.AppCompatTextView timer;

    /**
     * Parameters are in field order; FragmentOtpVerifyBinding passes 0 local fields and takes
     * resendOtp from slot 1.
     */
    protected OtpBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView loginPassword
        , androidx.appcompat.widget.AppCompatTextView otpSendToText
        , com.tortetec.login.ui.view.OtpView otpView
        , androidx.appcompat.widget.AppCompatTextView resendOtp
        , androidx.appcompat.widget.AppCompatTextView timer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPassword = loginPassword;
        this.otpSendToText = otpSendToText;
        this.otpView = otpView;
        this.resendOtp = resendOtp;
        this.timer = timer;
    }

}
