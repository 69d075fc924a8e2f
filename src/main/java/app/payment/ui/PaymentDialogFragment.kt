/*
 * Shows a bottom sheet that either pays a due payment or adds money and then pays. newInstance
 * puts the amount, an optional request and an optional wallet balance into the arguments.
 * bindViews reads them back once the view exists, to set the balance text and the button label.
 * When the submit button is tapped, the sheet closes and then calls onPayRequest if a request was
 * given, or onAddAndPay with the amount if not. The listener set here is replaced when the view
 * state is restored.
 */
package app.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.westyle.R
import ui.databinding.AddMoneySheetBinding
import java.util.Locale

class PaymentDialogFragment : BaseBottomSheetFragment() {

    interface PaymentListener {
        fun onAddAndPay(amount: Double)
        fun onPayRequest(payDuePaymentRequest: PayDuePaymentRequest)
    }

    companion object {
        private val AMOUNT: String by lazy { "truck_request" }
        private val PAYMENT_REQUEST: String by lazy { "payment_request" }
        private val WALLET_BAL: String by lazy { "wallet_bal" }

        fun newInstance(
            listener: PaymentListener,
            amount: Double,
            paymentRequest: PayDuePaymentRequest? = null,
            balance: Long? = null
        ): PaymentDialogFragment {
            val dialogFragment = PaymentDialogFragment()
            dialogFragment.listener = listener
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_REQUEST, paymentRequest)
            bundle.putDouble(AMOUNT, amount)
            // The balance is stored only when given. Otherwise getLong later returns 0, so the
            // sheet shows a balance of zero.
            balance?.let {
                bundle.putLong(WALLET_BAL, it)
            }
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    private var listener: PaymentListener? = null
    /**
     * Set in onCreateView, so bindViews must run after it.
     */
    private lateinit var mBinding: AddMoneySheetBinding

    private fun bindViews() {
        arguments?.apply {
            val paymentRequest =
                BundleCompat.getParcelable(this, PAYMENT_REQUEST, PayDuePaymentRequest::class.java)
            val amount = getDouble(AMOUNT)
            val balance = getLong(WALLET_BAL)
            mBinding.tvWalletBal.text = String.format(
                Locale.getDefault(), "Available Balance : %s",
                AppUtils.formatAmountLong(balance)
            )
            // apply returns the non-null request, so the run branch handles only a missing
            // request.
            paymentRequest?.apply {
                mBinding.submitBtn.text = String.format(
                    Locale.getDefault(),
                    "Pay %s /- Now",
                    AppUtils.formatAmountDouble(amount)
                )
            } ?: kotlin.run {
                mBinding.submitBtn.text = String.format(
                    Locale.getDefault(),
                    "Add %s /- and Pay",
                    AppUtils.formatAmountDouble(amount)
                )
            }

            mBinding.submitBtn.setSafeOnClickListener {
                // Closes the sheet before the callback and does not throw if the state has already
                // been saved.
                dismissAllowingStateLoss()
                paymentRequest?.let {
                    listener?.onPayRequest(it)
                } ?: listener?.onAddAndPay(amount)
            }

            mBinding.crossBtn.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AddMoneySheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Replaces the listener from newInstance with the parent fragment or, failing that, the
        // activity. If neither is a PaymentListener, the listener becomes null and the buttons
        // only close the sheet.
        listener = parentFragment as? PaymentListener ?: kotlin.run {
            activity as? PaymentListener
        }
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

    }
}
