package com.tortetec.wecommon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics10.AnalyticsEvents
import app.analytics10.RatingAnalytics
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.webase.R
import common.BR
import analytics.keys.ConsignerUrls
import databinding.NotificationPermissionBinding
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import injection.DaggerReferralComponent
import permissions.askPermissions
import permissions.onRequestPermissionsResult
import app.wallet.WalletViewModel

class ActivityNotificationPermission : BaseActivity<NotificationPermissionBinding, WalletViewModel>() {
    private fun loadNotificationImage() {
        Glide.with(binding.root.context)
            .load(ConsignerUrls.getBaseUrl() + "notification-3d-image.png")
            .into(binding.ivNotificationImage)
    }

    private fun askNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            getActivity()?.let { activity ->
                askPermissions(activity, "android.permission.POST_NOTIFICATIONS") {
                    onPermanentlyDenied { finish() }
                    onShowRationale { request -> request.request() }
                    onDenied { finish() }
                }
            }
        }
    }

    private fun setupButtons() {
        binding.btnPrimary.setSafeOnClickListener {
            AnalyticsEvents.sendPrimaryButtonClick()
            askNotificationPermission()
        }

        binding.btnSecondary.setSafeOnClickListener {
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
    override fun getLayoutId() = R.layout.activity_notification_permission

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupButtons()
        loadNotificationImage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        getActivity()?.let { activity ->
            onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        RatingAnalytics.sendNotificationStatus()
    }
}
