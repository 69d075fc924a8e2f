/*
 * Hosts the payment page fragment under a toolbar that shows the wallet balance.
 * walletBalanceLiveData drives the balance chip: on success it is shown formatted and the balance
 * is passed to TripApi.loadWalletBalance with true; otherwise the chip is hidden. onResume either
 * leaves the screen when AppPreferences flags a payment process, clearing the flag first, or
 * refreshes the balance. Tapping the balance passes it to TripApi with false and opens the account
 * page with its page type set to ACCOUNT_WALLET.
 */
package com.tortetec.wewallet.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base2.BaseActivity
import app.di.ApplicationComponentAccess
import app.activities.ActivityIntents
import app.activities.AccountSettingDuplicateTarget
import app.pages.PageRegistry
import app.prefs.AppPreferences
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule
import analytics.keys.AppConstants
import analytics.keys.Resource
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.wewallet.R
import com.tortetec.consigner.BR
import app.payment4.TransactionHistoryViewModel
import ui.databinding.ActivityPaymentSummeryBinding
import uikit.DrawableBuilder
import uikit.setDrawable
import app.api.TripApi

class ActivityPaymentSummery : BaseActivity<ActivityPaymentSummeryBinding, TransactionHistoryViewModel>() {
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
        return R.layout.activity_payment_summery
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // createFragment may return null; showFragment then leaves the container empty.
        showFragment(PageRegistry.paymentPage.createFragment())

        // Registered in initData, before onResume first calls refreshWalletBalance, so the first
        // refresh result reaches this observer.
        viewModel.walletBalanceLiveData.observe(this, Observer {
            hideProgressBar()
            if (it.status == Resource.Status.SUCCESS) {
                binding.toolbar.walletAmount.visibility =
                    View.VISIBLE
                binding.toolbar.walletAmount.text =
                    AppUtils.formatAmountLong(
                        it.data?.balance
                    )
                // Reads the LiveData's current value, which inside this observer holds the same
                // balance as it.data.
                TripApi.loadWalletBalance(
                    viewModel.walletBalanceLiveData.value?.data?.balance, true
                )
            } else {
                binding.toolbar.walletAmount.visibility =
                    View.GONE
            }
        })
        val headerBinding = binding.toolbar
        headerBinding.title.setText(resources.getString(R.string.ds_payment))
        headerBinding.backButton.visibility =
            View.VISIBLE
        // TextStyleConfigurator gives the chip a rounded yellow background.
        headerBinding.walletAmount.setDrawable(TextStyleConfigurator)
        headerBinding.walletAmount.setSafeOnClickListener {
            TripApi.loadWalletBalance(
                viewModel.walletBalanceLiveData.value?.data?.balance,
                false
            )
            val intent: Intent =
                ActivityIntents.intentFor(
                    AccountSettingDuplicateTarget
                )
            intent.putExtra(
                AppConstants.READER.getAccountPageType(),
                AppConstants.Companion.AccountPageType.ACCOUNT_WALLET.name
            )
            headerBinding.walletAmount.context.startActivity(intent)
        }

        headerBinding.backButton.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun initView() {}

    /**
     * replace leaves only this fragment in the container, and commit applies it asynchronously.
     */
    private fun showFragment(fragment: Fragment?) {
        if (fragment == null) return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, fragment)
        transaction.commit()
    }

    /**
     * Clearing the flag before leaving makes the exit happen once per flagged payment. Otherwise
     * the balance is refreshed on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        if (AppPreferences.isPaymentProcess()) {
            AppPreferences.setPaymentProcess(false)
            // Calls the superclass's back handling directly.
            super.onBackPressed()
        } else {
            viewModel.refreshWalletBalance()
        }
    }

    companion object {
        /**
         * A Function1 object, so it can be passed where setDrawable expects a DrawableBuilder
         * block. It sets a corner radius of 15 and takes the color through the application context
         * rather than an activity.
         */
        private object TextStyleConfigurator : Function1<DrawableBuilder, Unit> {
            override fun invoke(setDrawable: DrawableBuilder) {
                applyStyle(setDrawable)
            }

            fun applyStyle(setDrawable: DrawableBuilder) {
                setDrawable.setCornerRadius(15)
                setDrawable.setSolidColor(
                    ContextCompat.getColor(
                        AppContextHolder.getInstance().getApplicationContext(),
                        R.color.yellow_secondary
                    )
                )
            }
        }
    }
}
