/*
 * Shows a list of Amount rows with radio buttons and keeps one row selected. Tapping a row's
 * button first reports that item and its position to the listener, then marks only that item as
 * selected and redraws every row. A null list shows no rows. updateList swaps the backing list for
 * a new one.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import model.Amount
import ui.databinding.AmountItemBinding

class AmountAdapter(
    var amountList: ArrayList<Amount>?,
    val listener: ItemCallback<Amount?>,
) : RecyclerView.Adapter<AmountViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val inflater = AmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountViewHolder(inflater)

    }

    // Marks only the item at the given position as selected
    private fun updateSelection(position: Int) {
        // A null list counts as empty, so the loop does nothing. A position outside the range
        // leaves every item unselected.
        val listCount = amountList?.size ?: 0
        for (i in 0 until listCount) {
            amountList?.get(i)?.isSelected = i == position
        }
        // The whole list is redrawn because both the old and the new selected rows change.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return amountList?.size ?: 0
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        // Binds by the holder's current adapter position rather than the position argument.
        holder.bind(amountList?.get(holder.bindingAdapterPosition))
        holder.mBinding.radioButton.setSafeOnClickListener {
            // Skips taps on a row that is being removed or has no layout yet.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            // Runs before updateSelection, so the listener still sees the old isSelected values.
            listener.onItemChanged(amountList?.get(holder.bindingAdapterPosition) ,holder.bindingAdapterPosition, 0)
            updateSelection(holder.bindingAdapterPosition)
        }
    }

    fun updateList(temp: ArrayList<Amount>) {
        // Keeps the caller's list itself, so later selection changes also change the caller's
        // items.
        amountList = temp
        notifyDataSetChanged()
    }
}
