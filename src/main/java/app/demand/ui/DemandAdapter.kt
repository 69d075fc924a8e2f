/*
 * Lists DemandInfo rows built from a layout inflated through DataBindingUtil. A tap on a row's
 * button sends the demand and its current position to the listener. Each row's status label takes
 * its text and color from the demand's state, and StatusViewHelper applies the style. The list may
 * be null, which gives zero rows, until setItems swaps in a new one and redraws everything.
 */
package app.demand.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding5.DemandRowBinding
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.wecommon.response.model.DemandInfo
import uikit.StatusViewHelper

class DemandAdapter(private val listener: ItemCallback<DemandInfo>, private var mItems: ArrayList<DemandInfo>?) :
    RecyclerView.Adapter<DemandItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandItemViewHolder {
        val binding = DataBindingUtil.inflate<DemandRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_raise_issues, parent, false
        )
        return DemandItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DemandItemViewHolder, position: Int) {
        holder.bind(mItems?.get(holder.bindingAdapterPosition))

        // Only this button reports taps, not the whole row.
        holder.mItemBinding.btnRaiseIssuesClick.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            listener.onItemChanged(mItems?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, 0)
        }
        // If the demand has no state, the label is blank and an empty color string is passed to
        // applyStatusStyle.
        holder.mItemBinding.tvStatus.text = mItems?.get(holder.bindingAdapterPosition)?.state?.desc ?: ""
        val status = mItems?.get(holder.bindingAdapterPosition)?.state?.color ?: ""
        StatusViewHelper.applyStatusStyle(status, holder.mItemBinding.tvStatus)
    }

    fun setItems(item: ArrayList<DemandInfo>) {
        // The caller's list is stored as given, so later edits to it show on the next bind.
        mItems = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

}
