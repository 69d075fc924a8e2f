/*
 * Row holder that hands one billing account, possibly null, to its data binding.
 */
package app.contact

import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBillingItemBinding
import com.tortetec.wecommon.response.model.BillingAccounts

class BillingAccountViewHolder(val mItemBinding: RowBillingItemBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

    fun bind(billingAccounts: BillingAccounts?) {
        mItemBinding.setBillingAccounts(billingAccounts)
    }
}
