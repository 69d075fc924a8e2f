/*
 * Shows TripChoice items as independently toggled cards whose state lives in each item's
 * isSelected flag. Every bind reports the item and its position to the ItemSelectionListener. A
 * card click flips the flag and notifies the row, which rebinds it and reports it again. Callers
 * can clear a given item through deselect.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.TripChoice
import ui.binding.ItemTripChoiceBinding
import ixvoria.ItemSelectionListener

/*- adapter class -*/
class TripChoiceAdapter(
    private var mList: ArrayList<TripChoice>?,
    private val mListener: ItemSelectionListener) :
    RecyclerView.Adapter<TripChoiceAdapter.TripChoiceViewHolder>() {

    class TripChoiceViewHolder(var mItemBinding: ItemTripChoiceBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        fun bind(tripChoice: TripChoice?, position: Int, listener: ItemSelectionListener?) {
            // This runs for every bind, so the listener is told about each visible row whatever
            // its state.
            listener?.onTripChoiceBound(tripChoice, position)
            mItemBinding.setTripChoice(tripChoice)
        } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripChoiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            ItemTripChoiceBinding.inflate(layoutInflater, parent, false)
        return TripChoiceViewHolder(itemBinding) }

    override fun onBindViewHolder(holder: TripChoiceViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, mListener)
        val cardView = holder.mItemBinding.cardView
        cardView.setSafeOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) setItemChecked(holder.bindingAdapterPosition, mList?.get(holder.bindingAdapterPosition)?.isSelected) } }

    /**
     * Example: a click on an unselected row 3 (flag false or null) sets it to true; a second click
     * sets it back to false.
     */
    private fun setItemChecked(position: Int, isChecked: Boolean?) {
        mList?.get(position)?.isSelected = !(isChecked ?: false)
        notifyItemChanged(position, mList?.get(position)) }

    override fun getItemCount(): Int { return mList?.size ?: 0 }

    /**
     * The item is found with indexOf, which matches by equals rather than identity. The row is
     * redrawn without a payload, so its rebind reports it to the listener again.
     */
    fun deselect(tripChoice: TripChoice?) {
        mList?.indexOf(tripChoice)?.let { pos ->
            mList?.get(pos)?.isSelected = false
            notifyItemChanged(pos)
        } } }
