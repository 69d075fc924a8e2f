/*
 * Shows a bottom sheet for an AdvancePaymentResponse. It reads the parcelable from the arguments,
 * binds the prepayAdvance mode with its summary rows, wallet line and footer, colours the info and
 * plan backgrounds, and reports the view and each tap to QuoteTracker. Taps are passed to a
 * PaymentListener, which the factory sets directly or onAttach finds on the parent fragment or
 * host. If the sheet is recreated and no listener can be found, it dismisses itself before
 * binding. buttonText and buttonType choose their cases from the same amount and needSlots checks.
 */
package app.weldenex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import analytics.keys.AppConstants
import app.databinding2.BottomSheetAdvPaymentBinding
import app.databinding2.ExpenseItemBinding
import app.tracking.quote.QuoteTracker
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.PaymentMode
import callbacks.PaymentListener
import uikit.StatusViewHelper
import uikit.ViewUtils

class AdvancePaymentDialog : BaseBottomSheetFragment() {

    private lateinit var mBinding: BottomSheetAdvPaymentBinding
    /**
     * Set by Factory.create, or found in onAttach after recreation; every click handler calls it
     * null-safely.
     */
    private var mListener: PaymentListener? = null
    /**
     * Filled only by readArguments. applyIconDrawables, setupOnClick, buttonText, buttonType and
     * trackPaymentView all read it, so it must be loaded before they run.
     */
    private var mAdvancePaymentData: AdvancePaymentResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetAdvPaymentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by Factory.create is kept. Only a missing one is searched for, first on
        // the parent fragment, then on the hosting context.
        if (mListener == null) {
            mListener = parentFragment as? PaymentListener ?: context as? PaymentListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance that found no listener in onAttach would have nowhere to send
        // clicks, so it closes without binding anything.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        lockDialog()
        // Must come first: the drawable, click and tracking steps below read mAdvancePaymentData.
        readArguments()
        applyIconDrawables()
        setupOnClick()
        trackPaymentView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sets the DialogAnimation window style again after each state restore. Nothing happens
        // while the dialog or its window is null.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun readArguments() {
        arguments?.let { args ->
            mAdvancePaymentData = AppUtils.getParcelableCompat(
                    args,
                    AppConstants.READER.advancePaymentDetails,
                    AdvancePaymentResponse::class.java
            )
            // prepayAdvance is marked selected before it is handed to bindView and the binding.
            mAdvancePaymentData?.prepayAdvance?.isSelected = true
            bindView(mAdvancePaymentData?.prepayAdvance)
        }
    }


    private fun bindView(pMode: PaymentMode?) {
        mBinding.paymentMode = pMode
        mBinding.advancePayment = mAdvancePaymentData
        // Flushes the new variables into the layout now instead of on the next frame.
        mBinding.executePendingBindings()

        // Clears earlier rows so a repeated bind doesn't stack duplicate summary lines. With a
        // null pMode no rows are added.
        mBinding.containerBoxLayout.removeAllViews()
        pMode?.demandSummary?.forEach {
            val view = createSummaryRow(it.title, it.value)
            mBinding.containerBoxLayout.addView(view)
        }

        mBinding.walletBalance.apply {
            text = getString(
                    R.string.your_wallet_balance,
                    AppUtils.formatAmountLong(pMode?.walletBalance)
            )
            // Shown only when pMode and its walletBalance are non-null and needSlots is exactly
            // false; a null needSlots hides it. The text is still set while hidden.
            isVisible = pMode != null && pMode.walletBalance != null && pMode.needSlots == false
            // The wallet update is reported only when the line is actually visible.
            if (visibility == View.VISIBLE) QuoteTracker.sendWalletUpdate(
                    mAdvancePaymentData?.demandId,
                    pMode?.walletBalance.toString()
            )
        }
        with(mBinding.footerView) {
            text = StatusViewHelper.fromHtml(pMode?.footer?.displayText)
            StatusViewHelper.applyStatusStyle(pMode?.footer?.colorCode, this, true)
        }
        // Same label that setupOnClick later sets again; both come from buttonText.
        mBinding.stickyButton.button.text = buttonText()
    }

