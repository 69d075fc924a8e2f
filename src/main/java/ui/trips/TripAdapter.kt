/*
 * Shows a list of trips in a RecyclerView, one summary row per item, with a subtitle built from
 * the vehicle type and an icon loaded by Glide. setItems replaces the list and redraws every row.
 * Each row's action button reports its item and current position to the optional callback.
 */
package ui.trips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.ConsignerUrls
import app.binding.ZaldaTorSummaryBinding
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.webase.R
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.ZaldaTor

class TripAdapter(private val itemListener: ItemCallback<ZaldaTor?>?) :
    RecyclerView.Adapter<TripAdapter.TripViewHolder?>() {
    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // Reads the item at bindingAdapterPosition rather than at the position argument.
        holder.bind(items?.get(holder.bindingAdapterPosition))
        holder.getItemBinding().actionButton.setSafeOnClickListener {
            // The position is read again at click time, so a moved row reports its current index
            // and a detached row reports nothing.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            itemListener?.onItemChanged(
                items?.get(holder.bindingAdapterPosition),
                holder.bindingAdapterPosition,
                0
            )
        }

        // The last row hides its divider but keeps its space; with 3 items, only position 2 gets
        // INVISIBLE.
        val show = items != null && holder.bindingAdapterPosition == items!!.size - 1
        if (show) {
            holder.getItemBinding().divider.visibility = View.INVISIBLE
        } else {
            holder.getItemBinding().divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ZaldaTorSummaryBinding = ZaldaTorSummaryBinding.inflate(
            inflater, parent, false
        )
        return TripViewHolder(itemBinding)
    }

    fun setItems(items: ArrayList<ZaldaTor>?) {
        // A null list keeps the current items, but the full refresh still runs.
        if (items != null) {
            this.items = items
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    private var items: ArrayList<ZaldaTor>? = null

    class TripViewHolder(private val itemBinding: ZaldaTorSummaryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(trip: ZaldaTor?) {
            itemBinding.setZaldaTor(trip)
            if (trip != null) {
                val vehicleType: TruckTypeRequest? = trip.vehicleType
                if (vehicleType != null) {
                    // The height shown is truckHeight plus overHeight, with a missing overHeight
                    // counted as 0.0, so 8.0 and 1.5 give "9.5ft".
                    val minHeight = vehicleType.specialRequest?.overHeight ?: 0.0
                    itemBinding.subtitleText.text = (vehicleType.truckType + " \u2022 "
                            + vehicleType.truckLength + "ft x " + (vehicleType.truckHeight?.plus(minHeight)) + "ft \u2022 "
                            + vehicleType.truckWeight + "tn")
                }
            }

            // The icon URL is the base URL plus truckIcon, and the truck drawable shows while
            // loading and on failure.
            Glide.with(itemBinding.root.context)
                .load(ConsignerUrls.imageBaseUrl + trip?.truckIcon)
                .placeholder(R.drawable.ic_truck_base)
                .error(R.drawable.ic_truck_base)
                .into(itemBinding.icon)
        }

        fun getItemBinding(): ZaldaTorSummaryBinding = itemBinding
    }
}
