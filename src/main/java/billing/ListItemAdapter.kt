/*
 * Shows demand detail categories as a single-choice list where a tap moves the selection and tells
 * the ActionListener which position was picked. selectByType moves the selection from code by
 * mapping a view type to a fixed position in AppConstants, without notifying the listener. Only
 * the previously selected row and the new one are redrawn, each with its entry as payload.
 */
package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import app.databinding2.ListItemBinding
import clicks.setSafeOnClickListener
import demand.DemandDetailsCategory
import viewtype.DemandViewType
import listeners.ActionListener

class ListItemAdapter(
    private var mList: ArrayList<DemandDetailsCategory>?,
    private val listener: ActionListener
) : RecyclerView.Adapter<ListItemAdapter.ItemViewHolder>() {


    /**
     * Returns the first index whose entry is non-null and flagged selected, or -1 when none is or
     * the list is null.
     */
    private fun findSelectedPosition(): Int {
        val list = (mList?.indices ?: emptyList())
        return list.firstOrNull { mList?.get(it) != null && mList?.get(it)?.selected == true } ?: -1
    }

    /**
     * Redraws the old row only when one existed; on a first tap, selected is -1 and that step is
     * skipped. The listener is told before the new row is redrawn.
     */
    private fun notifyItemChanges(selected: Int, position: Int, isClicked: Boolean) {
        if (selected != -1) {
            notifyItemChanged(selected, mList?.get(selected))
        }
        if (isClicked) {
            listener.onItemSelected(position)
        }
        notifyItemChanged(position, mList?.get(position))
    }

    private fun selectPosition(position: Int, isClicked: Boolean) {
        val selectedPosition = findSelectedPosition()
        if (selectedPosition != -1) {
            mList?.get(selectedPosition)?.selected = false
        }
        // If position equals the old selection, the flag is set back to true and that row is
        // redrawn twice.
        mList?.get(position)?.selected = true
        notifyItemChanges(selectedPosition, position, isClicked)
    }

    fun selectByType(type: Int) {
        if (type == DemandViewType.MAP_ITEM.type) {
            selectPosition(AppConstants.mapItemPosition, false)
        } else if (type == DemandViewType.DEMAND_LR_ITEM.type) {
            selectPosition(AppConstants.lrItemPosition, false)
        } else if (type == DemandViewType.FREIGHT_AND_INVOICES_ITEM.type) {
            selectPosition(AppConstants.freightItemPosition, false)
        } else if (type == DemandViewType.TICKET_ITEM.type) {
            selectPosition(AppConstants.freightItemPosition, false)
        }
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        holder.mItemBinding.root.setSafeOnClickListener {
            // Ignores taps on a row that is being removed or not yet laid out, where the position
            // is NO_POSITION.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            selectPosition(holder.bindingAdapterPosition, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount() = mList?.size ?: 0

    inner class ItemViewHolder(val mItemBinding: ListItemBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
        fun bind(it: DemandDetailsCategory?) {
            mItemBinding.item = it
        }
    }
}
