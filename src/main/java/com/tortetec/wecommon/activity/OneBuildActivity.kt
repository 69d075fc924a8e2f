package com.tortetec.wecommon.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.colors.BR
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import commonbinding.OneBuildActivityBinding
import analytics.keys.AppConstants
import analytics.keys.AppExecutors
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.SingleClickLoginBottomSheetFragment
import prefs.PrefsHelper
import restart.AppRestarter
import app.util.ToastUtils
import app.wallet.WalletViewModel

class OneBuildActivity : BaseActivity<OneBuildActivityBinding, WalletViewModel>() {
    override fun getBindingVariable(): Int {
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

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // init sets the saved radio button before the change listener is attached, so restoring
        // the selection does not trigger a restart.
        init()

        mViewDataBinding.environmentRadioGroup.setOnCheckedChangeListener { _, i ->
            onEnvironmentChanged(i)
        }

        loadSavedUrl()
    }

    override fun setupObservers() {}

    companion object OneBuildLauncher {
        private fun OneBuildActivity.loadSavedUrl() {
            val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.prefName)
            // Shows an empty field when no url has been saved.
            val apiryUrl = pref.getString(AppConstants.ApiConfig.apiryUrl, "")
            mViewDataBinding.apiryUrlInput.setText(apiryUrl)
            // Saves the typed text as is, including an empty string; exceptions during the save
            // are swallowed.
            mViewDataBinding.saveApiryUrlButton.setOnClickListener {
                try {
                    val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.prefName)
                    pref.putString(AppConstants.ApiConfig.apiryUrl, mViewDataBinding.apiryUrlInput.text.toString())
                    ToastUtils.showShortToast(this, "Apiry url saved")
                } catch (e: Exception) {
                    // a failed save is ignored
                }
            }
        }

        /**
         * Ids other than the two radio buttons store index 0.
         */
        private fun OneBuildActivity.onEnvironmentChanged(integer: Int?) {
            val oneBuildUrlIndex = when (integer) {
                R.id.productionRadioButton -> {
                    AppConstants.ApiConfig.production
                }

                R.id.stagingRadioButton -> {
                    AppConstants.ApiConfig.staging
                }

                else -> {
                    0
                }
            }

            // The preference write runs off the main thread, then the app restarts after 1000 ms
            // on the lifecycle scope so the new environment index is read at startup; if the
            // activity is destroyed first, the scope cancels the restart.
            val executor = AppExecutors().ioExecutor
            executor.execute {
                val sourcePrefs =
                    PrefsHelper.getPrefs(this@onEnvironmentChanged, AppConstants.ApiConfig.prefName)
                sourcePrefs.putInt(AppConstants.ApiConfig.oneBuildUrlIndex, oneBuildUrlIndex)

                this@onEnvironmentChanged
                    .lifecycleScope
                    .launch {
                        delay(1000)
                        AppRestarter.restart()
                    }
            }
        }

        private fun OneBuildActivity.init() {

            val pref = PrefsHelper.getPrefs(this, AppConstants.ApiConfig.prefName)
            // With nothing saved the production index is assumed; a stored value matching neither
            // constant leaves both buttons unchecked.
            val string = pref.getInt(
                AppConstants.ApiConfig.oneBuildUrlIndex,
                AppConstants.ApiConfig.production
            )
            if (string == AppConstants.ApiConfig.production) {
                mViewDataBinding.productionRadioButton.isChecked = true
            } else if (string == AppConstants.ApiConfig.staging) {
                mViewDataBinding.stagingRadioButton.isChecked = true
            }

            setupSingleClickLogin()
        }

        private fun OneBuildActivity.setupSingleClickLogin() {
            mViewDataBinding.singleClickUser.setSafeOnClickListener {
                val bottomSheet = SingleClickLoginBottomSheetFragment.newInstance(
                )
                bottomSheet.show(supportFragmentManager, "SingleCLickLoginBottomSheetFragment")
            }
        }
    }
}
