/*
 * Shows a list of FAQ entries where tapping a question expands or collapses it. toggleExpanded
 * first closes the first open entry and then flips the tapped one, changing isSelected on the
 * FaqDetails objects in mItems. Because that state lives in the data, it survives view recycling.
 * An open entry with CTAs shows up to two buttons that hand their model to the listener lambda.
 * Each link in its HTML answer becomes a span that records the tap with screenName, dId and the
 * question id, then routes the URL with eventListener.
 */
package app.demand.ui

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cta.CtaUtils
import app.databinding5.FaqItemBinding
import app.deeplink.BaseAction
import app.deeplink.DeepLinkRouter
import app.tracking2.TrackingEvents
import clicks.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.faq.FaqCtaModel
import com.tortetec.wecommon.response.faq.FaqDetails
import uikit.ShapeType
import uikit.StatusViewHelper
import uikit.setDrawable

class FaqAdapter(
    val screenName: String,
    val dId: Long?,
    private var mItems: ArrayList<FaqDetails>,
    val eventListener: BaseAction.ActionListener,
    val listener: (model: FaqCtaModel) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    inner class FaqViewHolder(private val mItemBinding: FaqItemBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

        /**
         * The dashed divider style is set once per holder, not on every bind.
         */
        init {
            mItemBinding.viewDividerTop.setDrawable {
                fillColor = ContextCompat.getColor(mItemBinding.viewDividerTop.context, R.color.white)
                strokeWidth = 8
                strokeColor = ContextCompat.getColor(mItemBinding.viewDividerTop.context, R.color.color_grey_quaternary)
                dashWidth = 6
                dashGap = 6
                shapeType = ShapeType.LINE
            }
        }

        // Swaps a URL span for a clickable span that tracks the tap and routes the link
        private fun replaceUrlSpan(builder: SpannableStringBuilder, span: URLSpan, s: String?) {
            // Position and flags are read before removeSpan, because a removed span no longer has
            // them; the new span takes the same range and flags.
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    TrackingEvents.trackScreenAction(screenName,dId,s)
                    DeepLinkRouter.routeUri(Uri.parse(span.url), eventListener)
                }
            }
            builder.setSpan(clickable, start, end, flags)
            builder.removeSpan(span)
        }

        private fun bindCtaButton(button: MaterialButton, model: FaqCtaModel?) {
            // With one CTA, only the primary button shows and the secondary one is hidden.
            if (model == null) {
                button.visibility = View.GONE
                return
            }
            button.visibility = View.VISIBLE
            with(CtaUtils) { button.setUp(model) }
            button.setSafeOnClickListener { listener(model) }
        }

        fun bind(item: FaqDetails) {
            mItemBinding.setFaqDetails(item)
            mItemBinding.executePendingBindings()

            // An open entry with an empty ctas list still shows the divider and subheading, but
            // bindCtaButton hides both buttons.
            if (item.ctas != null && item.isSelected) {
                mItemBinding.viewDividerTop.isVisible = true
                mItemBinding.tvSubHeading.isVisible = true
                bindCtaButton(mItemBinding.btnPrimary, item.ctas?.getOrNull(0))
                bindCtaButton(mItemBinding.btnSecondary, item.ctas?.getOrNull(1))
            } else {
                mItemBinding.btnPrimary.isVisible = false
                mItemBinding.btnSecondary.isVisible = false
                mItemBinding.viewDividerTop.isVisible = false
                mItemBinding.tvSubHeading.isVisible = false
            }
            // Both arguments are read at tap time. Example with A open and B closed: tapping B
            // closes A, records the flow and opens B. Tapping A while it is open closes it, then
            // sets it to !true, so it stays closed. If the row is gone, the position is -1 and the
            // index error is logged in toggleExpanded.
            mItemBinding.tvQuestion.setSafeOnClickListener { toggleExpanded(bindingAdapterPosition, item.isSelected) }
            mItemBinding.viewDividerBottom.isInvisible = bindingAdapterPosition == itemCount - 1
            mItemBinding.executePendingBindings()

            val textView = mItemBinding.tvAnswer
            // Everything above is already bound, so a null result only skips setting the answer
            // text.
            val html = StatusViewHelper.fromHtml(item.desc) ?: return

            val builder = SpannableStringBuilder(html)
            // getSpans returns an array, so spans can be replaced while looping.
            for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
                replaceUrlSpan(builder, span, item.questionId)
            }
            textView.text = builder
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns the first selected index, or -1 when nothing is open.
     */
    private fun findExpandedIndex(): Int {
        for (i in 0 until mItems.size) if (mItems[i].isSelected) return i
        return -1
    }

    // Collapses the currently expanded item, then toggles the tapped one
    private fun toggleExpanded(pos: Int, selected: Boolean) {
        try {
            val expIndex = findExpandedIndex()
            if (expIndex != -1) {
                mItems[expIndex].isSelected = false
                notifyItemChanged(expIndex)
            }
            val item = mItems[pos]
            // The flow is recorded only when an entry opens, not when it closes.
            if (!selected) TrackingEvents.trackScreenFlow(screenName,dId,item.questionId)
            // When the tapped entry was the open one, expIndex already cleared it, and this line
            // keeps it closed.
            item.isSelected = !selected
            notifyItemChanged(pos)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(mItems[holder.bindingAdapterPosition])
    }

}
