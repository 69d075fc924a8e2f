/*
 * Holds a DemandRowBinding and hands each DemandInfo, null included, to its demand variable.
 */
package app.demand.ui

import androidx.recyclerview.widget.RecyclerView
import com.tortetec.wecommon.response.model.DemandInfo
import app.databinding5.DemandRowBinding

/**
 * View holder for demand item row
 */
class DemandItemViewHolder(var mItemBinding: DemandRowBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
    fun bind(item: DemandInfo?) {
        mItemBinding.setDemand(item)
    }

}
