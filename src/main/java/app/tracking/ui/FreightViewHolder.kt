/*
 * Fills one freight card in a RecyclerView list from a FreightInfo value and routes its taps to an
 * ActionListener. bind is the only public entry: it stores the ids, hands info to the data
 * binding, rebuilds the expense and document rows, sets the pay and info click handlers, then
 * styles the GST box. Rows are built by inflating separate item bindings and adding their roots to
 * the containers. Every tap handler captures the info or item from the latest bind, so a recycled
 * holder answers for its new data.
 */
package app.tracking.ui

import listeners.ActionListener
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractInvoiceCardBinding
import app.databinding2.ExpenseItemBinding
import app.databinding2.FreightItemBinding
import app.ui.BalooFont
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.Documents
import com.tortetec.wequote.feature.demandOrder.bean.Expenses
import com.tortetec.wequote.feature.demandOrder.bean.FreightInfo
import common.EmptyValue
import uikit.applyShapeDrawable
import uikit.fromHtml
import uikit.StatusViewHelper

/**
 * The binding holds all view state, and the holder is reused across positions, so each bind must
 * reset whatever an earlier bind set.
 */
class FreightViewHolder(private var mItemBinding: FreightItemBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

    private var mDemandId: Long? = null
    private var mConsignmentState: String? = null

    /**
     * Picks one of three states for the GST box: billing details win over a prompt widget, and
     * with neither the box is hidden. For example, info carrying both billingDetails and
     * promptWidget gets the yellow company-and-GST-number style, never the red prompt.
     */
    private fun bindGstDetails(info: FreightInfo?, actionListener: ActionListener) {
        mItemBinding.apply {
            when {
                info?.billingDetails != null -> {
                    clGst.visibility = View.VISIBLE
                    ivRemarkIcon.visibility = View.GONE
                    ivRemarkArrow.visibility = View.GONE
                    // TextUtils.isEmpty treats null and an empty string alike, so either one hides
                    // the heading.
                    tvGstHeading.visibility = if (!TextUtils.isEmpty(info.billingDetails?.heading)) View.VISIBLE else View.GONE
                    tvGstHeading.text = info.billingDetails?.heading
                    tvTitle.text = info.billingDetails?.companyName?.let {
                        with(AppUtils) { it.toTitleCase() }
                    }
                    tvDescription.text = info.billingDetails?.gstNumber
                    // Colour and typeface are set in each branch because a recycled holder may
                    // still carry the other branch's red semibold or black regular styling.
                    tvDescription.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_black_primary
                        )
                    )
                    // A failed font load leaves the current typeface in place
                    EmptyValue.runSafely {
                        tvDescription.typeface = ResourcesCompat.getFont(root.context, R.font.baloo_2_regular)
                    }
                    clGst.applyShapeDrawable {
                        cornerRadius(12)
                        solidColor(ContextCompat.getColor(root.context, R.color.yellow_secondary))
                    }
                }

                info?.promptWidget != null -> {
                    clGst.visibility = View.VISIBLE
                    ivRemarkArrow.visibility = View.VISIBLE
                    tvGstHeading.visibility = View.GONE
                    ivRemarkIcon.visibility = View.VISIBLE
                    with(StatusViewHelper) { ivRemarkIcon.setStatusImage(info.promptWidget?.icon) }
                    tvTitle.text = info.promptWidget?.heading
                    tvDescription.text = info.promptWidget?.desc

                    tvDescription.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.dark_red
                        )
                    )

                    EmptyValue.runSafely {
                        tvDescription.typeface = ResourcesCompat.getFont(root.context, R.font.baloo_2_semi_bold)
                    }

                    // Only this branch attaches a tap to the description, and that tap forwards to
                    // onRemarkClick.
                    tvDescription.setSafeOnClickListener {
                        actionListener.onRemarkClick()
                    }

                    clGst.applyShapeDrawable {
                        cornerRadius(12)
                        solidColor(ContextCompat.getColor(root.context, R.color.pink))
                    }
                }

                else -> {
                    clGst.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Builds one expense row. The description and amount are parsed from HTML, and the status text
     * and icon appear only when remarks is non-null; otherwise both are hidden.
     */
    private fun createExpenseView(expenses: Expenses): View {
        val inflater = LayoutInflater.from(mItemBinding.root.context)
        val binding = ExpenseItemBinding.inflate(inflater, null, true)

        binding.labelText.text = expenses.desc.fromHtml()
        binding.valueText.text = expenses.amount.fromHtml()
        AppUtils.applyFont(binding.valueText, BalooFont.REGULAR)

        expenses.remarks?.let { remarks ->
            binding.statusText.visibility = View.VISIBLE
            binding.iconView.visibility = View.VISIBLE
            binding.statusText.text = remarks.desc
            with(StatusViewHelper) { binding.iconView.setStatusImage(remarks.icon) }
        } ?: run {
            binding.statusText.visibility = View.GONE
            binding.iconView.visibility = View.GONE
        }

        return binding.root
    }

    private fun createDocumentView(documents: Documents, onDownload: (() -> Unit)?): View {
        val inflater = LayoutInflater.from(mItemBinding.root.context)
        val binding = AbstractInvoiceCardBinding.inflate(inflater, null, true)

        binding.tvTitle.text = documents.title.fromHtml()
        binding.tvSubTitle.text = documents.desc.fromHtml()
        // Only an explicit true shows the download icon; false and null both hide it, though the
        // click listener below is still attached.
        binding.ivDownload.visibility = if (documents.isDownloadable != true) View.GONE else View.VISIBLE
        binding.ivDownload.setSafeOnClickListener {
            onDownload?.invoke()
        }
        return binding.root
    }

    private fun addExpenses(list: ArrayList<Expenses>) {
        // Clearing first stops a rebind from stacking new rows on top of the old ones. Rows keep
        // list order, and an empty list leaves the container empty.
        mItemBinding.containerExpenses.removeAllViews()
        list.forEach { item ->
            mItemBinding.containerExpenses.addView(createExpenseView(item))
        }
    }

    private fun addDocuments(documents: ArrayList<Documents>, actionListener: ActionListener) {
        mItemBinding.containerDocuments.removeAllViews()
        documents.forEach { item ->
            mItemBinding.containerDocuments.addView(createDocumentView(item) {
                actionListener.onDocumentClick(item)
            })
        }
    }

    /**
     * If info or its expenses or documents are null, the matching containers are cleared so no rows
     * from the previous bind remain.
     */
    fun bind(
        mActionListener: ActionListener,
        info: FreightInfo?,
        demandId: Long?,
        consignmentState: String?
    ) {
        mDemandId = demandId
        mConsignmentState = consignmentState
        mItemBinding.setFreightInfo(info)
        AppUtils.disableViewTemporarily(mItemBinding.root)
        info?.expenses?.let { addExpenses(it) } ?: mItemBinding.containerExpenses.removeAllViews()
        info?.documents?.let { addDocuments(it, mActionListener) } ?: mItemBinding.containerDocuments.removeAllViews()
        // A non-null vpa takes precedence: with both vpa and paymentDetails set, the tap calls
        // only onVpaClick, and with info null, onPayClick receives null.
        mItemBinding.btnProceedPay.setSafeOnClickListener {
            when {
                info?.vpa != null -> mActionListener.onVpaClick(info.vpa)
                else -> mActionListener.onPayClick(info?.paymentDetails)
            }
        }
        mItemBinding.tvInfo.setSafeOnClickListener {
            mActionListener.onInfoClick(info?.extraChargePolicy)
        }
        bindGstDetails(info, mActionListener)
    }

}
