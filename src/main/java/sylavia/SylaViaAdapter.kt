package sylavia

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import accountbinding.ItemGstBinding
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.feature.profileEdit.bean.Gst
import com.tortetec.webase.AppUtils
import com.tortetec.westyle.R
import analytics.keys.AppConstants
import app.telvivia.GstActionCallback
import app.privovel.GstStatusStyler
import uikit.fromHtml
import app.tracking2.TrackingEvents
import ui.TextWatcherAdapter
import java.util.Locale

/**
 * UI [RecyclerView.Adapter] for displaying GST verification items with formatting and status styling.
 *
 * This adapter manages a list of [Gst] items, providing functionality to bind data, 
 * handle user interactions (verification, document viewing, removal), and 
 * apply status-based styling using [GstStatusStyler].
 *
 * @property mList Mutable list of GST items to display.
 * @property mListener Callback interface for GST action events.
 */
class SylaViaAdapter(
    private val mList: ArrayList<Gst>?,
    private val mListener: GstActionCallback?
) : RecyclerView.Adapter<SylaViaAdapter.GstViewHolder>() {

    /**
     * Returns the current mutable list of GST items.
     */
    fun getList(): java.util.ArrayList<com.tortetec.weaccount.feature.profileEdit.bean.Gst>? = mList

    /**
     * Creates and returns a new [GstViewHolder] for the RecyclerView.
     *
     * @param parent The view group to which the view holder will be attached.
     * @param viewType The view type of the new view.
     * @return A new [GstViewHolder] instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GstViewHolder {
        val binding = ItemGstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GstViewHolder(binding)
    }

    /**
     * Binds the data for a specific GST item to the view holder and configures its interaction listeners.
     *
     * @param holder The view holder which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: GstViewHolder, position: Int) {
        with(holder.mItemBinding.viewSeparator) {
            visibility =
                if (getList()?.size ?: 0 == (holder.bindingAdapterPosition + 1)) View.GONE
                else View.VISIBLE
        }
        // Rows are looked up by bindingAdapterPosition, not the passed position, so clicks and
        // binds follow the row after inserts or removals.
        holder.bind(mList?.get(holder.bindingAdapterPosition), mListener)

        holder.mItemBinding.btnVerify.setSafeOnClickListener {
            // The position is read when the click happens, not when the row was bound, so a row
            // that has moved reports its current index.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mListener?.onUpdateGst(getList()?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        }

        holder.mItemBinding.tvViewDoc.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            mListener?.onAddGst(getList()?.get(holder.bindingAdapterPosition))
        }

        holder.mItemBinding.ivCross.setSafeOnClickListener {
            // Removal is by element rather than index; if the same Gst is in the list twice, the
            // first equal one is removed.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            removeGst(getList()?.get(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        }
    }

    /**
     * Returns the total number of GST items in the adapter.
     */
    override fun getItemCount() = mList?.size ?: 0

    /**
     * Updates the details of a specific GST item at the given position.
     *
     * @param mGstDetail The new details obtained from verification.
     * @param position The 0-based index of the item to update.
     */
    fun updateDetail(mGstDetail: com.tortetec.weaccount.feature.profileEdit.bean.GstDetail?, position: Int) {
        // -1 is the index RecyclerView gives for a row no longer in the adapter, so such an update
        // is dropped.
        if (position != -1) {
            try {
                // getOrNull makes an out-of-range index a no-op for the data, but the change
                // notice and callback below still fire with that index.
                getList()?.getOrNull(position)?.let { gst ->
                    with(gst) {
                        this.businessAddress = mGstDetail?.address
                        this.gstNumber = mGstDetail?.gstNumber
                        this.duplicate = mGstDetail?.duplicate
                        this.legalName = mGstDetail?.legalName
                        this.panNumber = mGstDetail?.panNumber
                        this.tradeName = mGstDetail?.tradeName
                        // "PROGRESS" only when the detail carries no error; a null detail also
                        // counts as no error.
                        this.status =
                            if (mGstDetail?.error.isNullOrBlank()) "PROGRESS" else ""
                        this.inputType = AppConstants.input
                        this.error = mGstDetail?.error
                        // The first row never gets a cross, so it cannot be removed from the UI.
                        this.showCross = position != 0
                    }
                }
                notifyItemChanged(position)
                mListener?.onRemoveGst(position)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    /**
     * Removes a GST item from the list and notifies listeners.
     */
    private fun removeGst(gst: com.tortetec.weaccount.feature.profileEdit.bean.Gst?, position: Int) {
        getList()?.let {
            it.remove(gst)
            // The row is reported as removed, so the rows after it move up with what they show.
            notifyItemRemoved(position)
            mListener?.onSylaViaLoaded(it)
        }
    }

    /**
     * ViewHolder class for GST items.
     *
     * Manages the binding of [Gst] data to the layout and handles input changes
     * for the GST number field.
     *
     * @property mItemBinding UI binding for the GST item layout.
     */
    class GstViewHolder(val mItemBinding: ItemGstBinding) : RecyclerView.ViewHolder(mItemBinding.root) {

        private var gstListener: GstTextWatcher? = null

        /**
         * Retrieves an existing [TextWatcherAdapter] or creates a new one for GST input.
         */
        private fun getOrCreateListener(gst: Gst?, listener: GstActionCallback?): TextWatcherAdapter {
            // One watcher is created per holder and reused; each bind hands it the Gst being bound,
            // so a holder recycled for another item checks that item's state.
            val existingListener = gstListener
            return if (existingListener != null) {
                existingListener.gst = gst
                existingListener
            } else {
                val newListener = GstTextWatcher(gst, this, listener)
                gstListener = newListener
                newListener
            }
        }

        /**
         * Binds GST data to the UI and applies styling based on status and duplicate info.
         */
        fun bind(gst: Gst?, listener: GstActionCallback?) {
            // The watcher is detached before the row is filled in, so the text set by the binding
            // does not count as user input.
            mItemBinding.etGstNumber.removeTextChangedListener(getOrCreateListener(gst, listener))
            mItemBinding.gst = gst
            // A null status becomes the string "null" here rather than null.
            GstStatusStyler.applyStatusStyle(mItemBinding.tvStatus, gst?.status.toString())

            // The verify button's visibility changes only when a number exists; otherwise it keeps
            // whatever state the recycled view had.
            gst?.gstNumber?.let {
                mItemBinding.btnVerify.visibility =
                    if (GstStatusStyler.isUploadRequired(gst)) View.VISIBLE else View.GONE
            }
            mItemBinding.groupGSTDetails.visibility =
                if (GstStatusStyler.isGstActive(gst)) View.VISIBLE else View.GONE

            applyError(gst?.error)

            mItemBinding.executePendingBindings()
            // Attached again only after executePendingBindings, so later edits reach the watcher
            // but the bound text does not.
            mItemBinding.etGstNumber.addTextChangedListener(getOrCreateListener(gst, listener))

            // Duplicate views are filled only when present and not cleared otherwise, so a
            // recycled row can still show an earlier item's text.
            gst?.duplicate?.let {
                TrackingEvents.trackTdsConfirm()
                mItemBinding.tvDuplicateHeading.text = fromHtml(it.heading)
                val actionText = fromHtml(it.description)?.let { spanned ->
                    val spannable = SpannableStringBuilder(spanned)
                    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

                    // Each link in the description is handed to GstStatusStyler so that tapping it
                    // triggers a listener action instead of opening the URL.
                    spans.forEach { item: URLSpan ->
                        GstStatusStyler.replaceSpanWithAction(spannable, item, listener)
                    }
                    spannable
                }

                mItemBinding.tvDuplicateAddress.run {
                    text = actionText
                    // Without LinkMovementMethod the replaced spans would not respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        /**
         * Updates the UI to show or hide an error state for the GST input field.
         */
        private fun applyError(s: String?) {
            if (s == null) {
                mItemBinding.etGstNumber.setBackgroundResource(
                    R.drawable.shape_rounded_rectangle_greybd_whitebg_drawable
                )
                mItemBinding.tvError.visibility = View.GONE
                mItemBinding.etGstNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                mItemBinding.etGstNumber.setBackgroundResource(
                    R.drawable.shape_edit_text_error
                )
                mItemBinding.tvError.visibility = View.VISIBLE
                mItemBinding.tvError.text = s
                mItemBinding.etGstNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.cross_white_red_bg_circle,
                    0
                )
            }
        }

        /**
         * Internal [TextWatcherAdapter] implementation for handling GST number changes.
         */
        class GstTextWatcher(
            var gst: Gst?,
            private val holder: GstViewHolder,
            private val listener: GstActionCallback?
        ) : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (gst?.inputType == AppConstants.input) {
                    holder.applyError(null)
                    // Locale.getDefault() can change how some letters are upper-cased, for example
                    // in Turkish.
                    val value = s.toString().uppercase(Locale.getDefault())
                    if (s.toString() != value) {
                        // setText runs this watcher again; the second pass finds the text already
                        // upper-case and does not set it again, which ends the loop.
                        holder.mItemBinding.etGstNumber.setText(value)
                        holder.mItemBinding.etGstNumber.setSelection(value.length)
                    }
                    // Details stay hidden until the full-length number has been entered
                    if (value.length < 15) {
                        holder.mItemBinding.groupGSTDetails.visibility = View.GONE
                        holder.mItemBinding.groupExtra.visibility = View.GONE
                    } else {
                        holder.mItemBinding.etGstNumber.clearFocus()
                        listener?.showMessage(value, holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Adds a placeholder subsidiary GST item for user input.
     */
    fun addSubsidiary() {
        // If the list is null nothing is added, and the block below is skipped too.
        getList()?.add(
            Gst(
                status = "Subsidiary GST",
                gstNumber = "",
                inputType = AppConstants.input,
                showCross = true
            )
        )
        getList()?.let {
            val position = it.size - 1
            // The new row is reported as inserted at the end.
            notifyItemInserted(position)
            mListener?.onRemoveGst(position)
            mListener?.onSylaViaLoaded(it)
        }
    }
}
