/*
 * Paged list adapter for referral contacts: it inflates one binding per row and passes each item,
 * which getItem may return as null, to ReferralViewHolder, while paging diffs rows by number and
 * by equality.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemReferralContactBinding2
import androidx.paging.PagingDataAdapter
import referral.ReferralDetails

class ReferralListAdapter :
    PagingDataAdapter<ReferralDetails, ReferralViewHolder>(
        diffCallback = referralListDiff
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReferralViewHolder {

        val binding = ItemReferralContactBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReferralViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ReferralViewHolder,
        position: Int
    ) {
        // getItem also tells paging which position was read, which can trigger loading the next
        // page.
        holder.bind(getItem(position))
    }

    companion object {
        private val referralListDiff =
            object : DiffUtil.ItemCallback<ReferralDetails>() {

                override fun areItemsTheSame(
                    oldItem: ReferralDetails,
                    newItem: ReferralDetails
                ): Boolean {
                    // Rows are matched by number, so two entries with the same number count as one
                    // item for diffing and animations.
                    return oldItem.number == newItem.number
                }

                override fun areContentsTheSame(
                    oldItem: ReferralDetails,
                    newItem: ReferralDetails
                ): Boolean {
                    // Content is compared with equals, so a change to any field but role rebinds
                    // the row.
                    return oldItem == newItem
                }
            }
    }
}
