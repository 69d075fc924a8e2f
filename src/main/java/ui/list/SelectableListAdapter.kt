/*
 * Shows bank items in a RecyclerView with single selection. submitList passes each list to an
 * AsyncListDiffer, which diffs it off the main thread and then updates the adapter, and binding
 * reads the differ's current list. Clicking a row records its position, rebinds the old and new
 * rows, and reports the position and item to the callback. Selection is stored as a position, so
 * it stays at that index when the list changes.
 */
package ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.BankItem
import app.binding.ItemBankBinding
import app.callback.ResultCallback
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import image.ImageLoader
import uikit.setDrawable

class SelectableListAdapter2(private val clickListener: ResultCallback) :
    RecyclerView.Adapter<SelectableListAdapter2.SelectableViewHolder>() {

    /**
     * NO_POSITION (-1) means nothing is selected, so the first click always counts as a change.
     */
    private var selectedItemPosition = RecyclerView.NO_POSITION
    private val differ = AsyncListDiffer(this, object:
        DiffUtil.ItemCallback<BankItem>() {
        // Equality is used both for identity and for contents, so an item whose fields change is
        // diffed as removed and re-added, not as changed.
        override fun areItemsTheSame(oldItem: BankItem, newItem: BankItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BankItem, newItem: BankItem): Boolean {
            return oldItem == newItem
        }
    })

    private var originalItemList: List<BankItem> = emptyList()


    init {
        originalItemList = differ.currentList
    }
    fun submitList(newList: List<BankItem>) {
        originalItemList = newList
        differ.submitList(newList)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val current = differ.currentList[position]
        val container = holder.itemView
        applySelectionBackground(container, position == selectedItemPosition)
        holder.bind(current)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableViewHolder(binding)
    }

    private fun setSelectedPosition(position: Int, item: BankItem?) {
        // Clicking the row that is already selected does nothing, so the callback fires only when
        // the selection changes.
        if (selectedItemPosition != position) {
            val previousSelectedPosition = selectedItemPosition
            selectedItemPosition = position
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedItemPosition)
            clickListener.onResult(selectedItemPosition, item)
        }
    }

    /**
     * A selected row gets the colorBlue_trans fill and a colorBlue stroke, and any other row gets
     * a white fill and a background_color stroke; every row gets corner radius 6 and a stroke
     * width taken from R.dimen._1wdp.
     */
    private fun applySelectionBackground(view: View, isSelected: Boolean) {
        view.setDrawable {
            fillColor = ContextCompat.getColor(
                view.context,
                if (isSelected) R.color.colorBlue_trans else R.color.white
            )
            cornerRadius = 6
            strokeWidth = view.context.resources.getDimension(R.dimen._1wdp)
            strokeColor = ContextCompat.getColor(
                view.context,
                if (isSelected) R.color.colorBlue else R.color.background_color
            )
        }
    }


    inner class SelectableViewHolder(private val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BankItem?) {
            binding.apply {
                applySelectionBackground(root, bindingAdapterPosition == selectedItemPosition)
                checkBox.isChecked = (bindingAdapterPosition == selectedItemPosition)

                // An empty or missing name leaves the existing text of tvName unchanged.
                item?.bankName?.takeIf { it.isNotEmpty() }?.apply { tvName.text = this }

                item?.icon?.let { icon ->
                    ImageLoader(ivIcon.context).loadResource(icon).into(ivIcon)
                }
                // bindingAdapterPosition is read when the click happens, so it is the row's
                // current position, while the item is the one captured at bind time.
                root.setSafeOnClickListener {
                    setSelectedPosition(bindingAdapterPosition, item)
                }
            }
        }
    }
}
