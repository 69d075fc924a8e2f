/*
 * Shows a bottom sheet where the user picks between prepaying from a wallet and paying at trip
 * end, then reports the confirm tap to a PaymentListener as an integer action code. The factory
 * parcels an AdvancePaymentResponse into the arguments. onViewCreated loads it, preselects prepay,
 * binds the view and wires the clicks. The selection is held only in the isSelected flags of the
 * response's two PaymentMode objects. The view binding, the button label, the action code and the
 * tracking type all read those flags, so the flags must be set before bindPaymentMode runs.
 */
package app.weldenex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.PaymentConstants
import androidx.core.content.ContextCompat
import app.databinding2.AdvancePaymentBinding
import app.databinding2.ExpenseItemBinding
import app.payment.PaymentListener
import app.tracking.quote.QuoteTracker
import app.ui2.BaseBottomSheetFragment
import app.galratro.GalraTro.applyToggleDrawable
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.PaymentMode
import uikit.StatusViewHelper.applyStatusStyle
import uikit.fromHtml

class AdvancePaymentDialog2 : BaseBottomSheetFragment() {



    override fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Assigned in onCreateView. A call to bindPaymentMode before then, including one through
     * setAdvancePaymentData, throws because the property is still uninitialized.
     */
    private lateinit var mBinding: AdvancePaymentBinding
    private var mListener: PaymentListener? = null
    /**
     * The PaymentMode objects inside this response are changed in place when the user switches
     * cards.
     */
    private var mAdvancePaymentData: AdvancePaymentResponse? = null


    companion object Factory {
        fun create(
            data: AdvancePaymentResponse?, listener: PaymentListener
        ): AdvancePaymentDialog2 {

            return AdvancePaymentDialog2().apply {
                val args = Bundle().apply {
                    putParcelable(PaymentConstants.advancePaymentDetails, data)
                }
                // The listener is held only in this field, not in the arguments bundle, so a
                // fragment recreated by the system takes it from its host when the host
                // implements PaymentListener, and otherwise closes itself.
                mListener = listener
                arguments = args


            }
        }
    }

    /**
     * Binds the given mode and the whole response, then runs executePendingBindings so the bound
     * values land before the rows, balance and footer below are set.
     */
    private fun bindPaymentMode(paymentData: PaymentMode?) {
        mBinding.apply {
            setPaymentMode(paymentData)
            setAdvancePaymentResponse(mAdvancePaymentData)
            executePendingBindings()
        }

        mBinding.cardWallet.applyToggleDrawable(
            mAdvancePaymentData?.prepayAdvance?.isSelected
        )

        mBinding.cardCash.applyToggleDrawable(
            mAdvancePaymentData?.tripEnd?.isSelected
        )

        // Clears the old rows so that switching between cards does not append a second copy of the
        // summary.
        mBinding.optionsLayout.removeAllViews()

        paymentData?.demandSummary?.forEach { item ->
            val view = createSummaryRow(item.title, item.value)
            mBinding.optionsLayout.addView(view)
        }
        mBinding.finalText.apply {
            text = String.format(
                getString(R.string.your_wallet_balance),
                AppUtils.formatAmountLong(paymentData?.walletBalance)
            )
            // Shown only when a balance is present and needSlots is exactly false, so a null
            // needSlots also hides it.
            visibility = if (paymentData?.walletBalance != null && paymentData.needSlots == false) View.VISIBLE else View.GONE
        }
        // Runs on every bind that shows the balance, so each switch back to such a mode sends the
        // event again.
        if(mBinding.finalText.visibility == View.VISIBLE)
            QuoteTracker.sendWalletBalance(mAdvancePaymentData?.demandId, paymentData?.walletBalance)

        mBinding.titleText.apply {
            text = fromHtml(paymentData?.footer?.displayText)
        }
        applyStatusStyle(paymentData?.footer?.colorCode, mBinding.titleText, shouldUse = false)
        mBinding.paymentOption.button.text = getConfirmButtonText()
    }

    private fun loadArguments() {
        arguments?.let {

            mAdvancePaymentData = AppUtils.getParcelableCompat(
                it, PaymentConstants.advancePaymentDetails, AdvancePaymentResponse::class.java
            )

            // Prepay is forced on whatever the parcel held, while the tripEnd flag keeps its
            // parcelled value.
            mAdvancePaymentData?.prepayAdvance?.isSelected = true

            bindPaymentMode(mAdvancePaymentData?.prepayAdvance)
        }
    }

    /**
     * Maps the selected mode to a PaymentConstants code, with a null amount counted as 0. For
     * example, prepay with amount 0 and needSlots true gives updateSlots, 250 gives
     * insufficientBalance whatever needSlots is, 0 without slots gives sufficientBalance, and a
     * negative amount gives -1.
     */
    private fun getPaymentActionType(): Int {
        val isPrepay = mAdvancePaymentData?.prepayAdvance?.isSelected == true
        return if (isPrepay) {
            val payableAmount = mAdvancePaymentData?.prepayAdvance?.payableAmount?.toInt() ?: 0
            if (payableAmount == 0 && mAdvancePaymentData?.prepayAdvance?.needSlots == true) {
                PaymentConstants.updateSlots
            } else if (payableAmount > 0) {
                PaymentConstants.insufficientBalance
            } else if (payableAmount == 0) {
                PaymentConstants.sufficientBalance
            } else {
                -1
            }
        } else {
            if (mAdvancePaymentData?.tripEnd?.needSlots == true) {
                PaymentConstants.updateSlots
            } else {
                PaymentConstants.payByTripEnd
            }
        }
    }

