/*
 * Shows billing detail options as a single-choice list. Tapping an item's button marks only that
 * entry selected and redraws every row, and binding a selected row reports that entry to the
 * callback. getSelectedId reads the chosen entry's billingType from the same shared list, so it
 * reflects the last tap, or is null when nothing is selected or the list is null.
 */
package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.BillingDetailsBinding
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingDetailsV2

class BillingDetailsAdapter(
    private var billingDetails: ArrayList<BillingDetailsV2>?,
    private val mListener: ItemCallback<BillingDetailsV2>
) : RecyclerView.Adapter<BillingDetailsViewHolder>() {
    /**
     * Sets the flag false on every other entry so at most one stays selected. A full redraw
     * follows because any row may have changed.
     */
    private fun selectPosition(position: Int) {
        for (index in 0 until (billingDetails?.size ?: 0)) {
            billingDetails?.get(index)?.selected = position == index
        }
        notifyDataSetChanged()
    }

    fun getSelectedId() = billingDetails?.firstOrNull { it.selected == true }?.billingType

    override fun onBindViewHolder(holder: BillingDetailsViewHolder, position: Int) {
        // This runs on each bind of a selected row, so the callback can fire again whenever that
        // row is redrawn, for example after every tap, since selectPosition redraws all rows.
        if (billingDetails?.get(holder.bindingAdapterPosition)?.selected == true)
            mListener.onItemChanged(billingDetails?.get(holder.bindingAdapterPosition), 0, 0)
        holder.mItemView.billingButton.setSafeOnClickListener {
            selectPosition(holder.bindingAdapterPosition)
        }
        holder.bind(billingDetails?.get(holder.bindingAdapterPosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingDetailsViewHolder {
        val binding = BillingDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillingDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return billingDetails?.size ?: 0
    }
}
