/*
 * Shows one category's sub-categories as a list in which tapping a row toggles it and clears any
 * other selected row. Both bind paths bind the item and install a click handler. The handler finds
 * the old selection and flips the tapped item in place. It then refreshes the affected rows with
 * the item as payload and reports the tapped item to the listener with flag 1.
 */
package materialtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.BaseItemBinding
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory

class SubCategoryAdapter(
    private var mList: ArrayList<MaterialTypeSubCategory>?,
    val mListener: ItemCallback<MaterialTypeSubCategory>
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {
    inner class SubCategoryViewHolder(val binding: BaseItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(category : MaterialTypeSubCategory?) {
            binding.setSubCategory(category)
        }
    }

    override fun getItemCount() = mList?.size ?: 0

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        // Positions are read when the click happens rather than captured at bind. A click on a row
        // that is no longer in the adapter (NO_POSITION) is ignored.
        holder.binding.root.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            setItemSelected(holder.bindingAdapterPosition, mList?.get(holder.adapterPosition)?.selected)
        }
    }

    /**
     * Non-empty payloads come from notifySelectionChanged and get the same rebind and click
     * handler as a full bind.
     */
    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(mList?.get(holder.bindingAdapterPosition))
            holder.binding.root.setSafeOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                setItemSelected(holder.bindingAdapterPosition, mList?.get(holder.adapterPosition)?.selected)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder =
            SubCategoryViewHolder(BaseItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
            ))

    /**
     * Returns the first selected index, or -1 when none is selected or the list is null.
     */
    private fun findSelectedIndex(): Int {
        (mList?.indices ?: ArrayList<Int>()).forEach {
            if (mList?.get(it)?.selected == true) {
                return it
            }
        }
        return -1
    }

    /**
     * Tapping the selected row clears it and then sets it to false, so nothing stays selected.
     * Tapping another row moves the selection to it.
     */
    private fun setItemSelected(position: Int, selected: Boolean?) {
        val ind = findSelectedIndex()
        if (ind != -1) {
            mList?.get(ind)?.selected = false
        }
        mList?.get(position)?.selected = selected != true
        notifySelectionChanged(ind, position)
    }

    private fun notifySelectionChanged(lastPosition: Int, position: Int) {
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition, mList?.get(lastPosition))
        }
        notifyItemChanged(position, mList?.get(position))
        // If there is no item at position, the listener call is skipped, but the row refreshes
        // have already been posted.
        mListener.onItemChanged(mList?.get(position) ?: return, position,1)
    }

}
