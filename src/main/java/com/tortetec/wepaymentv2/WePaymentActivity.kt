/*
 * Runs a wallet top-up. It reads an amount from the launching intent and asks the view model to
 * initiate the top-up, then opens Razorpay Checkout with the gateway key and order id that come
 * back. It then sends the gateway's payment id and signature, with the stored transaction id, to
 * the view model to complete it. Calls must run in order: initData starts initiation, the initiate
 * observer set up in initView opens Checkout, and the Checkout listener callbacks drive
 * completion. A payment that succeeds or fails reaches the caller as RESULT_OK with a
 * WePaymentStatus under the "result" extra.
 */
package com.tortetec.wepaymentv2

import addmoney.AddMoneyViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.tortetec.webase.resolveString
import com.tortetec.wepaymentv2.model.WePaymentStatus
import component.DaggerPaymentComponent
import app.payment2.PaymentViewModelProvider
import paymentbinding.ActivityWePaymentBinding
import app.di.ApplicationComponentAccess
import org.json.JSONObject
import app.payment3.PaymentDetails2
import app.prefs.AppPreferences
import analytics.keys.Resource
import app.util.AppUtils
import java.util.HashMap

class WePaymentActivity: BaseActivity<ActivityWePaymentBinding, AddMoneyViewModel>(), PaymentResultWithDataListener {

    /**
     * Transaction id from the initiate response, sent back in onPaymentSuccess so the server can
     * match completion to this top-up; sent as an empty string if it is null.
     */
    private var mTransactionId: String? = null
    private var mTempAmount: Long? = 0L

    /**
     * Builds the Dagger payment component and injects this activity, passing a
     * PaymentViewModelProvider made from it.
     */
    override fun prepare() {
        DaggerPaymentComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .paymentViewModelProvider(PaymentViewModelProvider(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.activity_we_payment

    override fun initView() {
        // Initiate result: on success the transaction id is kept and Checkout opens with the
        // returned details; otherwise the server message is shown, or a generic string when the
        // message is null.
        viewModel.observerAddMoneyInit.observe(this) { resource ->
            hideProgressBar2()
            if (resource.status == Resource.Status2.SUCCESS) {
                mTransactionId = resource.data?.transactionId
                startCheckout(resource.data)
            } else {
                showErrorMessage(resource.message ?: resolveString(R.string.com_some_error_occured))
            }
        }

        // Completion result: on success the activity waits 5000 ms before returning a success
        // status; on failure it logs and returns a failure status at once.
        viewModel.observerCompleteAddMoney.observe(this) { resource ->
            if (resource.status == Resource.Status2.SUCCESS) {
                // Return the successful result after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    finishWithStatus(resource)
                }, 5000)
            } else {
                hideProgressBar2()
                // The message and session id are joined with no separator, so the log reads as one
                // string.
                AppUtils.logException(Exception("${resource.message}${AppPreferences.sessionId}"))
                val intent = Intent()
                val weExtra = WePaymentStatus(false, resource.message)
                intent.putExtra(paymentResultKey, weExtra)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing extra yields 0.0, which takes the invalid-amount branch below.
        val amount = intent.getDoubleExtra(AMOUNT_IN_PAISA, 0.0)
        if (amount <= 0) {
            showErrorMessage("Invalid amount")
            finish()
            setResult(RESULT_CANCELED)
            AppUtils.logException(Exception("invalid amount"))
            return
        }
        showProgressBar()
        // toLong drops any fraction, so 1050.75 is sent as 1050.
        viewModel.initAddMoney(amount.toLong())
    }

    private fun startCheckout(paymentDetails: PaymentDetails2?) {
        val activity: Activity = this
        val checkout = Checkout()
        checkout.setKeyID(paymentDetails?.gatewayKey)
        checkout.setImage(R.drawable.ic_logo)
        mTempAmount = paymentDetails?.amount
        try {
            // Integer division by 100 with a null amount treated as 0; for example 105050 becomes
            // 1050 before it goes into the options.
            val amount = (paymentDetails?.amount ?: 0L) / 100
            val options = JSONObject()
            options.put("name", AppPreferences.storedUsername)
            options.put("description", "Reference No. #${paymentDetails?.transactionId}")
            options.put("order_id", paymentDetails?.orderId)
            options.put("theme.color", "#2495CC")
            options.put("currency", "INR")
            options.put("amount", amount)
            options.put("prefill.contact", AppPreferences.userPhoneNumber)
            // Retry settings for Checkout: retries enabled, with a max_count of 4.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            checkout.open(activity, options)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * The ids come from paymentData, not from the razorpayPaymentId parameter; a missing value is
     * sent as an empty string.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        showProgressBar()
        val map = HashMap<String, Any>()
        map["pgPaymentId"] = paymentData?.paymentId ?: ""
        map["signature"] = paymentData?.signature ?: ""
        map["transactionId"] = mTransactionId ?: ""
        viewModel.completeAddMoney(map)
    }

    /**
     * The error code is ignored; the gateway's response text becomes the failure message.
     * PAYMENT_RESULT is the same key that paymentResultKey returns.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        val intent = Intent()
        val weExtra = WePaymentStatus(false, response)
        intent.putExtra(PAYMENT_RESULT, weExtra)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Called only after the delay in the completion observer; it carries the server message with
     * isSuccess true.
     */
    private fun finishWithStatus(resource: Resource<Any>) {
        hideProgressBar2()
        val intent = Intent()
        val weExtra = WePaymentStatus(true, resource.message)
        intent.putExtra(paymentResultKey, weExtra)
        setResult(RESULT_OK, intent)

        finish()
    }
    companion object {
        private const val AMOUNT_IN_PAISA = "amount_in_paisa"
        private const val PAYMENT_RESULT = "result"
        /**
         * Public read-only view of the private result key, so callers can read the extra without
         * seeing the constant.
         */
        val paymentResultKey: String
            get() = PAYMENT_RESULT
        /**
         * The amount goes into the extra that initData reads back as a double.
         */
        fun createIntent(context: Context, amount: Double): Intent {
            val intent = Intent(context, WePaymentActivity::class.java)
            val bundle = Bundle()
            bundle.putDouble(AMOUNT_IN_PAISA, amount)
            intent.putExtras(bundle)
            return intent
        }
    }
}
