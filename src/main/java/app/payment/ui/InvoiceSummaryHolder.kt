/*
 * Holds one share-document row binding and passes an InvoiceItems value to it; the binding stays
 * reachable through getItemView for further view access.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wewallet.network.response.InvoiceItems
import ui.databinding.RowShareDocumentBinding

class InvoiceSummaryHolder(private var mItemView: RowShareDocumentBinding) :
    RecyclerView.ViewHolder(mItemView.root) {

    fun bind(invoice: InvoiceItems?) {
        mItemView.setInvoiceItems(invoice)
    }

    fun getItemView(): RowShareDocumentBinding {
        return mItemView
    }
}
