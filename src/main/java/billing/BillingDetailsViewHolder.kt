/*
 * Holds one inflated billing row and hands the entry, which may be null, to the binding so the
 * layout fills itself.
 */
package billing

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BillingDetailsBinding
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingDetailsV2

class BillingDetailsViewHolder(
    val mItemView: BillingDetailsBinding,
) : RecyclerView.ViewHolder(mItemView.root) {

    fun bind(v: BillingDetailsV2?) {
        mItemView.setBillingDetails(v)
    }
}
