/*
 * Shows paged ZaldaTor trips in a RecyclerView, binding each trip to an item layout with a summary
 * line and a truck icon. Rows are diffed by demandId, and a tap on a row's book button reports the
 * item and its current position to the ItemCallback.
 */
package app.zaldator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.ConsignerUrls
import app.binding.ItemRecentTripsBinding
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.R
import androidx.paging.PagingDataAdapter

class ZaldaTorAdapter(val mListener: ItemCallback<ZaldaTor>) :
    PagingDataAdapter<ZaldaTor, ZaldaTorAdapter.ZaldaTorViewHolder>(zaldaTorDiff) {
    companion object {
        /**
         * Both checks compare only demandId, so an item whose other fields change under the same
         * id counts as unchanged and its row is not rebound.
         */
        private val zaldaTorDiff = object : DiffUtil.ItemCallback<ZaldaTor>() {
            override fun areItemsTheSame(oldItem: ZaldaTor, newItem: ZaldaTor): Boolean =
                oldItem.demandId == newItem.demandId

            override fun areContentsTheSame(oldItem: ZaldaTor, newItem: ZaldaTor): Boolean =
                oldItem.demandId == newItem.demandId

        }
    }

    override fun onBindViewHolder(holder: ZaldaTorViewHolder, position: Int) {
        // The item is looked up again at click time with the current adapter position; the adapter
        // position is passed as the second argument.
        holder.bind(getItem(position))
        holder.binding.bookButton.setSafeOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // The holder may no longer have an adapter position, and getItem below can return null
            // for a slot that has not loaded yet; in either case the click is dropped.
            if (currentPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mListener.onItemChanged(
                getItem(currentPosition) ?: return@setSafeOnClickListener,
                currentPosition,
                0
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZaldaTorViewHolder {
        val binding = ItemRecentTripsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZaldaTorViewHolder(binding)
    }

    class ZaldaTorViewHolder(val binding: ItemRecentTripsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(zaldaTorItem: ZaldaTor?) {
            binding.setZaldaTor(zaldaTorItem)
            // Worked example: a truckHeight of 12.0 with an overHeight of 1.5 is shown as 13.5ft;
            // with no special request the offset is 0.0 and adds nothing.
            val overHeight = zaldaTorItem?.vehicleType?.specialRequest?.overHeight ?: 0.0
            zaldaTorItem?.vehicleType?.run {
                binding.tvSummary.text = "${this.truckType} • ${this.truckLength}ft x ${this.truckHeight?.plus(overHeight)}ft • ${this.truckWeight}tn"
            }

            // The icon URL is the base image URL with the item's truckIcon appended; the same
            // truck drawable is shown while loading and when the load fails.
            Glide.with(binding.root.context).load(ConsignerUrls.imageBaseUrl + zaldaTorItem?.truckIcon)
                .placeholder(R.drawable.ic_truck_base)
                .error(R.drawable.ic_truck_base)
                .into(binding.truckIcon)
        }
    }
}
