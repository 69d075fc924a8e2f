/*
 * Shows a list of DocumentInfo entries as invoice cards and reports taps to a ChargesCallback.
 * bind swaps the whole list and redraws every card. On a tap, each card looks its document up
 * again by adapter position, so the callback gets the document now at that position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charges.callback.ChargesCallback
import app.databinding2.AbstractInvoiceCardBinding
import app.freight.model.DocumentInfo
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.model.PaymentDetails

/**
 * Document cards of a demand (LR, POD, invoices): title, description and a download icon for
 * documents that can be downloaded. A tap on a card hands its document to the callback.
 */
class DocumentAdapter(private val callback: ChargesCallback) :
    RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {

    private var documents: List<DocumentInfo?>? = null

    /**
     * Replaces the shown documents. Payment details, status and demand id come with the list but
     * the cards show only the documents.
     */
    fun bind(list: List<DocumentInfo?>?, paymentDetails: PaymentDetails?, status: String?, demandId: String?) {
        documents = list
        notifyDataSetChanged()
    }

    /**
     * A null list shows no cards.
     */
    override fun getItemCount(): Int = documents?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(AbstractInvoiceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // A null entry leaves the title and subtitle empty and hides the icon; only downloadable
        // == true shows the icon, while false and null hide it.
        val document = documents?.get(holder.bindingAdapterPosition)
        holder.binding.tvTitle.text = document?.title
        holder.binding.tvSubTitle.text = document?.description
        holder.binding.ivDownload.visibility = if (document?.downloadable == true) View.VISIBLE else View.GONE
        holder.binding.root.setSafeOnClickListener {
            // The position is read at tap time rather than captured at bind, so a card that has
            // moved since binding reports its current document. NO_POSITION, as for a card being
            // removed, sends nothing.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) callback.onResult(documents?.get(clickedPosition))
        }
    }

    class DocumentViewHolder(val binding: AbstractInvoiceCardBinding) : RecyclerView.ViewHolder(binding.root)
}
