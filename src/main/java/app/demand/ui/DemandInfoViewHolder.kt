/*
 * Fills a recent-trips row from a DemandInfo: lane name, a fixed help label on the button, status
 * text and colour, and a truck icon loaded with Glide. A null item changes nothing, leaving
 * whatever the holder showed before.
 */
package app.demand.ui

import androidx.recyclerview.widget.RecyclerView
import analytics.keys.ConsignerUrls
import app.binding.ItemRecentTripsBinding
import com.bumptech.glide.Glide
import com.tortetec.weaccount.R
import com.tortetec.wecommon.response.model.DemandInfo
import uikit.StatusViewHelper

/**
 * View holder for demand item
 */
class DemandInfoViewHolder(var mItemBinding: ItemRecentTripsBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
    fun bind(item: DemandInfo?) {
        item?.let {
            with(mItemBinding) {
                executePendingBindings()
                tvLaneName.text = item.laneName
                bookButton.text = bookButton.context.getString(R.string.need_help)
                tvSummary.text = item.state?.desc?.let { StatusViewHelper.fromHtml(it) }
                // getStatusDarkColor is a Context extension declared in StatusViewHelper and
                // brought into scope by with.
                tvSummary.setTextColor(with(StatusViewHelper) { (tvSummary.context).getStatusDarkColor(item.state?.color) })
                // The URL is the base URL with item.truckIcon appended; ic_truck_base shows while
                // loading and when loading fails.
                Glide.with(truckIcon.context).load(ConsignerUrls.getBaseUrl(truckIcon.context, false) + item.truckIcon)
                    .placeholder(R.drawable.ic_truck_base).error(R.drawable.ic_truck_base)
                    .into(truckIcon)
            }
        }
    }

}
