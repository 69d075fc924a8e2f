/*
 * Shows time slots in a RecyclerView and keeps at most one of them selected. A click reports the
 * slot and its position to the item callback with a flag of 0, then clears the previous selection
 * and marks the new one, refreshing only those two rows. setSlots replaces both the list and the
 * user flow, and the flow decides whether a row shows its end time. getSelectedSlot and
 * findSelectedIndex scan for the first slot whose isSelected is true.
 */
package app.places

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.TimeSlotItemBinding
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.model.TimeSlots

class TimeSlotAdapter(private var mList: ArrayList<TimeSlots?>?, private val mListener: ItemCallback<TimeSlots?>) :
    RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {
    private var mUserFlowType: UserFlowType? = null
    private var selectedPos = 0

    override fun onBindViewHolder(viewHolder: TimeSlotViewHolder, i: Int) {
        viewHolder.bind(mList?.get(viewHolder.bindingAdapterPosition))
        viewHolder.binding.container.setOnClickListener(View.OnClickListener { view: View? ->
            onSlotClick(
                viewHolder,
                view
            )
        })
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TimeSlotViewHolder {
        val binding = TimeSlotItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TimeSlotViewHolder(binding)
    }

    private fun onSlotClick(viewHolder: TimeSlotViewHolder, view: View?) {
        // Rows that are detached or pending layout report NO_POSITION and are ignored.
        if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            mListener.onItemChanged(
                mList?.get(viewHolder.bindingAdapterPosition),
                viewHolder.bindingAdapterPosition, 0
            )
            selectTimeSlot(viewHolder.bindingAdapterPosition)
        }
    }

    private fun selectTimeSlot(currentPos: Int) {
        try {
            // Works from the isSelected flags rather than a stored index, so a selection already
            // present in a list passed to setSlots is cleared too. For example, with slot 1
            // selected, clicking slot 3 sets 1 to false and 3 to true and redraws rows 1 and 3;
            // clicking the selected slot again clears it and then sets it back.
            val previousSelecion = findSelectedIndex()
            if (previousSelecion != -1) {
                mList?.get(previousSelecion)?.isSelected = false
                notifyItemChanged(previousSelecion)
            }
            mList?.get(currentPos)?.isSelected = true
            notifyItemChanged(currentPos)
        } catch (e: Exception) {
        }


    }

    fun getSelectedSlot(): TimeSlots? {
        if (mList == null) return null
        for (slot in mList!!) {
            if (slot?.isSelected == true) return slot
        }
        return null
    }

    /**
     * Returns the first selected index, or -1 when the list is null or empty or has no selected
     * slot.
     */
    fun findSelectedIndex(): Int {
        if (mList == null) return -1
        for (i in 0 until mList!!.size) {
            if (mList?.get(i)?.isSelected == true) return i
        }
        return -1
    }

    fun setSlots(slots: ArrayList<TimeSlots?>?, userFlowType: UserFlowType?) {
        mList = slots
        mUserFlowType = userFlowType
        notifyDataSetChanged()
    }

    inner class TimeSlotViewHolder(private val mItemBinding: TimeSlotItemBinding) :
        RecyclerView.ViewHolder(
            mItemBinding.root
        ) {
        fun bind(slots: TimeSlots?) {
            mItemBinding.setTimeSlots(slots)
            // Only the listed flows show endTimeText, and only when slotText is non-empty. Any
            // other flow, including a null flow before setSlots, hides it.
            when (mUserFlowType) {
                UserFlowType.CONFIRM_DEMAND_V3,
                UserFlowType.CHANGE_DEMAND_TIME_V3,
                UserFlowType.EDIT_DEMAND_TIME_V3,
                UserFlowType.PRE_DEMAND_EDIT,
                UserFlowType.POST_DEMAND_EDIT,
                UserFlowType.REPEAT_DEMAND -> if (TextUtils.isEmpty(slots?.slotText)) {
                    mItemBinding.endTimeText.visibility = View.GONE
                } else {
                    mItemBinding.endTimeText.visibility = View.VISIBLE
                }

                else -> mItemBinding.endTimeText.visibility = View.GONE
            }
        }

        val binding: TimeSlotItemBinding
            get() = mItemBinding
    }
}
