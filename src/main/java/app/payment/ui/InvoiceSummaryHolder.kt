package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wewallet.network.response.InvoiceItems
import ui.databinding.InvoiceSummaryRowBinding

/**
 * Binds one invoice to a summary row through its data-binding variable; a null invoice is passed
 * on as is.
 */
class InvoiceSummaryHolder(private var mItemView: InvoiceSummaryRowBinding) :
    RecyclerView.ViewHolder(mItemView.root) {

    fun bind(invoice: InvoiceItems?) {
        mItemView.invoiceItems = invoice
    }

    fun getItemView(): InvoiceSummaryRowBinding {
        return mItemView
    }
}
