/*
 * Hosts one profile-editing screen, chosen by an action string passed in the launching intent.
 * createIntent packs the action and user info, and initData copies them into ProfileEditViewModel
 * and sets up the toolbar. On a fresh start, initData then swaps in the fragment that matches the
 * action. After recreation, the fragment manager restores the fragment, so only the flat toolbar
 * used by the KYC tabs is applied again. Back presses log a tracking event for whichever fragment
 * is left in the container.
 */
package com.tortetec.weaccount.feature.profileEdit.ui.activity

import app.permissions.onRequestPermissionsResult as dispatchPermissionsResult
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.tortetec.weaccount.R
import com.tortetec.webase.response.UserInfo
import app.analytics5.AppStrings
import app.incometax.BusinessEditFragment
import app.incometax.GstEditFragment
import app.incometax.PersonalEditFragment
import app.incometax.TaxTabsFragment
import app.di.ApplicationComponentAccess
import profileEdit.ProfileEditViewModel
import clicks.setSafeOnClickListener
import com.tortetec.consigner.BR
import analytics.keys.AppConstants
import app.tracking2.TrackingEvents
import databinding.ActivityProfileBinding
import app.account.di.ActivityViewModels
import app.account.di.AccountActivityComponent
import app.base2.BaseActivity

class ActivityProfile() : BaseActivity<ActivityProfileBinding, ProfileEditViewModel>() {

    /**
     * Maps the action to a fragment and, for every action except kycDemandCreation, logs a button
     * event first. A null or unknown action matches no branch, so the container stays empty. No
     * fragment is added to the back stack, so back leaves the activity.
     */
    private fun handlePageType(action: String?) {
        when (action) {
            AppConstants.personalInfo -> {
                TrackingEvents.trackEvent(AppStrings.prsnlInfoBtn)
                replaceFragment(PersonalEditFragment.newInstance(), false)
            }

            AppConstants.businessDetails -> {
                TrackingEvents.trackEvent(AppStrings.busnDtlsBtn)
                replaceFragment(BusinessEditFragment.newInstance(), false)
            }

            AppConstants.kyc -> {
                TrackingEvents.trackEvent(AppStrings.kycBtn)
                // Flattens the app bar for the tabbed KYC fragment. This must run after
                // setupToolbar has set the default elevation, or that value would override it.
                removeToolbarElevation()
                replaceFragment(TaxTabsFragment.create(), false)
            }

            AppConstants.kycDemandCreation -> {
                replaceFragment(GstEditFragment.newInstance(), false)
            }
        }
    }

    /**
     * Runs after the back press has been handled, so it reports the fragment still in the
     * container. GstEditFragment and an empty container log nothing.
     */
    private fun trackCurrentFragment() {
        when (supportFragmentManager.findFragmentById(binding.contentContainer.id)) {
            is PersonalEditFragment -> TrackingEvents.trackDocumentCheck()
            is BusinessEditFragment -> TrackingEvents.trackSplashView()
            is TaxTabsFragment -> TrackingEvents.trackVerification()
            is GstEditFragment -> {
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.appBar.elevation = getDimensionSize(R.dimen._4sdp)
        // The title depends on the action, so setupToolbar must run after readIntentExtras has
        // stored it.
        binding.toolbar.title.text = viewModel.getActionTitle()
        binding.toolbar.backButton.setSafeOnClickListener { onBackPressed() }
    }

    private fun removeToolbarElevation() {
        binding.toolbar.appBar.elevation = 0f
    }

    /**
     * A null fragment leaves the transaction empty, but it is still committed. Every caller passes
     * false, so nothing goes on the back stack.
     */
    private fun replaceFragment(fragment: Fragment?, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()

        fragment?.let {
            transaction.replace(binding.contentContainer.id, it)
        }

        if (addToBackStack) {
            transaction.addToBackStack(fragment?.javaClass?.name)
        }

        transaction.commit()
    }

    /**
     * Builds the account activity component from the application component, then injects this
     * activity so the other methods have the view model they use.
     */
    override fun prepare() {
        AccountActivityComponent
            .builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun provideLayoutId() = R.layout.activity_profile

    override fun getVariableId() = BR.viewModel

    override fun initView() {
        super.initView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        readIntentExtras()
        setupToolbar()
        // A null bundle means a first creation. Otherwise the restored fragment is kept, and
        // replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            handlePageType(viewModel.getAction())
        } else if (viewModel.getAction() == AppConstants.kyc) {
            removeToolbarElevation()
        }
    }

    private fun readIntentExtras() {
        // IntentCompat returns null when the extra is missing or is not a UserInfo.
        viewModel.setUserInfo(IntentCompat.getParcelableExtra(intent, USER_INFO, UserInfo::class.java))
        viewModel.setAction(intent.getStringExtra(AppConstants.action))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackCurrentFragment()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        dispatchPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * The lazy delegate only defers creating a constant key. createIntent and readIntentExtras
         * both use this key, so they must agree on it.
         */
        val USER_INFO: String by lazy { "USER_INFO" }

        fun createIntent(context: Context, action: String?, userInfo: UserInfo?): Intent {
            return Intent(context, ActivityProfile::class.java).apply {
                putExtra(AppConstants.action, action)
                // The safe cast turns a UserInfo that is not Parcelable into null, and
                // readIntentExtras then reads null.
                putExtra(USER_INFO, userInfo as? Parcelable)
            }
        }
    }
}
