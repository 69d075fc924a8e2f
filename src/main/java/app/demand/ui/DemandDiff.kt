package app.demand.ui

import androidx.recyclerview.widget.DiffUtil
import com.tortetec.wecommon.response.model.DemandInfo

/**
 * DemandInfo has no equals of its own, so contents compare by identity: a demand loaded again,
 * say with a changed status, always counts as changed and its row is rebound.
 */
val demandsDiff = object : DiffUtil.ItemCallback<DemandInfo>() {
    override fun areItemsTheSame(oldItem: DemandInfo, newItem: DemandInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DemandInfo, newItem: DemandInfo): Boolean {
        return oldItem == newItem
    }
}
