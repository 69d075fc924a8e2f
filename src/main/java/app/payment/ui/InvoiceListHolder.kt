/*
 * Holds one share-link row binding and passes an InvoiceItems value to it; the binding object
 * stays reachable so callers can reach its child views.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wewallet.network.response.InvoiceItems
import ui.databinding.ShareLinkRowBinding

class InvoiceListHolder(private var mItemView: ShareLinkRowBinding) : RecyclerView.ViewHolder(mItemView.root) {

    fun bind(invoice: InvoiceItems?) {
        mItemView.setInvoiceItems(invoice)
    }

    fun getItemView(): ShareLinkRowBinding {
        return mItemView
    }
}
