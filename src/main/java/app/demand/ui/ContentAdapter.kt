/*
 * Shows ReferenceItem rows and reports a tap on a row to the optional listener, passing the item,
 * its current position and 0. The list starts null, so there are no rows until setItems gives one.
 * Each setItems call redraws every row, and the last row hides its divider.
 */
package app.demand.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding.ContentRowBinding
import app.model.ReferenceItem
import clicks.setSafeOnClickListener

class ContentAdapter(private val mItemListener: ItemCallback<ReferenceItem>?) :
    RecyclerView.Adapter<ContentAdapter.BindingViewHolder>() {
    private var mItems: ArrayList<ReferenceItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ContentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(mItems?.get(holder.bindingAdapterPosition))
        holder.binding.root.setSafeOnClickListener {
            // A row that was removed or not yet laid out reports NO_POSITION, and reading the list
            // at -1 would throw, so the tap is dropped.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mItemListener?.onItemChanged(mItems?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, 0)
        }
        // With three items, only position 2 hides the divider; INVISIBLE keeps the row's height.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.binding.viewDivider.visibility = View.INVISIBLE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }
    }

    fun setItems(mItems: ArrayList<ReferenceItem>?) {
        // A null argument keeps the current list but still redraws all rows.
        if (mItems != null) this.mItems = mItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    class BindingViewHolder(val binding: ContentRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReferenceItem?) {
            binding.item = item
        }
    }

}
