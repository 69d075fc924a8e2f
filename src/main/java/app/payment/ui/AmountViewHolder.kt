/*
 * Holds one amount row's binding and hands a possibly null Amount to the layout.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView
import model.Amount
import ui.databinding.AmountItemBinding

class AmountViewHolder(val mBinding: AmountItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(item: Amount?) {
        mBinding.setItem(item)
    }
}
