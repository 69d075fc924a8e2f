package app.demand.ui

import androidx.recyclerview.widget.RecyclerView
import app.model.Ticket2
import databinding.ItemRowBinding

/**
 * View holder for row item
 */
class ListItemViewHolder(var mItemListener: ItemRowBinding) : RecyclerView.ViewHolder(mItemListener.root) {
    /**
     * A null ticket is passed through to the binding unchanged.
     */
    fun bind(item: Ticket2?) {
        mItemListener.ticket = item
    }

}
