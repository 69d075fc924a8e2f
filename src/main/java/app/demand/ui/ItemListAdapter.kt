/*
 * Shows Ticket2 rows from the constructor's list. A tap on a row's item view goes to mItemListener
 * with the ticket, its current position and 0. A null list gives zero rows, and setItems swaps in
 * a non-null list and redraws every row. The last row hides its divider.
 */
package app.demand.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding5.ItemRowBinding
import app.model.Ticket2
import clicks.setSafeOnClickListener

class ItemListAdapter(private val mItemListener: ItemCallback<Ticket2>, private var mItems: ArrayList<Ticket2>?) :
    RecyclerView.Adapter<ListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bind(mItems?.get(holder.bindingAdapterPosition))
        holder.itemView.setSafeOnClickListener {
            // Taps on rows without a position are dropped instead of reading the list at -1.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mItemListener.onItemChanged(mItems?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, 0)
        }
        // With four tickets, only position 3 makes its divider invisible.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.binding.viewDivider.visibility = View.INVISIBLE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }
    }

    fun setItems(mItems: ArrayList<Ticket2>?) {
        // A null argument keeps the current list, yet all rows are still redrawn.
        if (mItems != null) {
            this.mItems = mItems
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

}
