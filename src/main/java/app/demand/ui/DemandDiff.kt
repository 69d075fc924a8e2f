package app.demand.ui

import androidx.recyclerview.widget.DiffUtil
import com.tortetec.wecommon.response.model.DemandInfo

/**
 * Contents compare by id only, so a changed status on the same id is not reported as a change.
 */
val demandsDiff = object : DiffUtil.ItemCallback<DemandInfo>() {
    override fun areItemsTheSame(oldItem: DemandInfo, newItem: DemandInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DemandInfo, newItem: DemandInfo): Boolean {
        return oldItem.id == newItem.id
    }
}
