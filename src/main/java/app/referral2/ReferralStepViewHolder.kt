/*
 * Recycler view holder that keeps a referral step row's binding and exposes it as binding.
 */
package app.referral2

import androidx.recyclerview.widget.RecyclerView
import databinding.RowReferralWorkBinding

class ReferralStepViewHolder(private var mItemBinding: RowReferralWorkBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

    val binding: RowReferralWorkBinding
        get() {
            return mItemBinding
        }
}
