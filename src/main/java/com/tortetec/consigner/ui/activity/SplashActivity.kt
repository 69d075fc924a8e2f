/*
 * Launch screen that decides where the app goes first. onCreate logs out an unfinished sign-up,
 * registers the result observer, records the launch and then calls clearRepository on the view
 * model. Each result that arrives is either saved and checked for an update type, or answered with
 * a retry dialog. The update type opens the update screen or, after a one-second delay, the
 * login-state check, which opens login or the dashboard and finishes this activity.
 */
package com.tortetec.consigner.ui.activity

import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.LoginTarget
import app.analytics5.AnalyticsTracker
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.InternetErrorLayoutBinding
import com.tortetec.consigner.R
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.activity.AppUpdateActivity
import analytics.keys.AppConstants
import analytics.keys.ErrorType
import analytics.keys.Resource
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import session.SessionTracker
import app.viewmodel.ResultViewModel

class SplashActivity : AppCompatActivity() {

    /**
     * Scoped to this activity and created on first access, which is the observe call made from
     * onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ResultViewModel::class.java]
    }

    companion object {
        /**
         * Codes compared with appUpdateType of a successful result: 1 asks for an optional update
         * and 2 for a mandatory one.
         */
        private val SOFT_UPDATE by lazy { 1 }
        private val FORCE_UPDATE by lazy { 2 }
        val forceUpdateVersion: Int get() = FORCE_UPDATE
        val softUpdateVersion: Int get() = SOFT_UPDATE
    }

    private fun checkAppVersion(appUpdateType: Int?) {

        // Example: 2 opens the update screen with true and finishes the splash, so back cannot
        // return here; 1 may open it with false; any other value, including null, goes to the
        // delayed login check.
        when (appUpdateType) {
            forceUpdateVersion -> {
                startActivity(
                    AppUpdateActivity.createIntent(
                        this, true
                    )
                )
                finish()
            }

            softUpdateVersion -> {
                val appPreferences = AppPreferences
                // When the optional screen is shown, this activity is neither finished nor
                // schedules the login check; the current time is stored before the screen opens.
                if (appPreferences.isSoftUpdateCheckDue()) {
                    appPreferences.setLastAppSoftUpdateTime(System.currentTimeMillis())
                    appPreferences.getLastSoftUpdateShown()

                    startActivity(
                        AppUpdateActivity.createIntent(
                            this, false
                        )
                    )
                } else {
                    scheduleLoginCheck()
                }
            }

            else -> {
                scheduleLoginCheck()
            }
        }
    }

        private fun observeVersion() {
            // Bound to this activity's lifecycle; each result takes exactly one branch: success,
            // no connection, or any other failure.
            viewModel.observeResult().observe(this) { result ->
                when {
                    result.status == Resource.Status2.SUCCESS -> {
                        // Settings are saved before the version check, even when data is null.
                        AppPreferences.saveAppSettings(result.data)
                        val appUpdateType = result.data?.appUpdateType
                        checkAppVersion(appUpdateType)
                    }

                    result.errorCode == ErrorType.NO_CONNECTION_ERROR -> {
                        showNoNetworkDialog()
                    }

                    else -> {
                        showErrorDialog()
                    }
                }
            }
        }

    /**
     * Not cancelable, so the retry button is the only way to close it.
     */
    private fun showErrorDialog() {
        val dialog = Dialog(this)
        val binding = DataBindingUtil.inflate<InternetErrorLayoutBinding>(
            LayoutInflater.from(this), R.layout.internet_error_layout, null, false
        )
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        binding.titleText.text = getString(R.string.com_some_error_occured)
        binding.subtitleText.text = getString(R.string.ds_something_went_wrong_try_again)
        binding.retryButton.setOnClickListener {
            retryFromErrorDialog(dialog, it)
        }

        // ColorDrawable(0) makes the window background fully transparent, so only the inflated
        // layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Repeats the clearRepository call made at startup and closes the dialog; any later result
     * reaches the same observer from observeVersion.
     */
    private fun retryFromErrorDialog(dialog: Dialog, it: View?) {
        viewModel.clearRepository()
        dialog.dismiss()
    }

    private fun navigateToHome() {
        val intent = ActivityIntents.intentFor(DashboardTarget)
        // Notification flag and action data are copied only when the launch intent carried the
        // flag as true; otherwise the dashboard intent has neither extra.
        if (getIntent().getBooleanExtra(AppConstants.fromNotification, false)) {
            intent.putExtra(AppConstants.fromNotification, true)
            intent.putExtra(AppConstants.actionData, getIntent().getStringExtra(AppConstants.actionData))
        }
        startActivity(intent)
        finish()
    }

    private fun checkLoginState() {
        when {
            // A missing stored session, or a null or empty token, logs out first and then opens
            // login, so partial login state never reaches the dashboard.
            !AppUtils.hasStoredSession() ||
                    AppPreferences.getAuthToken().isNullOrEmpty() -> {
                AppPreferences.logout()
                navigateToLogin()
            }

            else -> {
                navigateToHome()
            }
        }
    }

    private fun navigateToLogin() {
        // Starts the login page trace only if one is not already running.
        PerformanceTracer.startTraceIfAbsent(PageEnum.LOGIN.value)
        startActivity(ActivityIntents.intentFor(LoginTarget))
        finish()
    }

    private fun scheduleLoginCheck() {
        // Runs on the main thread 1000 ms after posting.
        Handler(Looper.getMainLooper()).postDelayed({
            checkLoginState()
        }, 1000)
    }

    // Keeps text size independent of the system font scale.
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        configuration.fontScale = 1f
        // updateConfiguration changes this same Resources instance, so every call resets the font
        // scale to 1 before text is measured.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A sign-up that was started but not completed is logged out before the observer is set
        // up, so launch continues from a logged-out state.
        AppPreferences.let {
            if (it.isNewSignUpInitiated() && !it.isNewSignUpCompleted()) {
                it.logout()
            }
        }
        // The observer is registered before clearRepository is called below, so results that
        // follow that call reach it.
        observeVersion()
        AnalyticsTracker.onAppLaunch()
        SessionTracker.onAppLaunch()
        viewModel.clearRepository()
    }

    /**
     * Unlike the generic error dialog, the title and subtitle keep the layout's own text.
     */
    private fun showNoNetworkDialog() {
        val dialog = Dialog(this)
        val binding = DataBindingUtil.inflate<InternetErrorLayoutBinding>(
            LayoutInflater.from(this), R.layout.internet_error_layout, null, false
        )
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        binding.retryButton.setOnClickListener {
            retryFromNoNetworkDialog(dialog, it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    private fun retryFromNoNetworkDialog(dialog: Dialog, it: View?) {
        viewModel.clearRepository()
        dialog.dismiss()
    }
}
