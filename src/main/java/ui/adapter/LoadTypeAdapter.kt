/*
 * Shows LoadType items as cards that toggle on their own, so any number can be selected at once.
 * Each bind reports the item and its position to the ItemSelectionListener before the layout data
 * is set. A card click flips the item's flag and notifies that row, and the rebind that follows
 * reports the row to the listener again.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.LoadType
import ui.binding.LoadTypeItemBinding
import ixvoria.ItemSelectionListener

/*- adapter class -*/
class LoadTypeAdapter(
    private var mList: ArrayList<LoadType>?,
    private val mListener: ItemSelectionListener) :
    RecyclerView.Adapter<LoadTypeAdapter.LoadTypeViewHolder>() {

    class LoadTypeViewHolder(var mItemBinding: LoadTypeItemBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        /**
         * The listener hears about every bind, selected or not, including rebinds while scrolling.
         */
        fun bind(loadType: LoadType?, position: Int, listener: ItemSelectionListener?) {
            listener?.onLoadTypeBound(loadType, position)
            mItemBinding.setLoadType(loadType)
        } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            LoadTypeItemBinding.inflate(layoutInflater, parent, false)
        return LoadTypeViewHolder(itemBinding) }

    override fun onBindViewHolder(holder: LoadTypeViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition, mListener)
        val cardView = holder.mItemBinding.card
        cardView.setSafeOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) setItemChecked(holder.bindingAdapterPosition, mList?.get(holder.bindingAdapterPosition)?.isSelected) } }

    /**
     * A null flag counts as unselected, so the first click sets it to true. With a null list
     * nothing changes, but the row is still notified.
     */
    private fun setItemChecked(position: Int, isChecked: Boolean?) {
        mList?.get(position)?.isSelected = !(isChecked ?: false)
        notifyItemChanged(position, mList?.get(position)) }

    override fun getItemCount(): Int { return mList?.size ?: 0 }

}
