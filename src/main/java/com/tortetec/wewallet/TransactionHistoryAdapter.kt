/*
 * Shows paged PaymentDetails rows. The PagedListAdapter diffs pages with the shared
 * walletTransactionDiff, onCreateViewHolder inflates a row binding, and onBindViewHolder sets the
 * item as the row's model and toggles its divider.
 */
package com.tortetec.wewallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import walletmodel.PaymentDetails
import ui.databinding.PaymentSummaryBinding

class TransactionHistoryAdapter : PagedListAdapter<PaymentDetails, TransactionViewHolder>(
    TransactionViewHolder.walletTransactionDiff)
{

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem yields null for a placeholder that is not yet loaded, so binding is skipped for
        // that row.
        getItem(position)?.let { holder.bind(it) }
        // hide the divider on the last row
        if (holder.bindingAdapterPosition == itemCount - 1) {
            // With 10 items only position 9 hides its divider; INVISIBLE keeps the divider's space
            // in the layout.
            holder.itemBinding.viewDivider.visibility = View.INVISIBLE
        } else holder.itemBinding.viewDivider.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding : PaymentSummaryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_transation_history,
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }
}
