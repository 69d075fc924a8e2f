/*
 * Holds an ItemRowBinding and passes each Ticket2, null included, to its viewModel variable.
 */
package app.demand.ui

import androidx.recyclerview.widget.RecyclerView
import app.model.Ticket2
import app.databinding5.ItemRowBinding

/**
 * View holder for row item
 */
class ListItemViewHolder(var binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Ticket2?) {
        binding.setViewModel(item)
    }

}
