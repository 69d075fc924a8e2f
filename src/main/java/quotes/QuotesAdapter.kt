/*
 * Shows a list of quotes in a RecyclerView, where each row has a main quote view and an optional
 * alternate view, and at most one row is marked as selected. A click sends a tracking event, using
 * the alternate event when the screen was opened from a notification. It then reports the quote to
 * the callback and moves the selection. The selection is kept in two places: each item's
 * isSelected flag, and the adapter's remembered item and position. updateList restores the
 * remembered selection by matching amountInPaisa, findSelectedDetails and findSelectedPosition
 * read the flag back out, and every selection change redraws the whole list.
 */
package quotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.QuoteItemBindingBase
import app.databinding2.QuotesMainViewBinding
import app.databinding2.QuotesInfoItemBinding
import app.galratro.GalraTro
import app.tracking.quote.QuoteRateUtils
import app.tracking.quote.QuoteTracker
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo
import uikit.StatusViewHelper
import uikit.DrawableInsets
import uikit.setDrawable

class QuotesAdapter(private var mList: ArrayList<QuotesInfo>?,
                    private val demandId: String?,
                    private val fromNotification: Boolean,
                    private val listener: ItemCallback<QuotesInfo>
) : RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder>() {
    /**
     * The last item passed through selectPosition, used only to find the matching quote again when
     * updateList replaces the list.
     */
    private var mSelectedItem: QuotesInfo? = null
    /**
     * Index whose flag selectPosition clears on the next change; -1 means nothing selected yet,
     * and getOrNull(-1) then clears nothing.
     */
    private var mSelectedItemPosition = -1

    // Re-marks the quote matching the previously selected one in a new list
    private fun applySelection(list: ArrayList<QuotesInfo>?): ArrayList<QuotesInfo>? {
        val size = list?.size ?: 0
        for (index in 0 until size) {
            // Flags are only ever set here, never cleared, so an item already flagged in the
            // incoming list stays flagged, and every item with the same amount gets marked.
            if (list?.get(index)?.amountInPaisa == mSelectedItem?.amountInPaisa) {
                list?.get(index)?.isSelected = true
            }
        }
        return list
    }

    fun isEmpty(): Boolean = QuoteRateUtils.hasAnyQuote(mList)

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        // The click handler below reads bindingAdapterPosition again at click time, so it uses the
        // row's current index rather than the one from binding time.
        val info: QuotesInfo? = mList?.get(holder.bindingAdapterPosition)
        holder.bind(info)
        holder.itemQuotes.root.setOnClickListener { viewItem: View ->
            if (fromNotification) {
                QuoteTracker.sendQuoteOptionAlt(demandId, holder.bindingAdapterPosition, info, holder.isAlternate(info))
            } else {
                QuoteTracker.sendQuoteOption(demandId, holder.bindingAdapterPosition, info, holder.isAlternate(info))
            }
            // A row with no data still moves the selection but is not reported to the listener.
            if (info == null) {
                selectPosition(holder.bindingAdapterPosition)
                return@setOnClickListener
            }
            // An inactive quote with no alternate is tracked but is neither reported nor
            // selectable.
            if (holder.isUnlinkedAlternate(info)) return@setOnClickListener
            // The listener runs before selectPosition, so it still sees the previous selection
            // flags.
            listener.onItemChanged(info, holder.bindingAdapterPosition, 0)
            selectPosition(holder.bindingAdapterPosition)
        }
    }

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super calls the two-argument overload and rebinds fully, including the
        // click listener. Otherwise only the first payload is redrawn, and a payload that is not a
        // QuotesInfo becomes bind(null), which changes nothing.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else holder.bind(payloads.firstOrNull() as? QuotesInfo)
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotesAdapter.QuoteViewHolder {
        val binding: QuotesMainViewBinding = QuotesMainViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuoteViewHolder(binding)
    }

    class QuoteViewHolder(private val mItemQuotes: QuotesMainViewBinding) : RecyclerView.ViewHolder(mItemQuotes.root) {

        val itemQuotes: QuotesMainViewBinding get() = mItemQuotes

        fun bind(info: QuotesInfo?) {
            // Returning here leaves whatever the recycled row showed before.
            if (info == null) return

            val alternate = itemQuotes.lytTopView
            setUpView(alternate, info)

            val quoteItemBinding = itemQuotes.lytAlternateView
            bindAlternate(quoteItemBinding, info)

            val vRoot = itemQuotes.root
            with(GalraTro) {
                // A selected row gets the blue fill and border, and any other row gets the primary
                // fill and grey border.
                vRoot.applyStyledDrawable(
                        strokeWidth = 3,
                        backgroundRes = if (info.isSelected) R.color.colorBlue_trans else R.color.colorPrimary,
                        strokeColorRes = if (info.isSelected) R.color.colorBlue else R.color.color_grey_ternary)
            }

        }

        private fun bindAlternate(binding: QuotesInfoItemBinding, info: QuotesInfo) {
            binding.setQuotesInfo(info.alternateQuote)
            // The alternate section and its radio button appear only for rows that isAlternate
            // accepts, and the radio button mirrors the parent row's flag.
            binding.root.visibility = if (isAlternate(info)) View.VISIBLE else View.GONE
            binding.rbSelection.isChecked = info.isSelected
            binding.rbSelection.visibility = if (isAlternate(info)) View.VISIBLE else View.GONE
        }

        private fun setUpView(binding: QuoteItemBindingBase, info: QuotesInfo) {
            binding.setQuotesInfo(info)
            binding.rbSelection.isChecked = info.isSelected
            // INVISIBLE keeps the radio's space on alternate rows, so only the alternate section's
            // radio button can be seen.
            binding.rbSelection.visibility = if (isAlternate(info)) View.INVISIBLE else View.VISIBLE
            binding.tvChance.visibility = if (info.active == true) View.VISIBLE else View.GONE
            if (info.active == true) {
                binding.tvTitle.setTextColor(binding.root.context.getColor(R.color.color_black_primary))
                binding.tvSubtitle.setTextColor(binding.root.context.getColor(R.color.color_black_ternary))

                val statusView: TextView = binding.tvChance
                // The first colour of the pair fills the status badge and the second colours its
                // text.
                val statusPair = with(StatusViewHelper) { binding.root.context.getStatusColorPair(info.confidence?.color) }
                statusView.setTextColor(statusPair.second)
                statusView.setDrawable {
                    solid(statusPair.first)
                    radius(4)
                }
            } else {
                binding.tvTitle.setTextColor(binding.root.context.getColor(R.color.color_black_ternary))
                binding.tvSubtitle.setTextColor(binding.root.context.getColor(R.color.color_black_ternary))
            }
            binding.root.setDrawable {
                solid(ContextCompat.getColor(binding.root.context, if (hasChance(info)) R.color.transparent else R.color.background_color))
                // Only inactive rows get an inset background. An alternate row gets
                // DrawableInsets(13, 0, 13, 0) and any other inactive row gets DrawableInsets(13,
                // 13, 13, 13).
                if (hasChance(info).not()) insets((if (isAlternate(info)) 0 else 13).let {
                    DrawableInsets(13, it, 13, it)
                })
            }
        }

        /**
         * A row whose active value is null matches none of isAlternate, isUnlinkedAlternate or
         * hasChance.
         */
        fun isAlternate(info: QuotesInfo?): Boolean = info != null && info.active == false && info.alternateQuote != null

        fun isUnlinkedAlternate(info: QuotesInfo?): Boolean = info != null && info.active == false && info.alternateQuote == null

        private fun hasChance(info: QuotesInfo?): Boolean = info != null && info.active == true
    }

    /**
     * Looks at the first flagged item only. It returns (null, -1, false) when no item is flagged.
     */
    fun findSelectedDetails(): Triple<QuotesInfo?, Int, Boolean> {
        for (index in 0 until (mList?.size ?: 0)) {
            if (mList?.get(index)?.isSelected == true) {
                val details = mList?.get(index)
                // The item itself is returned only when it is active with no alternate. In every
                // other case alternateQuote is returned, which can be null, for example for an
                // inactive quote without one.
                val quote = if (details?.active == true && details.alternateQuote == null) {
                    details
                } else details?.alternateQuote
                val isAlternate = when {
                    details == null -> false
                    // An active item that has an alternateQuote, or one whose active is null,
                    // counts as alternate, so for example it yields (alternateQuote, index, true).
                    details.active == true && details.alternateQuote == null -> false
                    else -> true
                }
                return Triple(quote, index, isAlternate)
            }
        }
        return Triple(null, -1, false)
    }

    fun findSelectedPosition(): Int? {
        for (index in 0 until (mList?.size ?: 0)) {
            if (mList?.get(index)?.isSelected == true) {
                return index
            }
        }
        return null
    }

    fun updateList(list: ArrayList<QuotesInfo>?) {
        // mSelectedItemPosition is kept as it was, so the next selectPosition clears the flag at
        // that old index in the new list.
        mList = applySelection(list)
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int): ArrayList<QuotesInfo>? {
        // Tapping the row that is already selected does nothing, and the current list is still
        // returned.
        if (mList != null && position != mSelectedItemPosition) {

            mList?.getOrNull(position)?.apply {
                isSelected = true
                mSelectedItem = this
            }
            // The new flag is set before the old one is cleared. An out-of-range position still
            // clears the old flag and is stored as the selected position.
            mList?.getOrNull(mSelectedItemPosition)?.isSelected = false
            mSelectedItemPosition = position

            notifyDataSetChanged()
        }
        return mList
    }
}
