/*
 * Binds a referral contact to its row and colors the role badge from the contact's status.
 */
package app.referral

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemReferralContactBinding2
import uikit.StatusViewHelper
import com.tortetec.westyle.R
import referral.ReferralDetails

class ReferralViewHolder(
    private var binding: ItemReferralContactBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(referral: ReferralDetails?) {
        binding.setReferralContact(referral)
        applyBadgeStyle(referral?.status)
    }

    private fun applyBadgeStyle(status: String?) {
        val context = binding.roleText.context ?: return

        // A null status is passed as an empty string; the helper returns a background and text
        // color pair.
        val (backgroundColor, textColor) = with(StatusViewHelper) { (context).getStatusColorPair(status ?: "") }

        // mutate gives this row its own drawable state, so setting the color does not tint other
        // views sharing the resource; a missing or non-GradientDrawable result leaves a null
        // background.
        val drawable = (
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_rounded_drawable
                )?.mutate() as? GradientDrawable
                )?.apply {
                setColor(backgroundColor)
            }

        binding.roleText.background = drawable
        binding.roleText.setTextColor(textColor)
    }
}
