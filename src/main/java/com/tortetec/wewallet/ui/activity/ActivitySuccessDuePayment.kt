/*
 * Shows a payment success screen whose submit button returns RESULT_OK to the caller and closes
 * the screen. It is injected through the wallet Dagger component like the other wallet screens;
 * initView does nothing.
 */
package com.tortetec.wewallet.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base2.BaseActivity
import app.di.ApplicationComponentAccess
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule
import clicks.setSafeOnClickListener
import com.tortetec.wewallet.R
import com.tortetec.consigner.BR
import app.payment4.TransactionHistoryViewModel
import ui.databinding.SuccessPaymentBinding

class ActivitySuccessDuePayment :
    BaseActivity<SuccessPaymentBinding, TransactionHistoryViewModel>() {

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, ActivitySuccessDuePayment::class.java)
        }
    }

    /**
     * Builds the wallet activity component from the application-wide component and injects this
     * activity's fields.
     */
    override fun prepare() {
        DaggerWalletActivityComponent.builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(
                    applicationContext
                )
            )
            .setWalletActivityModule(WalletActivityModule(this))
            .build().inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_success_due_payment
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The result is set before finish, so the caller receives RESULT_OK when this screen
        // closes.
        binding.submitBtn.setSafeOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
