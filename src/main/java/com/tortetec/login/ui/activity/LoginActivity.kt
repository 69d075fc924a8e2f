/*
 * Hosts the login screens in a NavHostFragment and restyles a shared toolbar on every destination
 * change, matching the destination label against the names in LoginFragmentType. The toolbar back
 * button first notifies LoginNavigation when leaving the OTP screen, then navigates up. System
 * back is ignored while the progress bar shows. Resuming stops the LOGIN page trace, such as the
 * one ActivitySignUp starts before opening this screen.
 */
package com.tortetec.login.ui.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import base.AppBaseActivity
import app.di.ApplicationComponentAccess
import app.login2.LoginNavigation
import app.perf.PerformanceTracer
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.welogin.R
import viewmodel.TripViewModel
import ui.binding.NavigationBinding
import ui.helpers.UiHelper
import com.tortetec.consigner.BR
import injection.ActivityModule
import injection.DaggerComponentBuilder

class LoginActivity : AppBaseActivity<NavigationBinding, TripViewModel>() {

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The title and the toolbar are made visible first because an earlier destination may have
        // hidden them. The back button and the title text are not reset, so destinations that no
        // branch handles keep their last state.
        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.root.visibility = View.VISIBLE
        // Labels come from the navigation graph. A label that matches no fragmentName changes
        // nothing beyond the two visibility resets above.
        when (destination.label) {
            LoginFragmentType.LOGIN_WITH_PASSWORD.fragmentName -> {
                binding.toolbar.title.text =
                    UiHelper.getResourceString(R.string.lg_enter_password)
                binding.toolbar.backButton.visibility = View.VISIBLE
            }
            LoginFragmentType.LOGIN_WITH_OTP.fragmentName -> {
                binding.toolbar.title.text =
                    UiHelper.getResourceString(R.string.lg_enter_otp)
                binding.toolbar.backButton.visibility = View.VISIBLE
            }
            LoginFragmentType.REGISTER_USER.fragmentName -> {
                binding.toolbar.title.text =
                    UiHelper.getResourceString(R.string.lg_register)
                binding.toolbar.backButton.visibility = View.VISIBLE
            }
            LoginFragmentType.REGISTRATION_SUCCESS.fragmentName -> {
                binding.toolbar.root.visibility = View.GONE
                binding.toolbar.backButton.visibility = View.GONE
            }
            LoginFragmentType.TERMS_AND_CONDITION.fragmentName -> {
                binding.toolbar.title.text =
                    UiHelper.getResourceString(R.string.lg_terms_and_condition)
                binding.toolbar.backButton.visibility = View.VISIBLE
            }
            LoginFragmentType.LOGIN_USER.fragmentName -> {
                binding.toolbar.root.visibility = View.GONE
            }
        }
    }

    /**
     * Each fragmentName must equal the label of its destination, because the two are compared as
     * plain strings.
     */
    private enum class LoginFragmentType(val fragmentName: String) {
        LOGIN_WITH_PASSWORD("LoginWithPasswordFragment"),
        LOGIN_WITH_OTP("OtpVerifyFragment"),
        REGISTER_USER("RegisterUserFragment"),
        REGISTRATION_SUCCESS("RegistrationSuccessFragment"),
        LOGIN_USER("LoginFragment"),
        TERMS_AND_CONDITION("TermsAndConditionFragment")
    }

    /**
     * The controller is resolved on first use, so it must not be read before the layout holding
     * nav_host_fragment is in place. If that fragment is missing or of another type, the cast
     * fails.
     */
    private val mNavController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * This must run while the OTP destination is still current, which is why it comes before
     * navigateUp in the back button handler. System back does not call it.
     */
    private fun checkOtpFragment() {
        val currentDestination = mNavController.currentDestination
        if (currentDestination?.label == LoginFragmentType.LOGIN_WITH_OTP.fragmentName)
            LoginNavigation.onBackClicked()
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {

    }

    override fun injectDependencies() {
        DaggerComponentBuilder
            .builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityModule(this))
            .build()
            .injectLogin(this)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // setTextSize(float) takes scaled pixels.
        binding.toolbar.title.setTextSize(24F)
        binding.toolbar.backButton.setSafeOnClickListener {
            checkOtpFragment()
            mNavController.navigateUp()
        }
        // Registering the listener also calls it at once for the current destination, if there is
        // one, which styles the toolbar for the start screen.
        mNavController.addOnDestinationChangedListener(::onDestinationChanged)
    }

    // Back presses are ignored while the progress bar is showing.
    override fun onBackPressed() {
        if (!isProgressBarVisible())
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        PerformanceTracer.stopTrace(PageEnum.LOGIN.value)
    }

}
