/*
 * Offers a Play in-app update, forced or optional as chosen by the launching intent, and falls
 * back to the Play Store listing when the in-app flow is unavailable or fails. Pressing update
 * registers an install-state listener, queries update info, and starts an IMMEDIATE flow for
 * forced updates or a FLEXIBLE one otherwise. Results come back through onActivityResult under
 * request code APP_UPDATE, while the listener drives the progress bar and buttons and completes
 * the install once the download finishes. In forced mode back exits the process; in optional mode
 * the user can continue to the splash screen.
 */
package com.tortetec.wecommon.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.activities.ActivityIntents
import com.tortetec.consigner.BR
import app.activities.SplashTarget
import base.AppBaseActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.R
import app.binding.AppUpdateActivityBinding
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import app.wallet.WalletViewModel

class AppUpdateActivity : AppBaseActivity<AppUpdateActivityBinding, WalletViewModel>() {

    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult.
     */
    private val APP_UPDATE = 234
    private var isHardUpdate = false

    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    override fun injectDependencies() {
        ReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.app_update_activity

    override fun onViewReady(bundle: Bundle?) {
        super.onViewReady(bundle)
        // A missing extra counts as a forced update.
        isHardUpdate = intent.getBooleanExtra(FORCE_UPDATE, true)

        binding.updateDescription.text = if (isHardUpdate)
            getString(R.string.force_update_description)
        else
            getString(R.string.soft_update_description)

        binding.updateButton.setOnClickListener { checkForUpdate() }
        binding.continueButton.setOnClickListener { launchHome() }
    }


    override fun onBackPressed() {
        // In forced mode the only way off this screen is exiting the app; optional mode goes to
        // the splash screen.
        if (isHardUpdate) exitApp() else launchHome()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only cancellation or a failed in-app update is handled; other result codes are ignored
        // here. Forced updates then open the store listing, and optional ones reveal the continue
        // button.
        if (requestCode == APP_UPDATE && (resultCode == RESULT_CANCELED || resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED)) {
            if (isHardUpdate) openStoreAndRemind()
            else showLaterState()
        }
    }

    private fun checkForUpdate() {
        // Registered before the flow starts so that FLEXIBLE download progress reaches the UI.
        registerUpdateListener(appUpdateManager)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        // When no update is reported as available, or the info query fails, the store listing is
        // opened instead.
        appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    if (isHardUpdate) {
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, APP_UPDATE)
                    } else {
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, APP_UPDATE)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    openStoreAndRemind()
                    e.printStackTrace()
                }
            } else {
                openStoreAndRemind()
            }
        }.addOnFailureListener {
            openStoreAndRemind()
        }
    }

    /**
     * Maps install states to the UI. PENDING hides the update button, DOWNLOADING shows progress,
     * failure states restore the buttons according to the mode, and DOWNLOADED finishes the
     * install.
     */
    private val updateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.PENDING -> {
                binding.updateButton.visibility = View.GONE
            }
            InstallStatus.DOWNLOADING -> {
                val totalBytesToDownload = state.totalBytesToDownload()
                val bytesDownloaded = state.bytesDownloaded()
                if (binding.progressBar.visibility == View.GONE)
                    binding.progressBar.visibility = View.VISIBLE

                try {
                    // Byte counts are Long but ProgressBar takes Int. Any exception while updating
                    // the bar is logged instead of escaping the listener.
                    binding.progressBar.max = totalBytesToDownload.toInt()
                    binding.progressBar.progress = bytesDownloaded.toInt()
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
            InstallStatus.UNKNOWN, InstallStatus.FAILED, InstallStatus.CANCELED -> {
                if (isHardUpdate) binding.updateButton.visibility = View.VISIBLE
                else {
                    binding.updateButton.visibility = View.GONE
                    binding.continueButton.visibility = View.VISIBLE
                }
                binding.progressBar.visibility = View.GONE
            }
            InstallStatus.DOWNLOADED -> {
                binding.updateButton.visibility = View.GONE
                binding.continueButton.visibility = View.VISIBLE
                // Unregistering before completeUpdate stops further state callbacks.
                // completeUpdate asks Play to install the downloaded update, which restarts the
                // app.
                unregisterUpdateListener()
                appUpdateManager.completeUpdate()
            }
            else -> {}
        }
    }

    private fun registerUpdateListener(appUpdateManager: AppUpdateManager) {
        appUpdateManager.registerListener(updateListener)
    }

    private fun unregisterUpdateListener() {
        appUpdateManager.unregisterListener(updateListener)
    }

    private fun openStoreAndRemind() {
        // The market: scheme opens the Play Store app. If starting it throws, for example because
        // no app handles it, the same listing opens as a web page.
        try {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=YOUR_APP_ID")
            )
            startActivity(marketIntent)
        } catch (e: Exception) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
            )
            startActivity(webIntent)
        }

        // For optional updates the continue button appears 2000 ms after the store opens. Forced
        // updates keep the user on this screen.
        if (!isHardUpdate) {
            Handler(Looper.getMainLooper()).postDelayed({
                showLaterState()
            }, 2000)
        }
    }

    private fun showLaterState() {
        binding.updateButton.visibility = View.GONE
        binding.continueButton.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun launchHome() {
        startActivity(
            ActivityIntents.intentFor(SplashTarget).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
        finishAffinity()
    }

    private fun exitApp() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            finishAndRemoveTask()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object AppUpdateLauncher{

        /**
         * Extra key shared by createIntent and onViewReady.
         */
        private val FORCE_UPDATE by lazy {
            "force_update"
        }

        fun createIntent(context: Context, forceUpdate: Boolean): Intent {
            return Intent(context, AppUpdateActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(FORCE_UPDATE, forceUpdate)
            }
        }
    }
}
