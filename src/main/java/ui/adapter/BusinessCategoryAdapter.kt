/*
 * Shows BusinessCategory items as single-choice radio rows, keeping each row's state in the item's
 * own isSelected flag. A radio click clears whichever item was selected first, toggles the clicked
 * one, redraws both rows and reports the clicked item to the ItemCallback. A null list shows no
 * rows.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.BusinessCategory
import ui.binding.BusinessCategoryItemBinding

/*- adapter class -*/
class BusinessCategoryAdapter(
    private var mList: ArrayList<BusinessCategory>?,
    private val mListener: ItemCallback<BusinessCategory?>) :
    RecyclerView.Adapter<BusinessCategoryAdapter.BusinessCategoryViewHolder>() {

    class BusinessCategoryViewHolder(var mItemBinding: BusinessCategoryItemBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        fun bind(businessCategory: BusinessCategory?) {
            mItemBinding.setBusinessCategory(businessCategory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            BusinessCategoryItemBinding.inflate(layoutInflater, parent, false)
        return BusinessCategoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BusinessCategoryViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        val radioButton = holder.mItemBinding.radioButton
        radioButton.setSafeOnClickListener {
            // The position is read again at click time because rows may have moved since binding;
            // NO_POSITION means the holder is detached or awaiting layout, so the click is
            // dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) deselectIfPresent(holder.bindingAdapterPosition, mList?.get(holder.bindingAdapterPosition)?.isSelected ?: false) } }

    // Index of the first selected item, or -1 when none is selected
    private fun getSelectedPosition(): Int {
        // A null list iterates an empty list, so the result is -1.
        for (index in mList?.indices ?: arrayListOf()) {
            if (mList?.get(index)?.isSelected == true) {
                return index
            } }
        return -1 }

    /**
     * Example: with items 0 to 3 and item 2 selected, a click on item 1 clears item 2, sets item
     * 1, and redraws rows 2 and 1. A click on the selected item 2 clears it and then sets it to
     * !true, so nothing is left selected.
     */
    private fun deselectIfPresent(oPos: Int, isChecked: Boolean) {
        val mPos = getSelectedPosition()
        if (mPos != -1) { mList?.get(mPos)?.isSelected = false }
        mList?.get(oPos)?.isSelected = !isChecked
        if (mPos != -1) { notifyItemChanged(mPos, mList?.get(mPos)) }
        notifyItemChanged(oPos, mList?.get(oPos))
        // The callback fires even when the click removed the selection; the last argument is
        // always 1.
        mListener.onItemChanged(mList?.get(oPos), oPos, 1) }

    override fun getItemCount(): Int { return mList?.size?: 0 }

}
