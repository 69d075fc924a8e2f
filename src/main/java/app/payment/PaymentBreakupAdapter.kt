/*
 * Shows a list of payment breakups as rows. Each row has a selection checkbox, a data-bound
 * header, inflated invoice line rows, status tags, a colored footer and an optional share-invoice
 * link. The adapter owns the list, and onBindViewHolder wires the checkbox and the share link to
 * one ItemCallback. The callback's third argument tells the two apart: 0 for a checkbox change,
 * the share-invoice action constant for a share. The list can be swapped through items or
 * setItems, which differ in how they treat null.
 */
package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import app.callback2.ItemCallback
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils.loadImageFromBase
import com.tortetec.wewallet.network.response.InvoiceItems
import com.tortetec.wewallet.network.response.PaymentBreakup
import com.tortetec.wewallet.network.response.PaymentTag
import ui.databinding.PaymentBreakupRowBinding
import ui.databinding.LivePendingAmountBinding
import ui.databinding.RowPaymentTagsBinding
import uikit.StatusViewHelper
import uikit.StatusViewHelper.applyStatusStyle
import uikit.fromHtml
import uikit.setDrawable

class PaymentBreakupAdapter(
    private var mItem: ArrayList<PaymentBreakup>,
    private var listener: ItemCallback<PaymentBreakup>,
) : RecyclerView.Adapter<PaymentBreakupAdapter.PaymentBreakupViewHolder>() {

    class PaymentBreakupViewHolder(private var mItemView: LivePendingAmountBinding) :
        RecyclerView.ViewHolder(mItemView.root) {

        /**
         * Clears the container first because a recycled holder still holds the rows of its
         * previous breakup. A null summaryList counts as zero rows.
         */
        private fun bindInvoiceItems(breakup: PaymentBreakup) {
            mItemView.itemsLayout.removeAllViews()
            val itemCount = breakup.summaryList?.size ?: 0
            for (i in 0 until itemCount) {
                mItemView.itemsLayout.addView(createItemView(breakup.summaryList?.get(i), mItemView.itemsLayout.context))
            }
        }

        /**
         * Uses the same clear-then-add pattern for tags; a null tag list leaves the layout empty.
         */
        private fun bindTags(tags: java.util.ArrayList<PaymentTag>?) {
            mItemView.tagsLayout.removeAllViews()
            val tagCount = tags?.size ?: 0
            for (i in 0 until tagCount) {
                mItemView.tagsLayout.addView(createTagView(tags?.get(i), mItemView.tagsLayout.context))
            }
        }

        private fun createItemView(items: InvoiceItems?, context: Context): View {
            val rowBinding = PaymentBreakupRowBinding.inflate(LayoutInflater.from(context), null, true)
            rowBinding.textLabel.text = fromHtml(items?.displayText)
            rowBinding.textValue.text = fromHtml(items?.value)
            return rowBinding.root
        }

        /**
         * The chip text comes from the tag's description, and applyStatusStyle colors the label
         * using the tag's background color key.
         */
        private fun createTagView(tag: PaymentTag?, context: Context): View {
            val chipBinding = RowPaymentTagsBinding.inflate(LayoutInflater.from(context),
                null,
                true)
            chipBinding.tvLabel.text = tag?.getDescription()
            applyStatusStyle(tag?.getBgColor(),
                chipBinding.tvLabel)
            return chipBinding.root
        }

        /**
         * Rebinds every part of the row from scratch. The share link shows only when
         * sharePaymentLinkEnabled is true, so both false and null hide it.
         */
        fun bind(bean: PaymentBreakup) {
            mItemView.setPaymentBreakup(bean)

            // Populate invoice items and tags dynamically
            bindInvoiceItems(bean)
            bindTags(bean.tags)

            // Apply shape + int color + int corner radius directly
            mItemView.footerDivider.setDrawable {
                // getStatusColorPair returns a pair of colors. The first element fills the divider
                // with corner radius 12, and the second, fetched again below, colors the footer
                // text.
                val (bg, _) = with(StatusViewHelper) { mItemView.root.context.getStatusColorPair(
                    bean.footerWidget?.bgColor
                ) }
                color(bg)
                cornerRadius(12)
            }

            mItemView.footerText.text = fromHtml(bean.footerWidget?.description)
            val (_, textColor) = with(StatusViewHelper) { mItemView.root.context.getStatusColorPair(
                bean.footerWidget?.bgColor) }
            mItemView.footerText.setTextColor(textColor)
            mItemView.footerIcon.loadImageFromBase(bean.footerWidget?.icon)
            // When footerWidget is null, the footer views are still filled, from null inputs, but
            // the whole group is hidden.
            mItemView.footerGroup.visibility =
                if (bean.footerWidget != null) View.VISIBLE else View.GONE


            // Share invoice visibility
            mItemView.shareInvoiceText.visibility =
                if (bean.sharePaymentLinkEnabled == true) View.VISIBLE else View.GONE
        }

        fun getItemView(): LivePendingAmountBinding {
            return mItemView
        }
    }

    /**
     * Returns the adapter's own list object, so edits made through it show only after a notify
     * call.
     */
    fun getItemList(): ArrayList<PaymentBreakup> {
        return mItem
    }

    /** Replaces the shown breakups; null shows none. */
    var items: ArrayList<PaymentBreakup>?
        get() = mItem
        /**
         * The setter needs another JVM name because its default, setItems, would clash with the
         * setItems function below, which takes the same parameter type.
         */
        @JvmName("replaceItems")
        set(value) {
            // Null becomes an empty list here, whereas setItems(null) keeps the old list.
            mItem = value ?: ArrayList()
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: PaymentBreakupViewHolder, position: Int) {
        // Reads the selection from the model so a recycled checkbox shows this row's state.
        holder.getItemView().checkBox.isChecked = mItem[holder.bindingAdapterPosition].isSelected
        holder.bind(mItem[holder.bindingAdapterPosition])
        // The position is looked up on each event rather than captured, since the row may have
        // moved after binding. NO_POSITION means the holder is no longer bound to an item.
        holder.getItemView().checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            // The model is updated before the callback, so the listener sees the new isSelected
            // value.
            mItem[holder.bindingAdapterPosition].isSelected = isChecked
            listener.onItemChanged(
                mItem[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition,
                0
            )
        }


        // Share invoice button
        holder.getItemView().shareInvoiceText.setSafeOnClickListener {
            // Uses the same position guard. The action constant tells the callback this is a share
            // request rather than a selection change.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            listener.onItemChanged(
                mItem[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition,
                AppConstants.READER.itemActionShareInvoice
            )
        }
    }

    override fun getItemCount(): Int {
        return mItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentBreakupViewHolder {
        val binding = LivePendingAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentBreakupViewHolder(binding)
    }


    /**
     * Replaces the reference, not the contents, so the caller's list becomes the adapter's own
     * list.
     */
    fun setItems(mItem: ArrayList<PaymentBreakup>?) {
        if (mItem != null) {
            this.mItem = mItem
            notifyDataSetChanged()
        }
        // else: items remain unchanged
    }
}
