package com.tortetec.wewallet.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseActivity
import bindingids.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wepaymentv2.WePaymentActivity
import com.tortetec.wepaymentv2.model.WePaymentStatus
import com.tortetec.wewallet.R
import com.tortetec.wewallet.ui.view.AddMoneyView
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.di.ApplicationComponentAccess
import databinding.AddMoneyWalletBinding
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule
import layoutbinding.PaymentStatusAlertBinding
import logging.ExceptionLogger
import viewmodel.TransactionHistoryViewModel

class ActivityAddMoneyWallet : BaseActivity<AddMoneyWalletBinding, TransactionHistoryViewModel>(),
    AddMoneyView.AmountListener {

    private var mDefaultAmount: String? = null
    private var mTransactionId: String? = null
    private var mTempAmount: Long? = 0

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

    override fun getLayoutId(): Int {
        return R.layout.activity_add_money_wallet
    }


    override fun initView() {
        getViewModel().bankDetailsLiveData.observe(this, Observer {
            hideProgressBar()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    this.getBinding().bankDetailsView.setBankDetails(it.data)
                }
                else -> showErrorMessage(
                    it.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )
            }
        })
    }

    override fun onError(message: String) {
        showErrorMessage(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        readIntentExtras()
        getBinding().toolbar.tvTitle.text =
            AppUtils.resolveString(R.string.od_lbl_add_money_to_wallet)
        getBinding().toolbar.backButton.visibility = View.VISIBLE
        getBinding().toolbar.toolbarLayout.elevation =
            getDimension(R.dimen._4sdp)
                .toFloat()
        getBinding().toolbar.backButton.setColorFilter(Color.BLACK)
        setSafeOnClickListener(getBinding().toolbar.backButton) {
            onBackPressed()
        }
        showProgressBar()
        getViewModel().loadBankDetails()
        getBinding().addMoneyView.setViewListener(this, mDefaultAmount)
    }

    private fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                mDefaultAmount =
                    bundle.getString(AppConstants.READER.getDefaultPaymentAmount())
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ActivityAddMoneyWallet::class.java)
        }
    }

    override fun onValidAmount(amount: String?) {
        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount)) {
            // The whole-unit amount is scaled by 100 before launching payment, e.g. "250" becomes
            // 25000L. isDigitsOnly rules out signs and decimals, but a very long digit string can
            // still overflow toLong or the multiplication.
            val totalAmount = (amount?.toLong() ?: 0L) * 100
            paymentLauncher.launch(WePaymentActivity.createIntent(this, totalAmount))
        } else {
            // Empty or non-digit input never starts a payment; it is only logged.
            ExceptionLogger.logException(java.lang.Exception("issue with add money - $amount"))
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val status: WePaymentStatus? =
                it.data?.getParcelableExtra(WePaymentActivity.getPaymentResultKey())
            // A null or missing status extra counts as failure, the same as a non-OK result code.
            if (status?.isSuccess() == true) {
                showProgressBar()
                // The success dialog is held back 5000 ms behind the progress bar. The posted
                // runnable is not cancelled, so it can still run after the activity is finishing;
                // the isFinishing check in showPaymentStatusDialog keeps the dialog from showing
                // then.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideProgressBar()
                    showPaymentStatusDialog(AppConstants.READER.getPaymentStatusSuccess())
                }, 5000)

            } else {
                showPaymentStatusDialog(AppConstants.READER.getPaymentStatusFailed())
            }
        } else {
            showPaymentStatusDialog(AppConstants.READER.getPaymentStatusFailed())
        }
    }

    private fun showPaymentStatusDialog(status: String) {
        val dialog = Dialog(this, R.style.DialogFullWidth)
        val binding: PaymentStatusAlertBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_payment_status_alert,
            null,
            false
        )
        // Success is decided by string equality with the READER success status; any other string,
        // including the failed status, gets the failure layout.
        if (status == AppConstants.READER.getPaymentStatusSuccess()) {
            binding.ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_tick_icon
                )
            )
            binding.tvTitle.text = String.format("Congratulations!")
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.dark_green))
            binding.tvMessage.text = AppUtils.resolveString(R.string.amount_add_text)
            binding.submitBtn.text = String.format("Done")
        } else {
            binding.ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_circular_cross
                )
            )
            binding.tvTitle.text = String.format("Payment failed!")
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
            binding.tvMessage.text = String.format("Your transaction has been failed.")
            binding.submitBtn.text = String.format("Try again")
        }
        dialog.setContentView(binding.root)
        // Not cancelable, so the submit button is the only way out of the dialog.
        dialog.setCancelable(false)
        setSafeOnClickListener(binding.submitBtn) {
            // Only success sets RESULT_OK and closes the screen. On failure the dialog just closes
            // and the user stays here to retry.
            if (status == AppConstants.READER.getPaymentStatusSuccess()) {
                setResult(RESULT_OK)
                dialog.dismiss()
                finish()
            } else {
                dialog.dismiss()
            }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Skipped while finishing, since showing a dialog on a finishing activity can fail with a
        // bad window token.
        if (!this.isFinishing) {
            dialog.show()
        }
    }

}
