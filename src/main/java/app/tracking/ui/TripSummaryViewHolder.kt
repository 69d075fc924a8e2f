/*
 * Binds a trip summary row by passing the list of trip points, which may be null, straight to the
 * layout's trip summary view for display.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TripSummaryBinding
import com.tortetec.wequote.feature.demandOrder.bean.TripPoint

class TripSummaryViewHolder (private val mItemBinding: TripSummaryBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
    fun bind(entities: ArrayList<TripPoint>?, demandId: Long?, state: String?) {
        mItemBinding.tripSummaryView.setTripSummery(entities)
    }

}
