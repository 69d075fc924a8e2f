/*
 * Shows a feedback nudge as a row with a star rating bar and passes each rating change to an
 * ActionListener. The star drawables are applied once when the holder is built, so they stay in
 * place when the holder is recycled. Each bind sets the nudge's feedback on the binding and
 * installs a new change listener. After a rating is reported, the bar is disabled for 500 ms on
 * the main looper, so it takes no touches during that time.
 */
package app.tracking.ui

import listeners.ActionListener
import android.os.Handler
import android.os.Looper
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDemandRatingBinding
import app.ratingbar.RatingBarStyler
import com.tortetec.webase.R
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudge

class FeedbackRatingViewHolder(private val mItemBinding: ItemDemandRatingBinding)
    :RecyclerView.ViewHolder(mItemBinding.root) {
    init {
        RatingBarStyler.applyStyle(
            mItemBinding.demandRatingBar,
            backgroundResId = R.drawable.star_icon_outlined,
            progressResId = R.drawable.star_icon_filled
        )
    }
    fun bind(listener: ActionListener,feedbackTripStatusNudge: FeedbackTripStatusNudge?){
        mItemBinding.apply {
            setFeedbackTripStatusNudgeInfo(feedbackTripStatusNudge?.feedback)
            // This replaces any listener from an earlier bind, so a recycled holder reports only
            // to the latest listener. fromUser is not checked, so every rating change is
            // forwarded.
            demandRatingBar.onRatingBarChangeListener=
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                        mItemBinding.demandRatingBar.isEnabled = false
                        listener.onRating(rating)
                        Handler(Looper.getMainLooper()).postDelayed({
                            mItemBinding.demandRatingBar.isEnabled = true
                        },500.toLong())
                    }
                    onRatingChanged(ratingBar, rating, fromUser)
                }

        }
    }
}
