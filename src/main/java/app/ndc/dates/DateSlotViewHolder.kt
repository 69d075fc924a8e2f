/*
 * Holds one date slot row and passes its DateSlots, null included, to the layout binding for
 * display.
 */
package app.ndc.dates

import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wequote.feature.ndc.bean.DateSlots
import databinding.DateSlotItemBinding

class DateSlotViewHolder(private var mItemBinding: DateSlotItemBinding) :
    RecyclerView.ViewHolder(mItemBinding.root) {

    /**
     * Bind.
     *
     * @param container [DateSlots]
     */
    fun bind(container: DateSlots?) {
        mItemBinding.slots = container

    }
}
