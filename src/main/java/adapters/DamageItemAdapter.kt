/*
 * Keeps two lists of the same item objects: allItems, as setItems gives them, and shownItems, the
 * filter's current result. Because the objects are shared, checking an item in the filtered view
 * changes it in the full list too. A tap changes the item in place and reports its index in
 * allItems. refreshItem maps such an index back to a shown row.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding.DamageItemsLayoutBinding
import app.chatselect.ChatRelatedMultiSelectListener
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails

/**
 * The items that a chat flow asks the user to pick, searchable by name. Picking an item that
 * needs a quantity asks the listener to collect it first (the item is checked once a value comes
 * back); any other tap checks or unchecks the item. Positions given to the listener are those of
 * the full list, not of the filtered one.
 */
class DamageItemAdapter(private val listener: ChatRelatedMultiSelectListener) :
    RecyclerView.Adapter<DamageItemAdapter.DamageItemHolder>(), Filterable {

    private var allItems: List<ChatRelatedMultiSelectDetails> = emptyList()
    private var shownItems: List<ChatRelatedMultiSelectDetails> = emptyList()

    class DamageItemHolder(val binding: DamageItemsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ChatRelatedMultiSelectDetails>) {
        allItems = items
        shownItems = items
        notifyDataSetChanged()
    }

    /** Redraws the item at this position of the full list, if it is shown. */
    fun refreshItem(position: Int) {
        // An index outside the full list returns early. indexOf compares with equals, so when two
        // items are equal the first shown match is redrawn.
        val shownPosition = shownItems.indexOf(allItems.getOrNull(position) ?: return)
        if (shownPosition >= 0) notifyItemChanged(shownPosition)
    }

    override fun getItemCount(): Int = shownItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageItemHolder =
        DamageItemHolder(DamageItemsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DamageItemHolder, position: Int) {
        val item = shownItems[position]
        val quantity = item.damageDetails?.value
        with(holder.binding) {
            tvDamageItemName.text = item.name
            // The listener is removed before isChecked is set, so restoring a recycled row's state
            // fires no earlier listener.
            cbDamageItem.setOnCheckedChangeListener(null)
            cbDamageItem.isChecked = item.isChecked
            // The quantity shows only for a checked item with a non-empty value. For example,
            // value "3" with qtyType "boxes" shows "3 boxes", and a null qtyType shows just "3".
            val showQuantity = item.isChecked && !quantity.isNullOrEmpty()
            tvQty.visibility = if (showQuantity) View.VISIBLE else View.GONE
            tvQtyNumber.visibility = if (showQuantity) View.VISIBLE else View.GONE
            tvQtyNumber.text = listOfNotNull(quantity, item.damageDetails?.qtyType).joinToString(" ")
            // The row and the checkbox both route the bound item to the same handler.
            root.setOnClickListener { onItemTapped(item) }
            cbDamageItem.setOnClickListener { onItemTapped(item) }
        }
    }

    private fun onItemTapped(item: ChatRelatedMultiSelectDetails) {
        // Gives -1 when setItems has since replaced the list with one that lacks this item.
        val position = allItems.indexOf(item)
        // An unchecked item that carries damage details is not checked here. The listener gets
        // true so that it collects a quantity first, and the item stays unchecked for now.
        if (!item.isChecked && item.damageDetails != null) {
            listener.onItemSelected(position, item, true)
            return
        }
        item.isChecked = !item.isChecked
        // Unchecking drops the entered quantity, so the next pick starts without one.
        if (!item.isChecked) item.damageDetails?.value = null
        listener.onItemSelected(position, item, false)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query shows the full list. Any other query is a case-insensitive
            // substring match on name, and items with a null name never match. For example, "  bOx
            // " trims to "bOx" and matches "Cardboard Boxes".
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = if (query.isEmpty()) allItems
            else allItems.filter { it.name?.contains(query, ignoreCase = true) == true }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // publishResults runs on the main thread, so shownItems changes only there. Null
            // results fall back to the full list.
            shownItems = results?.values as? List<ChatRelatedMultiSelectDetails> ?: allItems
            notifyDataSetChanged()
        }
    }
}
