/*
 * Shows TimeSlots in a RecyclerView with data binding and keeps at most one marked through each
 * item's isSelected flag. Tapping a row passes the item and its position to the
 * ItemPositionCallback, then moves the selection to that row and redraws only the old and new
 * rows. Binding a selected row also reports its position. findSelectedSlot and findSelectedIndex
 * let callers read the current choice.
 */
package app.places

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TimeSlotItemBinding
import callback.ItemPositionCallback
import com.tortetec.wecommon.response.model.TimeSlots
import java.util.ArrayList

class TimeSlotAdapter2
(private var mList: ArrayList<TimeSlots>?, private val mListener: ItemPositionCallback<TimeSlots>) :
    RecyclerView.Adapter<TimeSlotAdapter2.TimeSlotViewHolder>() {
    private var selectedPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TimeSlotViewHolder {
        val binding = TimeSlotItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, i: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        val item =
            mList?.get(holder.bindingAdapterPosition)
        if (item!=null) {
            // This runs on every bind of the selected item, including rebinds after scrolling or
            // notifyItemChanged, so the listener can get the same position many times.
            if (item.isSelected)
                mListener.onPositionChanged(holder.bindingAdapterPosition)
        }
        holder.itemBinding.container.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val selectedPos = holder.bindingAdapterPosition
                mListener.onItemChanged(mList?.get(selectedPos), selectedPos, 0)
                selectItem(selectedPos)
            }
        }
    }

    fun setMList(mList: ArrayList<TimeSlots>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    inner class TimeSlotViewHolder(private val mItemBinding: TimeSlotItemBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        val itemBinding: TimeSlotItemBinding
            get() = mItemBinding

        fun bind(timeSlots: TimeSlots?) {
            mItemBinding.setTimeSlots(timeSlots)
            // TextUtils.isEmpty treats null and "" alike, so endTimeText is hidden when either the
            // slot or its slotText is missing.
            if (!TextUtils.isEmpty(timeSlots?.slotText)) {
                mItemBinding.endTimeText.visibility = View.VISIBLE
            } else {
                mItemBinding.endTimeText.visibility = View.GONE
            }
        }
    }

    // Clears the first selected item before marking pos. With index 1 selected and a tap on 3,
    // rows 1 and 3 are redrawn. Tapping the row that is already selected clears it and then sets
    // it again.
    private fun selectItem(pos: Int) {
        try {
            val currentPos = findSelectedIndex()
            if (currentPos != -1) {
                mList?.get(currentPos)?.isSelected = false
                notifyItemChanged(currentPos)
            }
            mList?.get(pos)?.isSelected = true
            notifyItemChanged(pos)
        } catch (e: java.lang.Exception) {
        }
    }

    fun findSelectedSlot(): TimeSlots? {
        for (i in 0 until (mList?.size ?: 0)) {
            if (mList?.get(i)?.isSelected == true) {
                return mList?.get(i)
            }
        }
        return null
    }

    fun findSelectedIndex(): Int {
        for (i in 0 until (mList?.size ?: 0)) {
            if (mList?.get(i)?.isSelected == true) {
                return i
            }
        }
        return -1
    }
}
