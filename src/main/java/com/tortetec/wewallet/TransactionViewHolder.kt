package com.tortetec.wewallet

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import walletmodel.PaymentDetails
import ui.databinding.PaymentSummaryBinding

class TransactionViewHolder(val itemBinding: PaymentSummaryBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: PaymentDetails) {
        itemBinding.setModel(item)
    }

    companion object {
        /**
         * Shared diff callback; items are matched by id, and contents are compared field by field.
         */
        val walletTransactionDiff = object : DiffUtil.ItemCallback<PaymentDetails>() {
            override fun areItemsTheSame(oldItem: PaymentDetails, newItem: PaymentDetails): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares the fields the row shows (PaymentDetails is no data class, so == would
            // compare references), so a changed item with the same id is rebound by the diff.
            override fun areContentsTheSame(oldItem: PaymentDetails, newItem: PaymentDetails): Boolean {
                return oldItem.amountText == newItem.amountText && oldItem.amount == newItem.amount &&
                    oldItem.type == newItem.type && oldItem.date == newItem.date && oldItem.info == newItem.info
            }
        }
    }
}
