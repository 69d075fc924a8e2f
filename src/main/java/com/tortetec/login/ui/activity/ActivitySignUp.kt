/*
 * Runs the multi-step consigner sign-up inside one fragment container. On start it marks sign-up
 * as begun and asks the view model to start it, and a successful result shows the personal info
 * step. Each step fragment is created with this activity, which implements SignUpNavigation, and
 * those callbacks pick the next step. Each forward step goes on the back stack, so back walks
 * through the steps in reverse. When the view model reports a created profile, the activity
 * records completion, saves the profile, clears the back stack and shows the success screen.
 */
package com.tortetec.login.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activities.ActivityIntents
import app.activities.LoginTarget
import app.base2.BaseActivity
import app.di.ApplicationComponentAccess
import app.model2.ConsignerProfile
import app.permissions.onRequestPermissionsResult as dispatchPermissionResult
import analytics.keys.Resource
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.resolveString
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.welogin.R
import app.signup.ui.BusinessCategoryFragment
import app.signup.ui.KycDetailsFragment
import app.signup.ui.LoadTypeFragment
import app.signup.ui.PersonalInfoFragment
import app.signup.ui.SignUpSuccessFragment
import viewmodel.SignUpViewModel
import ui.binding.ContainerBinding
import ui.helpers.UiHelper
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import injection.ActivityModule
import injection.DaggerComponentBuilder
import navigation.SignUpNavigation

class ActivitySignUp : BaseActivity<ContainerBinding, SignUpViewModel>(), SignUpNavigation {

    companion object {}

    override fun provideLayoutId(): Int = R.layout.activity_sign_up

    override fun initView() {
        super.initView()

        // Any result hides the progress bar shown by startSignUpFlow. The personal info step is
        // added without a back stack entry, so it forms the bottom of the flow.
        viewModel.signUpResult().observe(this) {
            hideProgressBar2()
            if (it.status == Resource.Status2.SUCCESS)
                replaceFragment(PersonalInfoFragment.newInstance(this), false)
            else {
                showErrorMessage(
                    it.message
                        ?: resolveString(R.string.com_some_error_occured)
                )
            }

        }

        viewModel.profileResult().observe(this) {
            hideProgressBar2()
            if (it.status == Resource.Status2.SUCCESS) {
                onProfileCreated(it.data)
            } else {
                showErrorMessage(
                    it.message
                        ?: resolveString(R.string.com_some_error_occured)
                )
            }
        }

    }

    private fun onProfileCreated(profile: ConsignerProfile?) {
        AppPreferences.setSignUpStarted(false)
        AppPreferences.setSignUpCompleted(true)
        viewModel.saveConsignerProfile(profile)
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so no earlier step can be
        // reached with back. The success screen is then added without an entry, and onBackPressed
        // ignores it.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.toolbar.backButton.visibility = View.GONE
        replaceFragment(SignUpSuccessFragment.newInstance(this), false)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setupToolbar()
        startSignUpFlow()
    }

    /**
     * Replaces the container content and, when asked, pushes a back stack entry named after the
     * fragment class. A null fragment still commits without any replace, and it adds an entry
     * named null if addToBackStack is true.
     */
    private fun replaceFragment(fragmentClass: Fragment?, addToBackStack: Boolean) {
        with(supportFragmentManager.beginTransaction()) {
            fragmentClass?.let {
                replace(binding.navHostFragment.id, it)
            }
            if (addToBackStack) {
                this.addToBackStack(fragmentClass?.javaClass?.name)
            }
            commit()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        with(binding.toolbar) {
            this.root.elevation = 0f
            backButton.setColorFilter(Color.BLACK)
            // The toolbar back button follows the same onBackPressed rules as the system back key.
            backButton.setSafeOnClickListener { onBackPressed() }
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Builds the Dagger component from the application component and an ActivityModule bound to
     * this activity, then injects this activity's fields.
     */
    override fun prepare() {
        DaggerComponentBuilder
            .builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    // Personal info submits into the business category step.
    override fun onSubmitClicked() = showOtpScreen()

    // "Next" leads from business category to load type, and from load type to KYC.
    override fun onNextClicked() {
        // The current fragment decides the step: LoadTypeFragment leads to KycDetailsFragment, and
        // any other fragment leads to LoadTypeFragment.
        if (supportFragmentManager.findFragmentById(R.id.fmSignUp) is LoadTypeFragment) showPasswordScreen()
        else showRegistrationScreen()
    }

    override fun showRegistrationScreen() {
        replaceFragment(LoadTypeFragment.newInstance(this), true)
    }

    override fun showPasswordScreen() {
        replaceFragment(KycDetailsFragment.create(this), true)
    }

    override fun showOtpScreen() {
        replaceFragment(BusinessCategoryFragment.newInstance(this), true)
    }

    private fun startSignUpFlow() {
        showProgressBar()
        // The started flag is set to true here and cleared in onProfileCreated, where the
        // completed flag is set.
        AppPreferences.setSignUpStarted(true)
        viewModel.startSignUp()
    }

    // The first sign-up step returns to login; the success screen ignores back presses.
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fmSignUp)
        fragment?.let {
            // Screen tracking runs on every back press that finds a fragment, before the code
            // decides what to do.
            with(UiHelper) { fragment.trackFragmentScreen() }
            if (it is PersonalInfoFragment) {
                // The LOGIN page trace starts here before the login screen opens; LoginActivity
                // stops it in onResume.
                PerformanceTracer.startTraceIfAbsent(PageEnum.LOGIN.value)
                it.startActivity(
                    ActivityIntents.intentFor(LoginTarget)
                )
                finish()
            } else if (fragment !is SignUpSuccessFragment) {
                super.onBackPressed()
            }
        }
        if (fragment == null) super.onBackPressed()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permission result goes to the callbacks the requesting fragment registered first,
        // then to the default handling.
        dispatchPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
