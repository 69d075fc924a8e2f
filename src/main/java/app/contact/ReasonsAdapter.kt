/*
 * Shows a toggle list of reasons from a nullable container. Tapping a row flips that reason's
 * selection, tells the listener its name and new state, and redraws the row through the payload
 * path. getCheckedReasons later collects the selected reasons in list order, and setItems swaps
 * the whole data set.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReasonItemBinding
import com.tortetec.wecommon.response.Reason
import com.tortetec.wecommon.response.SubReasonsDataForRate

class ReasonsAdapter(

    private var mItems: SubReasonsDataForRate?,
    private var listener: SelectionListener?
) :
    RecyclerView.Adapter<ReasonViewHolder>() {



    /**
     * Flips the selection state, reports the new state to the listener, then redraws only this
     * row with the item as payload.
     */
    private fun onReasonClick(reasonsAdapter: ReasonsAdapter, i: Int, v: View?) {
        reasonsAdapter.mItems?.reasons?.apply {
            get(i).apply {
                if (this == null) return
                isSelected = !isSelected
                reasonsAdapter.listener?.onSelectionChanged(name.orEmpty(), isSelected)
                reasonsAdapter.notifyItemChanged(i, this)
            }
        }
    }

    /**
     * Item ids equal positions, so an id names a slot, not a particular reason.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Builds a new list on each call; missing or empty data gives an empty list.
     */
    fun getCheckedReasons(): java.util.ArrayList<Reason> {
        val list = ArrayList<Reason>()
        for (i in 0 until (mItems?.reasons?.size ?: 0)) {
            mItems?.reasons?.get(i)?.apply {
                if (isSelected) {
                    list.add(this)
                }
            }
        }
        return list
    }

    /**
     * Uses the holder's adapter position and skips binding when there is none; the click listener
     * keeps the position from this bind.
     */
    override fun onBindViewHolder(viewHolder: ReasonViewHolder, p2: Int) {
        val position= viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        viewHolder.bind(mItems?.reasons?.get(position))
        viewHolder.itemView.setOnClickListener {
            onReasonClick(this@ReasonsAdapter,position,it)
        }
    }

    override fun onBindViewHolder(
        holder: ReasonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the binding is refreshed; the click listener from the last full bind stays.
            holder.bind(payloads.last() as? Reason)
        }
    }

    override fun getItemCount() = mItems?.reasons?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = ReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    fun setItems(mItems: SubReasonsDataForRate?) {
        this.mItems = mItems
        notifyDataSetChanged()
    }

}
