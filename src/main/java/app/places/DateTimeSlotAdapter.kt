/*
 * Shows DateTimeSlot items in a RecyclerView through data binding and lets the user pick one
 * available slot. Tapping a row whose slot has isAvailable true first reports the slot and its
 * position to the ItemCallback, then marks that slot as the only selected one and redraws every
 * row. A null list shows no rows.
 */
package app.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.DateTimeSlotBindingBase
import com.tortetec.wecommon.response.model.DateTimeSlot
import java.util.ArrayList

internal class DateTimeSlotAdapter(
    private var mList: ArrayList<DateTimeSlot>?,
    private val mItemListener: ItemCallback<DateTimeSlot>
) : RecyclerView.Adapter<DateTimeSlotAdapter.DateTimeSlotViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): DateTimeSlotViewHolder {
        val binding = DateTimeSlotBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateTimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateTimeSlotViewHolder, i: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        holder.itemBinding.slotRoot.setOnClickListener {
            // The position is read again at tap time because the row may have moved or been
            // removed since binding, and NO_POSITION means it no longer maps to a list item.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION &&
               mList?.get(holder.bindingAdapterPosition)?.isAvailable==true) {
                mItemListener.onItemChanged(mList?.get(holder.bindingAdapterPosition) ?: return@setOnClickListener, holder.bindingAdapterPosition, 0)
                selectSlot(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList?.size?:0
    }

    fun setMList(mList: ArrayList<DateTimeSlot>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    /**
     * Writes isSelected on every item so that only index i keeps it: with four slots and i = 2,
     * slots 0, 1 and 3 become false.
     */
    private fun selectSlot(i: Int) {
        for (j in 0 until (mList?.size ?: 0)) {
            mList?.get(j)?.isSelected = (j == i)
        }
        notifyDataSetChanged()
    }

    internal inner class DateTimeSlotViewHolder(private val mItemBinding: DateTimeSlotBindingBase) :
        RecyclerView.ViewHolder(mItemBinding.root) {

        val itemBinding: DateTimeSlotBindingBase
            get() = mItemBinding

        fun bind(dateTimeSlot: DateTimeSlot?) {
            mItemBinding.setDateTimeSlot(dateTimeSlot)
        }
    }
}
