/*
 * Shows date slots in a RecyclerView and lets the user pick one available slot at a time. Each
 * bound row gets a click listener. A click on an available slot first reports the slot and its
 * position to the item callback with a flag of 0, then marks only that slot selected and redraws
 * every row. setSlots swaps in a new list and redraws it, and a null list shows no rows.
 */
package app.places

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.DateSlotBinding
import com.tortetec.wecommon.response.model.DateTimeSlot

class DateSlotAdapter(
    private var mList: ArrayList<DateTimeSlot?>?,
    private val mItemListener: ItemCallback<DateTimeSlot?>
) : RecyclerView.Adapter<DateSlotAdapter.DateSlotViewHolder>() {
    override fun onBindViewHolder(viewHolder: DateSlotViewHolder, i: Int) {
        viewHolder.bind(mList?.get(viewHolder.bindingAdapterPosition))
        viewHolder.getBinding().rootLayout.setOnClickListener(View.OnClickListener { view: View? ->
            onSlotClick(
                viewHolder,
                view
            )
        })
    }

    private fun onSlotClick(viewHolder: DateSlotViewHolder, view: View?) {
        // A holder that is being removed or not yet laid out reports NO_POSITION, so its clicks
        // are ignored and the list is never read at -1.
        if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val slots: DateTimeSlot? = mList?.get(viewHolder.bindingAdapterPosition)
            // A null slot or a null isAvailable counts as unavailable, so a click on it neither
            // reports nor selects anything.
            val isAvailable: Boolean = slots?.isAvailable == true
            if (isAvailable) {
                mItemListener.onItemChanged(mList?.get(viewHolder.bindingAdapterPosition), viewHolder.bindingAdapterPosition, 0)
                selectSlot(viewHolder.bindingAdapterPosition)
            }
        }

    }

    /**
     * Writes isSelected on every slot so that at most one stays true; for example, selecting
     * position 2 in a list of 4 leaves only index 2 selected. The full refresh also redraws the
     * row whose selection went from true to false.
     */
    private fun selectSlot(currentPos: Int) {
        val itemSize: Int = if (mList == null) 0 else mList!!.size
        var i = 0
        while (i < itemSize) {
            val slots: DateTimeSlot? = mList?.get(i)
            slots?.isSelected = (i == currentPos)
            i++
        }
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DateSlotViewHolder {
        val itemBinding = DateSlotBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return DateSlotViewHolder(itemBinding)
    }

    fun setSlots(slots: ArrayList<DateTimeSlot?>?) {
        mList = slots
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    inner class DateSlotViewHolder(private val mItemBinding: DateSlotBinding) :
        RecyclerView.ViewHolder(
            mItemBinding.root
        ) {
        fun bind(slots: DateTimeSlot?) {
            mItemBinding.setDateTimeSlot(slots)
        }

        fun getBinding(): DateSlotBinding {
            return mItemBinding
        }
    }
}
