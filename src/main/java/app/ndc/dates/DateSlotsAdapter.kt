/*
 * Adapter for a list of date slots where one slot is selected at a time. A click reports the item
 * to the callback. selectItem then clears the previously selected slot and marks the tapped one,
 * notifying each change with the item as payload. The payload overload rebinds a row from that
 * item instead of doing a full bind. A null list counts as empty.
 */
package app.ndc.dates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.ndc.bean.DateSlots
import databinding.DateSlotItemBinding

class DateSlotsAdapter(
    private var mItems: ArrayList<DateSlots>?,
    private val mItemListener: ItemCallback<DateSlots>
) :
    RecyclerView.Adapter<DateSlotViewHolder>() {

    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int) {
        // The click handler selects this bind-time index but reports the position it reads at
        // click time.
        val index = holder.bindingAdapterPosition
        holder.bind(mItems?.get(index))
        holder.itemView.setSafeOnClickListener {
            // If no item exists at the click-time position, for example -1 after a removal,
            // getOrNull yields null and the handler returns before reporting or selecting.
            mItemListener.onItemChanged(
                mItems?.getOrNull(holder.bindingAdapterPosition) ?: return@setSafeOnClickListener,
                holder.bindingAdapterPosition,
                0
            )
            selectItem(index)
        }
    }

    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the default full bind runs; otherwise the first payload is the DateSlots
        // that selectItem passed to notifyItemChanged.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(payloads.first() as? DateSlots)
        }
    }

    override fun getItemCount(): Int {

        return mItems?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DateSlotViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = DateSlotItemBinding.inflate(inflater, parent, false)
        return DateSlotViewHolder(binding)
    }

    /**
     * Set items.
     *
     * @param slots List of [DateSlots]
     */
    fun updateItems(slots: ArrayList<DateSlots>) {
        // The old list is cleared before the new one is stored, so passing the same list object
        // leaves it empty.
        mItems?.clear()
        mItems = slots
        notifyDataSetChanged()
    }


    /**
     * Returns the first selected index, or -1 when nothing is selected or the list is null.
     */
    private fun findSelectedIndex(): Int {

        val size = mItems?.size ?: 0
        for (index in 0 until size) {
            val item = mItems?.get(index)
            if (item?.isSelected == true) {
                return index
            }
        }
        return -1

    }

    /**
     * Clears the current selection and marks the item at [index] as selected.
     */
    fun selectItem(index: Int) {
        // Example: with slot 2 selected and slot 4 tapped, slot 2 is cleared and notified, then
        // slot 4 is marked; an index outside the list clears the old selection and selects
        // nothing.
        val value = findSelectedIndex()
        if (value != -1) {
            try {

                mItems?.get(value)?.isSelected = false
                notifyItemChanged(value, mItems?.get(value))
            } catch (e: Exception) {
            }
        }

        val size = mItems?.size ?: 0
        for (i in 0 until size) {
            if (i == index) {
                mItems?.get(i)?.isSelected = true
                try {
                    notifyItemChanged(i, mItems?.get(i))

                } catch (e: Exception) {

                }
            }
        }

    }
}
