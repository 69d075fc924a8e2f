/*
 * Pages DemandInfo items into a RecyclerView, inflating an ItemRecentTripsBinding for each holder
 * and diffing items with demandsDiff. Each bind wires the book button to report its item to the
 * listener, then fills the row through DemandInfoViewHolder.
 */
package app.demand.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemRecentTripsBinding
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.model.DemandInfo
import androidx.paging.PagedListAdapter

/**
 * Adapter to load demand history
 */
class DemandAdapter2(private var listener: ItemCallback<DemandInfo>) : PagedListAdapter<DemandInfo, DemandInfoViewHolder>(demandsDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandInfoViewHolder {
        val binding = ItemRecentTripsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DemandInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DemandInfoViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded, so item is nullable and
        // bind then skips the row.
        val item = getItem(position)
        holder.mItemBinding.bookButton.setSafeOnClickListener {
            // The position is read at click time, so it reflects moves that happened after
            // binding.
            listener.onItemChanged(item, holder.bindingAdapterPosition, 0)
        }
        holder.bind(item)
    }
}
