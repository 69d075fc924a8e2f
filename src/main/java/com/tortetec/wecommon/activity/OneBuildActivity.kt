/*
 * Lets the user switch the app's API environment between production and staging, store a custom
 * Apiry URL, and open a single-click login sheet. All helpers are private extensions in the
 * companion and are called from onViewReady. The saved environment is shown first and the radio
 * listener is attached afterwards, so restoring the check does not trigger a switch. Picking an
 * environment saves its index on an IO thread and restarts the app a second later.
 */
package com.tortetec.wecommon.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.AppBaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import app.binding.OneBuildActivityBinding
import analytics.keys.AppConstants
import app.executor.AppExecutors
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.sheet.DetailSource
import storage.PrefsHelper
import restart.AppRestarter
import app.util.ToastUtils
import app.wallet.WalletViewModel

class OneBuildActivity : AppBaseActivity<OneBuildActivityBinding, WalletViewModel>() {
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun injectDependencies() {
        ReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.one_build_activity
    }

    override fun onViewReady(bundle: Bundle?) {
        super.onViewReady(bundle)
        init()

        // Attached after init so that restoring the saved selection does not fire
        // onEnvironmentChanged.
        binding.environmentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            onEnvironmentChanged(checkedId)
        }

        loadSavedUrl()
    }


    companion object OneBuildLauncher {
        private fun OneBuildActivity.loadSavedUrl() {
            val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.PREF_NAME)
            // A missing value shows an empty field.
            val apiryUrl = pref.getString(AppConstants.ApiConfig.APIRY_URL, "")
            binding.apiryUrlInput.setText(apiryUrl)
            binding.saveApiryUrlButton.setOnClickListener {
                // The field's current text is saved as typed, an empty string included. If saving
                // throws, the confirmation toast is not shown.
                try {
                    val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.PREF_NAME)
                    pref.putString(AppConstants.ApiConfig.APIRY_URL, binding.apiryUrlInput.text.toString())
                    ToastUtils.showShortToast(this, "Apiry url saved")
                } catch (e: Exception) {
                    // a failed save is ignored
                }
            }
        }

        private fun OneBuildActivity.onEnvironmentChanged(checkedId: Int?) {
            // Any id other than the staging button, null included, maps to production.
            val oneBuildUrlIndex = when (checkedId) {
                R.id.productionRadioButton -> {
                    AppConstants.ApiConfig.PRODUCTION
                }

                R.id.stagingRadioButton -> {
                    AppConstants.ApiConfig.STAGING
                }

                else -> {
                    AppConstants.ApiConfig.PRODUCTION
                }
            }

            val executor = AppExecutors().ioExecutor
            // The preference write runs off the main thread. lifecycleScope then runs the delayed
            // restart on the main dispatcher; if the activity is destroyed within that second, the
            // coroutine is cancelled and no restart happens.
            executor.execute {
                val sourcePrefs =
                    PrefsHelper.getPrefs(this@onEnvironmentChanged, AppConstants.ApiConfig.PREF_NAME)
                sourcePrefs.putInt(AppConstants.ApiConfig.ONE_BUILD_URL_INDEX, oneBuildUrlIndex)

                this@onEnvironmentChanged
                    .lifecycleScope
                    .launch {
                        delay(1000)
                        AppRestarter.restart()
                    }
            }
        }

        private fun OneBuildActivity.init() {

            val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.PREF_NAME)
            // A missing index defaults to production. A value matching neither constant leaves
            // both buttons unchecked.
            val urlIndex = pref.getInt(
                AppConstants.ApiConfig.ONE_BUILD_URL_INDEX,
                AppConstants.ApiConfig.PRODUCTION
            )
            if (urlIndex == AppConstants.ApiConfig.PRODUCTION) {
                binding.productionRadioButton.isChecked = true
            } else if (urlIndex == AppConstants.ApiConfig.STAGING) {
                binding.stagingRadioButton.isChecked = true
            }

            setupSingleClickLogin()
        }

        private fun OneBuildActivity.setupSingleClickLogin() {
            binding.singleClickUser.setSafeOnClickListener {
                val bottomSheet = DetailSource.newInstance(
                )
                bottomSheet.show(supportFragmentManager, "SingleCLickLoginBottomSheetFragment")
            }
        }
    }
}
