/*
 * Presents a full-height bottom sheet that lists the charges of an outstanding payment, with a pay
 * button labelled with the due amount. createInstance stores the parcelled response and demand id
 * in the arguments and hands the PaymentListener2 straight to the instance. onAttach fills the
 * listener from the parent fragment or host only when it is still unset. On view creation the
 * arguments are bound, summary rows rebuilt, buttons wired and a view event tracked, in that
 * order, because the buttons read the response that binding loads.
 */
package app.weldenex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import eh.PaymentListener2
import clicks.setSafeOnClickListener
import uikit.setDrawable
import uikit.StatusViewHelper.toSpanned
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment
import app.databinding2.BottomSheetDemandRestrictionBinding
import app.databinding2.ExpenseItemBinding
import app.tracking.quote.QuoteTracker

class OutstandingPaymentDialog : BaseBottomSheetFragment() {

    private lateinit var mBinding: BottomSheetDemandRestrictionBinding
    private var mOutstandingPayment: OutstandingPaymentResponse? = null
    private var mListener: PaymentListener2? = null
    private var mDemandId: String? = null

    private fun bindArguments() {
        arguments?.run {
            mOutstandingPayment =
                getParcelable(AppConstants.outstandingPayment)
            mDemandId = getString(AppConstants.demandIdKey)
            // Sets the data-binding variable and forces executePendingBindings so the layout shows
            // the response at once instead of on a later frame.
            mBinding.outstandingPayment = mOutstandingPayment
            mBinding.executePendingBindings()
        }
    }

    private fun createSummaryRow(title: String?, value: String?): View {
        val itemBinding = ExpenseItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            true
        ).apply {
            labelText.text = title.toSpanned()
            valueText.text = value.toSpanned()
        }
        return itemBinding.root
    }

    private fun submitPayment() {
        QuoteTracker.sendAmountPaid(
            AppUtils.parseLongSafe(mDemandId),
            mOutstandingPayment?.dueAmount,
            mOutstandingPayment?.demandIds?.size
        )
    }

    private fun setupButtons() {
        val payAmtBtn = mBinding.stickyButton.btnContactToRefer
        // The label falls back to an amount of 0 when the response or its due amount is null. The
        // value goes through toInt before toLong, so any fractional part is dropped.
        payAmtBtn.text = String.format(
            getString(R.string.pay_amt_now), AppUtils.formatAmountLong(
                mOutstandingPayment?.dueAmount?.toInt()?.toLong() ?: 0
            )
        )
        payAmtBtn.background.setTint(
            ContextCompat.getColor(
                mBinding.root.context,
                R.color.black
            )
        )
        payAmtBtn.setSafeOnClickListener {
            // Tracking and the listener call both run before dismissing, and the listener receives
            // the same response this sheet was built from.
            submitPayment()
            mListener?.onOutstandingPaymentSubmitted(mOutstandingPayment)
            dismissAllowingStateLoss()
        }

        mBinding.stickyButton.root.visibility =
            if (mOutstandingPayment?.isPayEnable != false) {
                View.VISIBLE
            } else {
                View.GONE
            }

        mBinding.btnBack.setSafeOnClickListener {
            QuoteTracker.sendPaymentStarted(
                AppUtils.parseLongSafe(mDemandId)
            )
            dismissAllowingStateLoss()
        }
    }

    private fun populateSummaryList() {
        // Cleared first so that calling this again does not stack duplicate rows.
        mBinding.llItemList.removeAllViews()
        mOutstandingPayment?.summary?.forEach {
            mBinding.llItemList.addView(createSummaryRow(it.title, it.value))
        } ?: run {
            mBinding.llItemList.visibility = View.GONE
            mBinding.viewItemList.visibility = View.GONE
        }


        // The rounded, stroked white background is applied whether or not the list was hidden.
        mBinding.viewItemList.setDrawable {
            setFillColor(
                ContextCompat.getColor(
                    mBinding.root.context,
                    R.color.white
                )
            )
            setCornerRadius(12)
            setStrokeWidth(5)
            setStrokeColor(
                ContextCompat.getColor(
                    mBinding.root.context,
                    R.color.background_color
                )
            )
        }
    }

    private fun trackPaymentView() {
        QuoteTracker.sendReferral(
            mDemandId,
            mOutstandingPayment?.dueAmount?.div(100),
            mOutstandingPayment?.demandIds?.size,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomSheetDemandRestrictionBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check keeps a listener set by createInstance from being replaced; a parent
        // fragment is preferred over the host context.
        if (mListener == null) {
            mListener = parentFragment as? PaymentListener2 ?: context as? PaymentListener2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the system recreated the sheet, so no createInstance listener
        // exists. When neither host implements PaymentListener2, the sheet closes before any
        // binding or tracking runs.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        lockDialog()
        bindArguments()
        populateSummaryList()
        setupButtons()
        trackPaymentView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun createInstance(
            it: OutstandingPaymentResponse?,
            listener: PaymentListener2,
            demandID: String
        ): OutstandingPaymentDialog {
            val newInstance = OutstandingPaymentDialog()
            val args = Bundle()
            args.putParcelable(AppConstants.outstandingPayment, it)
            args.putString(AppConstants.demandIdKey, demandID)
            // The listener is held only on this instance and is not put in the arguments, so a
            // fragment recreated by the system takes it from its host when the host implements
            // PaymentListener2, and otherwise closes itself.
            newInstance.mListener = listener
            newInstance.arguments = args
            return newInstance
        }
    }
}
