package com.tortetec.wecommon.activity

import android.os.Bundle
import android.view.View
import base.BaseActivity
import bindings.DownForMaintenanceBinding
import com.tortetec.wecommon.R
import common.BR
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import injection.DaggerReferralComponent
import app.wallet.WalletViewModel

class ActivityDownForMaintenance : BaseActivity<DownForMaintenanceBinding, WalletViewModel>() {

    private fun killApp() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            finishAndRemoveTask()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onCloseClicked = View.OnClickListener {
        killApp()
    }

    companion object

    override fun prepare() {
        DaggerReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId() = BR.viewModel
    override fun getLayoutId() = R.layout.app_down_for_maintenance

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.btnClose.setOnClickListener(onCloseClicked)
    }

    override fun onBackPressed() {
        killApp()
        super.onBackPressed()
    }
}
