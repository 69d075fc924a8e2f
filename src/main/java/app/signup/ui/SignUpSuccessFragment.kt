/*
 * Greets the person by name after sign-up, counts down five seconds, then opens the dashboard and
 * finishes the activity. setupView starts one CountDownTimer, or restarts it if it already exists,
 * and the timer rewrites the countdown text on each one-second tick. onDestroy cancels the timer
 * so its finish step cannot run after the fragment is gone.
 */
package app.signup.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.base.BaseFragment
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.di.ApplicationComponentAccess
import app.login2.GstKycNav
import base.BaseActivity
import com.tortetec.webase.AppUtils
import com.tortetec.welogin.R
import com.tortetec.consigner.BR
import viewmodel.SignUpViewModel
import ui.binding.FragmentSignUpSuccessBinding
import injection.ActivityContextModule
import injection.DiComponent
import listener.NavigationListener

public class SignUpSuccessFragment : BaseFragment<FragmentSignUpSuccessBinding, SignUpViewModel>() {
  /**
   * Created once; a later setupView call restarts this same timer from the full five seconds.
   */
  private var countDownTimer: CountDownTimer? = null

  private var mListener: NavigationListener? = null

  override fun provideLayoutId(): Int = R.layout.fragment_sign_up_success

  override fun initViews(): Unit {
  }

  override fun setupView(view: View): Unit {
    this.binding.nameText.setText("Welcome " + this.viewModel.personName())
    this.startRedirectTimer()
  }

  // Counts down five seconds, then opens the next screen and closes this activity
  private fun startRedirectTimer() {
    if(this.countDownTimer == null) {
      // Both arguments are in milliseconds. Because start() returns the timer, the field holds the
      // running one.
      this.countDownTimer = object : CountDownTimer(5000, 1000) {
            public override fun onTick(millisUntilFinished: Long): Unit {
              // Integer division drops the fraction. Example: 3400 ms left gives 3, shown as
              // 00:03. The fixed 00:0 prefix suits the single-digit values a five-second timer
              // produces.
              val seconds = millisUntilFinished / 1000
              AppUtils.setTextAsync(this@SignUpSuccessFragment.binding.timerText, "Redirecting in 00:0" + seconds)
            }

            public override fun onFinish(): Unit {
              // The dashboard is started before the activity hosting this fragment is finished.
              this@SignUpSuccessFragment.startActivity(ActivityIntents.intentFor(DashboardTarget))
              this@SignUpSuccessFragment.activity?.finish()
            }

          }.start()
    } else {
      this.countDownTimer?.start()
    }
  }

  public override fun onDestroy() {
    super.onDestroy()
    // Without this, onFinish could still open the dashboard after the fragment is destroyed.
    this.countDownTimer?.cancel()
  }

  public override fun onResume() {
    super.onResume()
    GstKycNav.openGstDetails()
  }

  override fun getBindingVariable(): Int = BR.viewModel

  // Injects this fragment through the sign-up component
  override fun initData(): Unit {
    DiComponent.builder().initializer(this.activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }).module((this.activity as? BaseActivity<*, *>)?.let { ActivityContextModule(it) }).build().injectSignUpSuccess(this)
  }

  public companion object {
    public fun newInstance(listener: NavigationListener): SignUpSuccessFragment {
      val signUpSuccessFragment = SignUpSuccessFragment()
      val args = Bundle()
      signUpSuccessFragment.mListener = listener
      signUpSuccessFragment.setArguments(args)
      return signUpSuccessFragment
    }

  }
}
