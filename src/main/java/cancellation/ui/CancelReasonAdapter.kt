/*
 * Shows a list of cancellation reasons with single selection and expands a sub reason view under
 * the selected one. A row click runs selectReason, which clears the old flag found by
 * findSelectedIndex, sets the clicked one, tells the listener and rebinds both rows. Selection
 * lives only in the isSelected flags of the shared list objects. For reasons with slots, a nested
 * sub reason view is wired so sub reason changes reach the same listener with a null item.
 * getSelectedPair reads the final choice back from those flags.
 */
package cancellation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.ItemCancelReasonBinding2
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons

/**
 * A null mList is treated as an empty list. The listener receives both reason selections and
 * forwarded sub reason changes.
 */
class CancelReasonAdapter(
    private val mList: ArrayList<CancellationReasons>?,
    private var mListener: ItemCallback<CancellationReasons>
) :
    RecyclerView.Adapter<CancelReasonAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(var mBinding: ItemCancelReasonBinding2) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(reason: CancellationReasons?) {
            mBinding.setCancellationReasons(reason)
            // Sub reasons are shown only for a selected reason that has slots or a remark
            mBinding.subReasonView.visibility =
                if ((reason?.slots == null && reason?.remark == null)|| reason?.isSelected != true) View.GONE
                else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {

        // Skips binding when the holder has no adapter position, since every lookup below indexes
        // the list by that position.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        var reason = mList?.get(holder.bindingAdapterPosition)
        var subReason = mList?.get(holder.absoluteAdapterPosition)
        holder.bind(reason)

        bindSubReasons(holder, subReason)

        // The click reads the position at click time rather than the position captured at bind, so
        // a row that moved after binding still selects its current item.
        holder.mBinding.container.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            selectReason(holder.bindingAdapterPosition, list?.get(holder.bindingAdapterPosition)?.isSelected)
        }
    }

    /**
     * Slots take precedence over remark, so a reason with both gets the slot list and no input
     * view.
     */
    private fun bindSubReasons(holder: ReasonViewHolder, reason: CancellationReasons?) {
        if (reason?.slots != null) {
            holder.mBinding.subReasonView.setUpSubReasonView(
                reason.title,
                reason.slots, object : ItemCallback<CancellationSubReasons> {
                    override fun onItemChanged(
                        item: CancellationSubReasons?,
                        position: Int,
                        notifyPosition: Int
                    ) {
                        // Forwards with a null item and the sub reason's own position, not the
                        // position of the reason row.
                        mListener.onItemChanged(null, position, 0)
                    }

                })

            // Binding the first row with slots also fires the listener with position 0 and a null
            // item. This repeats each time that row is rebound.
            if (0 == holder.absoluteAdapterPosition)
                mListener.onItemChanged(null, holder.absoluteAdapterPosition, 0)
        } else if (reason?.remark != null) {
            holder.mBinding.subReasonView.setUpInputReasonView(reason.remark)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding: ItemCancelReasonBinding2 = ItemCancelReasonBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReasonViewHolder(binding)
    }

    /**
     * Selection never toggles off here. Clicking the selected row clears it and sets it again, so
     * old and new positions match and that row is notified twice.
     */
    private fun selectReason(position: Int, isSelected: Boolean?) {
        var oldSelectionPosition: Int = findSelectedIndex()

        if (oldSelectionPosition != RecyclerView.NO_POSITION) {
            val reason = mList?.get(oldSelectionPosition)
            reason?.isSelected = false
        }

        val selectReason = mList?.get(position)
        selectReason?.isSelected = true

        notifySelectionChanged(oldSelectionPosition, position)
    }

    /**
     * Linear scan that returns the first selected index. It returns NO_POSITION when nothing is
     * selected or when the list is null or empty.
     */
    fun findSelectedIndex(): Int {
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

        // The listener is told before the new row is rebound, with 0 as the last argument.
        mListener.onItemChanged(mList?.get(newPosition), newPosition, 0)
        notifyItemChanged(newPosition, mList?.get(newPosition))
    }

    val list: ArrayList<CancellationReasons>?
        get() = mList

    /**
     * The selected index, or null when no reason is selected.
     */
    fun getSelectedPosition(): Int? = findSelectedIndex().takeIf { it != RecyclerView.NO_POSITION }

    /**
     * Scans every reason, so if several are flagged, the last selected reason and its last
     * selected slot win. With only reason 2 flagged and none of its slots selected, the result is
     * (reason 2, null).
     */
    fun getSelectedPair(): Pair<CancellationReasons?, CancellationSubReasons?> {
        val reasons = mList?.size ?: 0
        var selectedSubReason: CancellationSubReasons? = null
        var selectedReason: CancellationReasons? = null
        for (i in 0 until reasons) {
            val reason = mList?.get(i)
            if (mList == null || reason == null || reason.isSelected == false) continue
            selectedReason = reason
            if (reason.slots != null) {
                val subReasons = reason.slots?.size ?: 0
                for (j in 0 until subReasons) {
                    val subReason = reason.slots?.get(j)
                    if (reason.slots == null || subReason == null || subReason.isSelected == false) continue
                    selectedSubReason = reason.slots?.get(j)
                }
            } else {
                // A reason without slots counts as having a selected sub reason
                selectedSubReason = CancellationSubReasons(isSelected = true)
            }
        }
        return Pair(selectedReason, selectedSubReason)
    }

    fun getListener(): ItemCallback<CancellationReasons> {
        return mListener
    }
}
