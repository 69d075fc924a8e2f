/*
 * Shows a list of categories in which tapping a card selects it and clears the previously selected
 * category along with that category's sub-categories. Each row also holds a nested list of its
 * sub-categories, backed by a new SubCategoryAdapter on every bind. Both bind paths bind the
 * category and rebuild the nested list, so selection changes appear on screen through
 * notifyItemChanged with the item as payload. mList is changed in place, and getSelection reads
 * the final state back from it.
 */
package materialtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.MaterialOptionBinding2 as CategoryItemBinding
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory

class CategoryAdapter(
    private var mList: ArrayList<MaterialTypeCategory>?, val mListener: ItemCallback<MaterialTypeCategory>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    inner class CategoryViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: MaterialTypeCategory?) {
            binding.setMaterialTypeCategory(category)
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = mList?.size ?: 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(mList?.get(holder.bindingAdapterPosition))
        bindSubList(holder.binding, mList, holder.bindingAdapterPosition)
    }

    /**
     * Selection changes pass the item as a payload, so a non-empty payload list arrives here and
     * is handled exactly like a full bind. An empty one defers to super, which calls the
     * two-argument overload.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(mList?.get(holder.bindingAdapterPosition))
            bindSubList(holder.binding, mList, holder.bindingAdapterPosition)
        }
    }

    /**
     * Builds a fresh SubCategoryAdapter each time the row binds. The position is captured at bind
     * time, so the sub-category callback and the card click both act on the category at that
     * index. A sub-category change is reported to the listener as that parent category, with the
     * sub-position and flag 1.
     */
    private fun bindSubList(binding: CategoryItemBinding, categories: ArrayList<MaterialTypeCategory>?, position: Int) {
        val subList = categories?.get(position)?.subCategory
        val subCategoryAdapter = SubCategoryAdapter(
            subList,
            object : ItemCallback<MaterialTypeSubCategory> {
                override fun onItemChanged(category: MaterialTypeSubCategory?, subPos: Int, flag: Int) {
                    mListener.onItemChanged(mList?.get(position) ?: return, subPos, 1)
                }
            }
        )
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(binding.card.context)
            setHasFixedSize(true)
            adapter = subCategoryAdapter
        }
        // The selected value is read when the click happens, so tapping the card that is already
        // selected deselects it.
        binding.card.setSafeOnClickListener {
            setItemSelected(position, categories?.get(position)?.selected)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            CategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    
    /**
     * Returns the first index whose category is selected, or -1 when none is selected or the list
     * is null.
     */
    private fun findSelectedIndex(list: ArrayList<MaterialTypeCategory>?): Int {
        (list?.indices ?: ArrayList<Int>()).forEach {
            if (list?.get(it)?.selected == true) {
                return it
            }
        }

        return -1
    }

    /**
     * Example: with index 2 selected, tapping index 4 clears 2 and its sub-categories, then
     * selects 4. Tapping index 2 instead clears it and then sets it to false, so nothing stays
     * selected.
     */
    private fun setItemSelected(position: Int, selected: Boolean?) {
        val ind = findSelectedIndex(mList)
        if (ind != -1) {
            this@CategoryAdapter.mList?.get(ind)?.selected = false
            this@CategoryAdapter.mList?.get(ind)?.subCategory?.forEach { it?.selected = false }
        }
        this@CategoryAdapter.mList?.get(position)?.selected = selected != true
        notifySelectionChanged(ind, position)
    }

    /**
     * Refreshes the old row if there is one, then calls the listener with flag 0 before refreshing
     * the tapped row. If mList has no item at position, the return skips both the listener and
     * that refresh.
     */
    private fun notifySelectionChanged(lastPosition: Int, position: Int) {
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition, mList?.get(lastPosition))
        }
        mListener.onItemChanged(mList?.get(position) ?: return, position, 0)
        notifyItemChanged(position, mList?.get(position))
    }

    // Returns the selected category and its selected sub-category, storing the sub-category's position on it.
    fun getSelection(): Pair<MaterialTypeCategory?, MaterialTypeSubCategory?> {
        // When several entries are marked selected, the last one scanned wins at each level.
        var categorySelection: MaterialTypeCategory? = null
        var subCategorySelection: MaterialTypeSubCategory? = null
        (0 until (mList?.size ?: 0)).forEach { categoryPosition ->
            if (mList?.get(categoryPosition)?.selected == true) {
                categorySelection = mList?.get(categoryPosition)
                (0 until (mList?.get(categoryPosition)?.subCategory?.size ?: 0)).forEach { subCategoryPosition ->
                    if (mList?.get(categoryPosition)?.subCategory?.get(subCategoryPosition)?.selected == true) {
                        subCategorySelection = mList?.get(categoryPosition)?.subCategory?.get(subCategoryPosition)
                            ?.apply { selectedIndex = subCategoryPosition }
                    }
                }
            }
        }
        return Pair(categorySelection, subCategorySelection)
    }

}
