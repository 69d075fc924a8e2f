/*
 * Shows TripCount items as single-choice radio rows, keeping state in each item's isSelected flag.
 * Binding reports a row to the TripCountListener only when it is selected, so scrolling a selected
 * row back into view reports it again. A radio click clears the previous choice, toggles the
 * clicked row, redraws both rows and then tells the listener directly.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.TripCount
import ui.binding.ItemTripCountBinding
import ixvoria.TripCountListener

/*- adapter class -*/
class TripCountAdapter(
    private var mList: ArrayList<TripCount>?,
    private val mListener: TripCountListener?) : RecyclerView.Adapter<TripCountAdapter.TripCountViewHolder>() {

    class TripCountViewHolder(var mItemBinding: ItemTripCountBinding)
        : RecyclerView.ViewHolder(mItemBinding.root) {

        fun bind(tripCount: TripCount?, position: Int, listener: TripCountListener?) {
            // Unselected rows bind silently, and only the current choice reaches the listener from
            // here.
            if (tripCount?.isSelected == true) {
                listener?.onTripCountSelected(tripCount, position) }
            mItemBinding.setTripCount(tripCount) } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripCountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            ItemTripCountBinding.inflate(layoutInflater, parent, false)
        return TripCountViewHolder(itemBinding) }

    override fun onBindViewHolder(holder: TripCountViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, mListener)
        val radioButton = holder.mItemBinding.radioButton
        // The position is read again at click time; NO_POSITION means the holder is no longer
        // bound, so the click is ignored.
        radioButton.setSafeOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) deselectIfPresent(holder.bindingAdapterPosition, mList?.get(holder.bindingAdapterPosition)?.isSelected ?: false) } }

    // Index of the first selected item, or -1 when none is selected
    private fun getSelectedPosition(): Int {
        // A null list falls back to an empty range, giving -1.
        for (index in mList?.indices ?: arrayListOf()) {
            if (mList?.get(index)?.isSelected == true) {
                return index
            } }
        return -1 }

    /**
     * Example: with rows 0 to 2 and row 0 selected, a click on row 2 clears row 0, sets row 2,
     * redraws both, and the listener gets row 2. Clicking row 2 again clears it, yet the listener
     * still receives it, now with isSelected false.
     */
    private fun deselectIfPresent(oPos: Int, isChecked: Boolean) {
        val mPos = getSelectedPosition()
        if (mPos != -1) { mList?.get(mPos)?.isSelected = false }

        mList?.get(oPos)?.isSelected = !isChecked
        if (mPos != -1) { notifyItemChanged(mPos, mList?.get(mPos)) }
        notifyItemChanged(oPos, mList?.get(oPos))
        // This direct call comes on top of the bind-time report that the redraw of a now-selected
        // row triggers.
        mListener?.onTripCountSelected(mList?.get(oPos), oPos) }

    override fun getItemCount(): Int { return mList?.size ?: 0 }

}
