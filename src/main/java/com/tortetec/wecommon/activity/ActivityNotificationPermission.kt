/*
 * A screen that asks the user to allow posting notifications. initData sets up the two buttons and
 * loads a remote illustration. The primary button logs a click and starts the runtime request, and
 * the secondary one logs a click and closes the screen. Results from the system dialog come back
 * through onRequestPermissionsResult, which hands them to the askPermissions helper so its
 * callbacks can run. Every resume reports the current notification status.
 */
package com.tortetec.wecommon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics10.AnalyticsEvents
import app.analytics10.RatingAnalytics
import app.base2.BaseActivity
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.webase.R
import com.tortetec.consigner.BR
import analytics.keys.ConsignerUrls
import app.binding.views.ActivityNotificationPermissionBinding
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.DaggerReferralComponent
import app.permissions.askPermissions
import app.permissions.onRequestPermissionsResult as handlePermissionResult
import app.wallet.WalletViewModel

class ActivityNotificationPermission : BaseActivity<ActivityNotificationPermissionBinding, WalletViewModel>() {
    private fun loadNotificationImage() {
        // The image URL is the shared image base URL with the file name appended, so the base must
        // already end with a path separator.
        Glide.with(binding.root.context)
            .load(ConsignerUrls.imageBaseUrl + "notification-3d-image.png")
            .into(binding.iconImage)
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older devices
        // the click only sends the analytics event and the screen stays open.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            activity?.let { activity ->
                askPermissions(activity, "android.permission.POST_NOTIFICATIONS") {
                    onPermanentlyDenied { finish() }
                    // In the rationale case the request is repeated at once with no extra UI, and
                    // a denial of either kind closes the screen.
                    onShowRationale { request -> request.request() }
                    onDenied { finish() }
                }
            }
        }
    }

    private fun setupButtons() {
        binding.primaryButton.setSafeOnClickListener {
            AnalyticsEvents.sendPrimaryButtonClick()
            askNotificationPermission()
        }

        binding.secondaryButton.setSafeOnClickListener {
            AnalyticsEvents.sendSecondaryButtonClick()
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ActivityNotificationPermission::class.java)
    }

    override fun prepare() {
        DaggerReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId() = BR.viewModel
    override fun provideLayoutId() = R.layout.activity_notification_permission

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupButtons()
        loadNotificationImage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        activity?.let { activity ->
            activity.handlePermissionResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status is sent again each time the screen returns to the
        // foreground, for example after the system permission dialog closes.
        RatingAnalytics.sendNotificationStatus()
    }
}
