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
         * Shared diff callback; items are matched by id, and an equal id counts as unchanged
         * content.
         */
        val walletTransactionDiff = object : DiffUtil.ItemCallback<PaymentDetails>() {
            override fun areItemsTheSame(oldItem: PaymentDetails, newItem: PaymentDetails): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares only ids, so a changed item with the same id is not rebound by the diff.
            override fun areContentsTheSame(oldItem: PaymentDetails, newItem: PaymentDetails): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
