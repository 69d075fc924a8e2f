/*
 * OTP login screen driven by two LiveData results of the injected TripViewModel. initData reads
 * the number, wires the OTP input and buttons, and sends the first OTP. otpResult starts the
 * 30-second resend countdown, or re-enables resend on failure. loginResult saves the session and
 * opens the dashboard or sign-up, or clears the digits on error. Every outcome is reported with
 * the seconds left on the countdown. onDestroyView cancels the timer and clears both results so a
 * recreated view does not react to old ones.
 */
package com.tortetec.login.ui.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.navigation.findNavController
import analytics.AnalyticsTracer
import analytics.keys.Resource
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.SignUpTarget
import app.base3.BaseBindingFragment
import app.di.ApplicationComponentAccess
import app.login2.LoginNavigation
import app.login2.OtpScreen
import app.perf.PerformanceTracer
import clicks.setSafeOnClickListener
import com.tortetec.consigner.BR
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.welogin.R
import injection.DaggerLoginComponent
import injection.LoginModule
import ui.binding.FragmentOtpVerifyBinding
import ui.helpers.UiHelper
import viewmodel.TripViewModel

/**
 * Second login step: sends the OTP to the number entered on LoginFragment, lets the user resend it
 * once the timer runs out and logs in with the digits entered. A known user goes to the dashboard,
 * a new one to sign-up; "login with password" opens the password screen.
 */
class OtpVerifyFragment : BaseBindingFragment<FragmentOtpVerifyBinding, TripViewModel>() {

    /**
     * Read from the arguments in initData; empty when the argument is missing.
     */
    private var mobileNumber: String = ""
    /**
     * Kept so a restart or onDestroyView can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Whole seconds left on the resend countdown, reported with each login outcome. It is 0 before
     * the first tick and after the countdown ends.
     */
    private var secondsLeft: Long = 0

    /**
     * Injection must run before the view model is used; the base fragment calls this first.
     */
    override fun prepare() {
        DaggerLoginComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout receives the view model under id 19.
     */
    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.fragment_otp_verify

    override fun initView() {
        viewModel.otpResult.observe(this) {
            hideLoader()
            // A null value, such as after clearOtpResponse, only hides the loader.
            it ?: return@observe
            if (it.status == Resource.Status2.SUCCESS) {
                startTimer()
            } else {
                // Re-enabled at once, so the user can retry a failed send without waiting for a
                // countdown.
                binding.resendOtp.isEnabled = true
                showErrorMessage(it.message ?: UiHelper.getResourceString(R.string.com_some_error_occured))
            }
        }
        viewModel.loginResult.observe(this) {
            hideLoader()
            it ?: return@observe
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    // secondsLeft is sent as text. A login 12 seconds before the countdown ends
                    // sends "12"; one after it ends sends "0".
                    LoginNavigation.onOtpSuccess("success", secondsLeft.toString(), mobileNumber)
                    // The session is saved before the next activity starts, so that activity finds
                    // it.
                    viewModel.saveLoginSession(it.data, mobileNumber, "")
                    AnalyticsTracer.trackLoginSuccess()
                    // Started before the dashboard opens, so its load time is measured from this
                    // tap.
                    PerformanceTracer.startTraceIfAbsent(PageEnum.DASHBOARD.value)
                    startActivity(ActivityIntents.intentFor(DashboardTarget))
                    // Finishing the login activity keeps Back from returning to the OTP screen.
                    activity?.finish()
                }

                Resource.Status2.CREATE -> {
                    LoginNavigation.onOtpSuccess("new_user", secondsLeft.toString(), mobileNumber)
                    viewModel.saveLoginSession(it.data, mobileNumber, "")
                    startActivity(ActivityIntents.intentFor(SignUpTarget))
                    activity?.finish()
                }

                else -> {
                    // A wrong or expired OTP: the error is shown and the digits are cleared for
                    // another try.
                    LoginNavigation.onOtpSuccess("failure", secondsLeft.toString(), mobileNumber)
                    // Clearing the digits drops the length below OTP_LENGTH, so the completion
                    // listener does not fire again until the user types four new digits.
                    binding.otpView.text?.clear()
                    showErrorMessage(it.message ?: UiHelper.getResourceString(R.string.com_some_error_occured))
                }
            }
        }
    }

    override fun initData(view: View) {
        mobileNumber = arguments?.getString(LoginFragment.getNumberKey()) ?: ""
        binding.otpSendToText.text = getString(R.string.lg_otp_sent_to, mobileNumber)
        // Fires whenever the fourth digit is entered, each time showing the loader until
        // loginResult arrives.
        binding.otpView.setOtpCompletionListener { otp ->
            showLoader()
            viewModel.loginWithOtp(mobileNumber, otp.toInt())
        }
        binding.resendOtp.setSafeOnClickListener {
            LoginNavigation.onResendClicked()
            sendOtp()
        }
        binding.loginPassword.setSafeOnClickListener {
            LoginNavigation.onLoginWithPasswordClicked()
            binding.root.findNavController().navigate(R.id.action_otpVerifyFragment_to_loginWithPasswordFragment)
        }
        // The first OTP goes out as soon as the screen is set up, without any tap.
        sendOtp()
    }

    /**
     * Reported on every resume, not just the first display.
     */
    override fun onResume() {
        super.onResume()
        OtpScreen.openOtpScreen()
    }

    private fun sendOtp() {
        // Disabled until otpResult arrives, so repeated taps cannot send more OTPs while one
        // request is pending.
        binding.resendOtp.isEnabled = false
        showLoader()
        viewModel.sendOtp(mobileNumber)
    }

    /**
     * Resend stays disabled until the countdown ends.
     */
    private fun startTimer() {
        // Cancels the previous countdown, so a resend never leaves two timers writing to the same
        // views.
        countDownTimer?.cancel()
        binding.resendOtp.isEnabled = false
        binding.timer.visibility = View.VISIBLE
        // Counts 30 s in 1 s ticks. Integer division floors the value, so 29 999 ms shows 29.
        countDownTimer = object : CountDownTimer(RESEND_AFTER_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft = millisUntilFinished / 1000
                binding.timer.text = getString(R.string.lg_resend_timer, secondsLeft)
            }

            override fun onFinish() {
                secondsLeft = 0
                binding.timer.visibility = View.GONE
                binding.resendOtp.isEnabled = true
            }
        }.start()
    }

    /**
     * The timer is cancelled before the view goes away so its callbacks never touch a dead
     * binding. The results are cleared because LiveData re-delivers its last value to a new
     * observer.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        viewModel.clearLoginResponse()
        viewModel.clearOtpResponse()
        super.onDestroyView()
    }

    companion object {
        private const val RESEND_AFTER_MS = 30_000L
    }
}