    /**
     * With a null parent the inflater ignores the attach flag, so the row comes back detached and
     * bindPaymentMode adds it to optionsLayout.
     */
    private fun createSummaryRow(title: String?, value: String?): View {
        val binding = ExpenseItemBinding.inflate(
            LayoutInflater.from(context), null, true
        ).apply {
            labelText.text = fromHtml(title)
            valueText.text = fromHtml(value)
        }
        return binding.root
    }

    /**
     * Anything other than an explicitly selected prepay mode, including null data, is reported as
     * "to_pay".
     */
    private fun getPaymentType(): String {
        return if (mAdvancePaymentData?.prepayAdvance?.isSelected == true) {
            "adv"
        } else "to_pay"
    }

    // tracks the confirm click with the current payment type
    private fun logConfirmClick() {
        QuoteTracker.sendModeChange(
            mAdvancePaymentData?.demandId,
            mAdvancePaymentData?.prepayAdvance?.tripPayment,
            getPaymentType()
        )
    }

    /**
     * Checks its branches in the same order as getPaymentActionType, so the label matches the code
     * sent on confirm. For example, a payable amount of 250 yields the add_amount text filled with
     * formatAmountLong of that raw amount.
     */
    private fun getConfirmButtonText(): String {
        val isPrepay = mAdvancePaymentData?.prepayAdvance?.isSelected == true
        return if (isPrepay) {
            val payableAmount = mAdvancePaymentData?.prepayAdvance?.payableAmount?.toInt() ?: 0
            if (payableAmount == 0 && mAdvancePaymentData?.prepayAdvance?.needSlots == true) getString(R.string.update_loading_time) else {
                if (payableAmount > 0) String.format(
                    getString(R.string.add_amount),
                    AppUtils.formatAmountLong(
                        mAdvancePaymentData?.prepayAdvance?.payableAmount
                    )
                ) else getString(R.string.confirm_and_pay)
            }
        } else if (mAdvancePaymentData?.tripEnd?.needSlots == true) getString(R.string.update_loading_time) else "Confirm"
    }

    /**
     * The button label is set here as well as in bindPaymentMode. The handlers read
     * mAdvancePaymentData when they fire, so they see the current selection.
     */
    private fun setupOnClick() {
        mBinding.paymentOption.button.apply {
            text = getConfirmButtonText()
            background.setTint(
                ContextCompat.getColor(
                    mBinding.root.context, R.color.black
                )
            )
            setSafeOnClickListener {
                logConfirmClick()
                mListener?.onPaymentAction(getPaymentActionType())
            }
        }

        // The listener hears about the close before the sheet dismisses, and state loss is allowed
        // so the dismissal also works after the state is saved.
        mBinding.closeIcon.setSafeOnClickListener {
            QuoteTracker.sendRequestOpened(mAdvancePaymentData?.demandId)
            mListener?.onBackClicked()
            dismissAllowingStateLoss()
        }
        // Sets the two flags as opposites, so the toggle drawables and the action code agree on
        // one mode.
        mBinding.cardWallet.setSafeOnClickListener {
            mAdvancePaymentData?.apply {
                prepayAdvance?.isSelected = true
                tripEnd?.isSelected = false
            }
            QuoteTracker.sendRequestClosed(mAdvancePaymentData?.demandId)
            bindPaymentMode(mAdvancePaymentData?.prepayAdvance)
        }
        mBinding.cardCash.setSafeOnClickListener {
            mAdvancePaymentData?.apply {
                prepayAdvance?.isSelected = false
                tripEnd?.isSelected = true
            }
            QuoteTracker.sendRequestPending(mAdvancePaymentData?.demandId)
            bindPaymentMode(mAdvancePaymentData?.tripEnd)

        }
    }

    /**
     * Replaces the data, reselects prepay and rebinds at once, so the view must already exist. The
     * arguments bundle is not updated, so a recreated sheet reloads the original parcel.
     */
    fun setAdvancePaymentData(data: AdvancePaymentResponse?) {
        this.mAdvancePaymentData = data
        mAdvancePaymentData?.prepayAdvance?.isSelected = true
        bindPaymentMode(mAdvancePaymentData?.prepayAdvance)
    }


    /**
     * A listener passed to the factory wins. Otherwise the parent fragment is tried before the
     * host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mListener == null) {
            mListener = parentFragment as? PaymentListener ?: context as? PaymentListener
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The window animation style is applied once the dialog window exists, after state
        // restoration.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = AdvancePaymentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips lockDialog, loadArguments and setupOnClick, so nothing is bound on
        // a sheet that is closing.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // loadArguments must run before setupOnClick so that the first button label and the
        // handlers see the preselected prepay data.
        lockDialog()
        loadArguments()
        setupOnClick()
    }
}
