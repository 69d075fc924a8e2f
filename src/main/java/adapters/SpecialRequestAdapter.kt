/*
 * A ListAdapter over SpecialRequest beans, whose list is submitted once at construction; DIFF
 * identifies rows by value. A tap either marks the request selected in place and reports it, or
 * reports a removal and leaves clearing isSelected to the listener. Either way the row is then
 * redrawn.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSpecialRequestBinding2
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest
import specialrequest.SpecialRequestListener

/**
 * The special requests offered for a truck. Tapping an unselected row selects it; tapping a
 * selected row asks the listener to remove it.
 */
class SpecialRequestAdapter(
    items: ArrayList<SpecialRequest>,
    private val listener: SpecialRequestListener
) : ListAdapter<SpecialRequest, SpecialRequestAdapter.ViewHolder>(DIFF) {

    init {
        submitList(items)
    }

    class ViewHolder(val binding: ItemSpecialRequestBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSpecialRequestBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Applies the bean now rather than on the next frame, so a recycled row never shows the
         * previous request's values.
         */
        holder.binding.setSpecialRequest(getItem(position))
        holder.binding.executePendingBindings()
        holder.binding.root.setSafeOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            val request = getItem(pos)
            // Only true counts as selected, so null acts as unselected. Removal does not change
            // isSelected here, so the row stays selected until the listener clears it.
            if (request.isSelected == true) {
                listener.onSpecialRequestRemoved(request, pos)
            } else {
                // isSelected is set on the list's own object, so the list sees no new item; the
                // notifyItemChanged below is what redraws the row.
                request.isSelected = true
                listener.onSpecialRequestSelected(request, pos)
            }
            notifyItemChanged(pos)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SpecialRequest>() {
            // Requests with the same value are the same row; contents are compared with equals.
            override fun areItemsTheSame(oldItem: SpecialRequest, newItem: SpecialRequest) = oldItem.value == newItem.value
            override fun areContentsTheSame(oldItem: SpecialRequest, newItem: SpecialRequest) = oldItem == newItem
        }
    }
}
