/*
 * Lists the sub reasons of one cancellation reason and keeps at most one selected through their
 * isSelected flags. A click runs selectSubReason, which clears any selected item and toggles the
 * clicked one. It then rebinds both rows and reports the new state to the listener with 1 as the
 * last argument.
 */
package cancellation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.AbstractCancellationSubReasonBinding
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons

class SubReasonAdapter(
    private val mList: ArrayList<CancellationSubReasons>?,
    private var mListener: ItemCallback<CancellationSubReasons>,
    ) :
    RecyclerView.Adapter<SubReasonAdapter.SubReasonViewHolder>() {

    /**
     * Declared inner, so each holder keeps a reference to its enclosing adapter.
     */
    inner class SubReasonViewHolder(val mBinding: AbstractCancellationSubReasonBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(reasons: CancellationSubReasons?) {
            mBinding.setSubReasons(reasons)
        }
    }

    override fun onBindViewHolder(holder: SubReasonViewHolder, position: Int) {
        // The click reads the position when clicked and passes that item's selected flag as it was
        // before any change.
        holder.mBinding.clSubReason.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            selectSubReason(holder.bindingAdapterPosition,list?.get(holder.bindingAdapterPosition)?.isSelected)
        }

        holder.bind(mList?.get(holder.absoluteAdapterPosition))

    }

    /**
     * isSelected is read before the clear below, so it holds the clicked item's old state.
     * Clicking the selected item at 2: index 2 is cleared, then set to !true = false, leaving none
     * selected. Clicking item 1 while 2 is selected: 2 becomes false and 1 becomes !false = true.
     */
    private fun selectSubReason(position: Int,isSelected: Boolean?) {
        var oldSelectionPosition: Int = findSelectedIndex()

        if (oldSelectionPosition != RecyclerView.NO_POSITION) {
            val reason = mList?.get(oldSelectionPosition)
            reason?.isSelected = false

        }

        // Toggles the clicked sub reason
        val selectReason = mList?.get(position)
        selectReason?.isSelected = !(isSelected ?: false)

        notifySelectionChanged(oldSelectionPosition, position)
    }

    /**
     * Returns the first flagged index, or NO_POSITION when none is flagged or the list is null or
     * empty.
     */
    private fun findSelectedIndex(): Int {
        val indices = mList?.indices ?: emptyList()
        for (i in indices) {
            val reason = mList?.get(i)
            if (reason?.isSelected == true) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun notifySelectionChanged(oldPosition: Int, newPosition: Int) {
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition, mList?.get(oldPosition))
        }
        notifyItemChanged(newPosition, mList?.get(newPosition))
        // Sent after both rebinds, and also when the click deselected the item, so the listener
        // can receive an item whose isSelected is false.
        mListener.onItemChanged(mList?.get(newPosition), newPosition, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubReasonViewHolder {
        val binding: AbstractCancellationSubReasonBinding =
            AbstractCancellationSubReasonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SubReasonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    val list: ArrayList<CancellationSubReasons>?
        get() = mList

}
