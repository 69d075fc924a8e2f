/*
 * Lets the user add money to the wallet: it shows bank details loaded through the view model,
 * takes an amount from AddMoneyView, starts WePaymentActivity through paymentLauncher, and shows a
 * success or failure dialog from the result. After a successful payment a progress bar shows for
 * 5000 ms before the success dialog. mPendingSuccess marks that wait, so onSaveInstanceState saves
 * it and initData on a recreated instance posts the delayed runnable again. Pressing Done on the
 * success dialog returns RESULT_OK to the caller and finishes.
 */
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
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wepaymentv2.WePaymentActivity
import com.tortetec.wepaymentv2.model.WePaymentStatus
import com.tortetec.wewallet.R
import com.tortetec.wewallet.ui.view.AddMoneyView
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.di.ApplicationComponentAccess
import ui.databinding.ActivityAddMoneyWalletBinding
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule
import app.databinding3.LayoutPaymentStatusAlertBinding
import logging.ExceptionLogger
import app.payment4.TransactionHistoryViewModel

class ActivityAddMoneyWallet : BaseActivity<ActivityAddMoneyWalletBinding, TransactionHistoryViewModel>(),
    AddMoneyView.AmountListener {

    /**
     * Filled from the intent extras by readIntentExtras and handed to addMoneyView; stays null
     * when the intent has no extras.
     */
    private var mDefaultAmount: String? = null
    private var mTransactionId: String? = null
    private var mTempAmount: Long? = 0
    /**
     * Bound to the main looper so mSuccessRunnable runs on the UI thread, where it can touch views
     * and show a dialog.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * True only between posting mSuccessRunnable and its run; it is the only state saved across
     * recreation.
     */
    private var mPendingSuccess = false
    /**
     * Clears the pending flag before showing the dialog, so a state save after this point does not
     * post the success dialog a second time.
     */
    private val mSuccessRunnable = Runnable {
        mPendingSuccess = false
        hideProgressBar()
        showPaymentStatusDialog(AppConstants.READER.getPaymentStatusSuccess())
    }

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
        return R.layout.activity_add_money_wallet
    }


    /**
     * Any bank details result hides the progress bar shown in initData; a failure shows its own
     * message or, when that is null, the generic error string.
     */
    override fun initView() {
        viewModel.bankDetailsLiveData.observe(this, Observer {
            hideProgressBar()
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    this.binding.bankAccountView.setBankDetails(it.data)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PENDING_SUCCESS, mPendingSuccess)
    }

    /**
     * Removing the callback stops a pending success dialog from being shown by an instance that is
     * being destroyed.
     */
    override fun onDestroy() {
        mHandler.removeCallbacks(mSuccessRunnable)
        super.onDestroy()
    }

    /**
     * readIntentExtras must run before setViewListener so the default amount is already set, and
     * showProgressBar runs before loadBankDetails so the observer from initView can hide it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        readIntentExtras()
        binding.toolbar.title.text =
            AppUtils.resolveString(R.string.od_lbl_add_money_to_wallet)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.root.elevation =
            getDimensionSize(R.dimen._4sdp)
                .toFloat()
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }
        showProgressBar()
        viewModel.loadBankDetails()
        binding.addMoneyView.setViewListener(this, mDefaultAmount)
        // Posts a fresh 5000 ms delay, not the time that was left: rotating 4 s into the wait
        // shows the dialog about 9 s after the payment.
        if (savedInstanceState?.getBoolean(KEY_PENDING_SUCCESS) == true) {
            mPendingSuccess = true
            mHandler.postDelayed(mSuccessRunnable, 5000)
        }
    }

    /**
     * A missing intent or extras leaves mDefaultAmount null.
     */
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
        private const val KEY_PENDING_SUCCESS = "pending_payment_success"

        /**
         * Adds no extras, so an activity started this way has no default amount.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ActivityAddMoneyWallet::class.java)
        }
    }

    /**
     * Only a non-empty string of digits is accepted, and it is multiplied by 100 before launch:
     * "250" becomes 25000 and is sent as 25000.0. Strings such as "12.5" or "-5" are logged and no
     * payment starts.
     */
    override fun onValidAmount(amount: String) {
        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount)) {
            val totalAmount = (amount?.toLong() ?: 0L) * 100
            paymentLauncher.launch(WePaymentActivity.createIntent(this, totalAmount.toDouble()))
        } else {
            ExceptionLogger.logException(java.lang.Exception("issue with add money - $amount"))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Only RESULT_OK with a status whose isSuccess is true leads to
     * the delayed success path. A cancel, a missing status or isSuccess false shows the failure
     * dialog at once.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val status: WePaymentStatus? =
                it.data?.getParcelableExtra(WePaymentActivity.paymentResultKey)
            if (status?.isSuccess == true) {
                showProgressBar()
                // The success dialog is held back 5000 ms behind the progress bar. The posted
                // runnable is removed in onDestroy and posted again by a recreated instance;
                // the isFinishing check in showPaymentStatusDialog keeps the dialog from showing
                // while finishing.
                mPendingSuccess = true
                mHandler.postDelayed(mSuccessRunnable, 5000)

            } else {
                showPaymentStatusDialog(AppConstants.READER.getPaymentStatusFailed())
            }
        } else {
            showPaymentStatusDialog(AppConstants.READER.getPaymentStatusFailed())
        }
    }

    /**
     * Any status other than the success constant gets the failure look. On success the button sets
     * RESULT_OK and finishes this screen; on failure it only dismisses the dialog so the user can
     * try another amount.
     */
    private fun showPaymentStatusDialog(status: String) {
        val dialog = Dialog(this, R.style.DialogFullWidth)
        val binding: LayoutPaymentStatusAlertBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_payment_status_alert,
            null,
            false
        )
        if (status == AppConstants.READER.getPaymentStatusSuccess()) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_tick_icon
                )
            )
            binding.titleText.text = String.format("Congratulations!")
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.dark_green))
            binding.messageText.text = AppUtils.resolveString(R.string.amount_add_text)
            binding.button.text = String.format("Done")
        } else {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_circular_cross
                )
            )
            binding.titleText.text = String.format("Payment failed!")
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
            binding.messageText.text = String.format("Your transaction has been failed.")
            binding.button.text = String.format("Try again")
        }
        dialog.setContentView(binding.root)
        // The dialog cannot be closed by back or an outside touch, so its button is the only way
        // out.
        dialog.setCancelable(false)
        binding.button.setSafeOnClickListener {
            if (status == AppConstants.READER.getPaymentStatusSuccess()) {
                setResult(RESULT_OK)
                dialog.dismiss()
                finish()
            } else {
                dialog.dismiss()
            }
        }
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!this.isFinishing) {
            dialog.show()
        }
    }

}
