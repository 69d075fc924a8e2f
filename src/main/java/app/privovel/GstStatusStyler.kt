/*
 * Uses a Gst record's status to decide whether an upload is needed or GST is active, and styles a
 * TextView as a status badge. Status is compared as exact strings against VERIFIED, PENDING and
 * REJECTED. replaceSpanWithAction swaps a URLSpan in a SpannableStringBuilder for a private
 * clickable span, so a tap calls the callback's onRefresh instead of opening the link.
 */
package app.privovel

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.telvivia.GstActionCallback
import com.tortetec.weaccount.R
import com.tortetec.weaccount.feature.profileEdit.bean.Gst
import uikit.setDrawable

object GstStatusStyler {

    fun isUploadRequired(gst: Gst?): Boolean {
        // Returns true only when duplicate is null and status is neither empty nor one of the
        // three known states. A null gst or null status also gives true, because the safe calls
        // yield null, which passes every check. For example, status "" gives false and status
        // "NEW" gives true.
        return gst?.duplicate == null && gst?.status?.isEmpty() != true
                && gst?.status != "VERIFIED" && gst?.status != "PENDING" && gst?.status != "REJECTED"
    }

    fun isGstActive(gst: Gst?): Boolean {
        // Returns false only for an empty status or REJECTED. A null gst or null status counts as
        // active.
        return !(gst?.status?.isEmpty() == true || gst?.status == "REJECTED")
    }

    fun replaceSpanWithAction(strBuilder: SpannableStringBuilder, span: URLSpan, action: GstActionCallback?) {
        // Start, end and flags are read before removeSpan, because getSpanStart returns -1 once
        // the span is gone. The new span reuses the same range and flags.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickableSpan = ClickableLinkSpan(action)
        strBuilder.setSpan(clickableSpan, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun applyStatusStyle(view: TextView, state: String) {
        // Any state other than the three exact uppercase strings sets the view to GONE, so
        // "verified" in lowercase is hidden too.
        when (state) {
            "VERIFIED" -> {
                view.visibility = View.VISIBLE
                view.text = "Verified"
                view.setDrawable {
                    setColor(ContextCompat.getColor(view.context, R.color.light_green))
                    setCornerRadius(4)
                }
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_tick, 0, 0, 0)
            }

            "PENDING" -> {
                view.visibility = View.VISIBLE
                view.text = "GST under verification"
                view.setDrawable {
                    setColor(ContextCompat.getColor(view.context, R.color.yellow_secondary))
                    setCornerRadius(4)
                }
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_yellow_clock, 0, 0, 0)
            }

            "REJECTED" -> {
                view.visibility = View.VISIBLE
                view.text = "Verification-failed"
                view.setDrawable {
                    setColor(ContextCompat.getColor(view.context, R.color.pink))
                    setCornerRadius(4)
                }
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cross_white_red_bg_circle, 0, 0, 0)
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }
    /**
     * When action is null, a click does nothing.
     */
    private class ClickableLinkSpan(private val action: GstActionCallback?) : ClickableSpan() {
        override fun onClick(widget: View) {
            action?.onRefresh()
        }
    }
}
