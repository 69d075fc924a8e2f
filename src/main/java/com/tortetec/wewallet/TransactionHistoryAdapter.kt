package com.tortetec.wewallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import walletmodel.PaymentDetails
import ui.databinding.PaymentSummaryBinding

class TransactionHistoryAdapter : ListAdapter<PaymentDetails, TransactionViewHolder>(
    TransactionViewHolder.walletTransactionDiff)
{

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
        // hide the divider on the last row
        if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.itemBinding.divider.visibility = View.INVISIBLE
        } else holder.itemBinding.divider.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        val binding : PaymentSummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_transation_history,
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }
}