    private fun setupOnClick() = mBinding.run {
        stickyButton.button.let {
            it.text = buttonText()
            it.background.setTint(
                    ContextCompat.getColor(root.context, R.color.black)
            )
            it.setSafeOnClickListener {
                QuoteTracker.sendValueUpdate(
                        mAdvancePaymentData?.demandId,
                        mAdvancePaymentData?.prepayAdvance?.payableAmount.toString()
                )
                // buttonType turns the current amount and needSlots state into the READER code the
                // listener receives.
                mListener?.onConfirm(buttonType())
            }
        }
        btnBack.setSafeOnClickListener {
            QuoteTracker.sendCompleted(mAdvancePaymentData?.demandId)
            mListener?.onBack()
            // Back and plan-choice both close the sheet after notifying the listener, allowing
            // state loss so a click after onSaveInstanceState doesn't throw.
            dismissAllowingStateLoss()
        }
        selectionTextView.setSafeOnClickListener {
            QuoteTracker.sendStarted(mAdvancePaymentData?.demandId)
            mListener?.onChoosePlan()
            dismissAllowingStateLoss()
        }
    }

    private fun applyIconDrawables() = mBinding.run {
        val pMode = mAdvancePaymentData?.paymentModeStatus
        // Each background is drawn only when its section exists; otherwise the view keeps its
        // layout background.
        pMode?.let {
            ViewUtils.setDrawable(viewInfo) {
                setColor(
                        StatusViewHelper.parseColorSafe(
                                root.context,
                                it.bgColor
                        )
                )
                setCornerRadius(12)
            }
        }
        mAdvancePaymentData?.modeSelection?.let {
            ViewUtils.setDrawable(viewPlan) {
                setColor(
                        StatusViewHelper.parseColorSafe(
                                root.context,
                                it.bgColor
                        )
                )
                setCornerRadius(12)
            }
        }
    }


    private fun buttonText(): String {
        // Cases are chosen on the payable amount after toInt(), with a null amount counting as 0.
        // The add_amount label formats the unconverted payableAmount.
        val amount = mAdvancePaymentData?.prepayAdvance?.payableAmount?.toInt() ?: 0
        // Example: amount 0 with needSlots true gives update_loading_time; 500 gives add_amount
        // with 500 formatted; 0 with needSlots false or null, or any negative amount, gives
        // confirm_and_pay.
        return when {
            amount == 0 && mAdvancePaymentData?.prepayAdvance?.needSlots == true -> getString(R.string.update_loading_time)
            amount > 0 -> getString(
                    R.string.add_amount,
                    AppUtils.formatAmountLong(mAdvancePaymentData?.prepayAdvance?.payableAmount)
            )

            else -> getString(R.string.confirm_and_pay)
        }
    }

    private fun buttonType(): Int {
        val amount = mAdvancePaymentData?.prepayAdvance?.payableAmount?.toInt() ?: 0
        // Mirrors buttonText's checks. 0 with needSlots true gives updateSlots, a positive amount
        // gives insufficientBalance, and any other 0 gives sufficientBalance. A negative amount
        // falls through to -1, while its label still reads confirm_and_pay.
        return when {
            amount == 0 && mAdvancePaymentData?.prepayAdvance?.needSlots == true -> AppConstants.READER.updateSlots
            amount > 0 -> AppConstants.READER.insufficientBalance
            amount == 0 -> AppConstants.READER.sufficientBalance
            else -> -1
        }
    }

    private fun createSummaryRow(title: String?, value: String?): View {
        // With a null parent, LayoutInflater ignores the attach flag, so the row comes back
        // unattached and bindView adds it to the container.
        val itemBinding = ExpenseItemBinding.inflate(LayoutInflater.from(context), null, true)
        itemBinding.labelText.text = StatusViewHelper.fromHtml(title)
        itemBinding.valueText.text = StatusViewHelper.fromHtml(value)
        return itemBinding.root
    }

    private fun trackPaymentView() {
        // Called once per view creation, before the stage-plan event, even when no payment data
        // was read.
        QuoteTracker.sendFailure(mAdvancePaymentData?.demandId)
        mAdvancePaymentData?.let { data ->
            QuoteTracker.sendStagePlan(
                    data.demandId,
                    if (data.modeSelection == null) "inactive" else "na",
                    data.paymentModeStatus?.title ?: "na"
            )
        }
    }

    companion object Factory {
        fun create(
                data: AdvancePaymentResponse?,
                listener: PaymentListener
        ): AdvancePaymentDialog {
            val fragment = AdvancePaymentDialog()
            val bundle = Bundle().apply {
                // The response travels in the arguments bundle, so it survives recreation;
                // readArguments reads it back under the same key.
                putParcelable(AppConstants.READER.advancePaymentDetails, data)
            }
            // The listener lives only on the instance, not in the bundle, so a fragment recreated
            // by the system takes it from its host when the host implements PaymentListener, and
            // otherwise closes itself.
            fragment.mListener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Tells BaseBottomSheetFragment to give the sheet content the full parent height.
     */
    override fun getContentHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
