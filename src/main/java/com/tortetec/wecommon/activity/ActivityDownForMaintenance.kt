/*
 * A maintenance screen whose only ways out, the close button and the back key, both end the app
 * process. prepare injects the Dagger graph before the base class uses the view model. initData
 * wires the close button through the shared onCloseClicked listener.
 */
package com.tortetec.wecommon.activity

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.binding.AppDownForMaintenanceBinding
import com.tortetec.wecommon.R
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import app.ui.injection.ActivityViewModels
import app.ui.injection.DaggerReferralComponent
import app.wallet.WalletViewModel

class ActivityDownForMaintenance : BaseActivity<AppDownForMaintenanceBinding, WalletViewModel>() {

    /**
     * Kills the current process by its pid, then calls System.exit and finishAndRemoveTask. Any
     * exception along the way is printed instead of thrown.
     */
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

    companion object {}

    override fun prepare() {
        DaggerReferralComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId() = BR.viewModel
    override fun provideLayoutId() = R.layout.app_down_for_maintenance

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.btnClose.setOnClickListener(onCloseClicked)
    }

    /**
     * Back never returns to an earlier screen, because killApp runs before the default back
     * handling.
     */
    override fun onBackPressed() {
        killApp()
        super.onBackPressed()
    }
}
