/*
 * A bottom sheet that lists invoice items with checkboxes, takes an email address and, when the
 * share button is pressed, passes the typed text and the values of the checked items to a
 * listener. newInstance puts the items in the arguments Bundle and the listener in a field.
 * onCreateView inflates the binding, then onViewCreated wires up the list and controls. The
 * adapter writes each checkbox change into the shared InvoiceItems objects, and
 * getSelectedInvoiceIds later reads isSelected from that same list, so the selection lives in the
 * items and not in the views. validateInputs runs before each submit and shows or hides two error
 * views.
 */
package app.payment.ui

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wewallet.R
import com.tortetec.wewallet.network.response.InvoiceItems
import app.api.TripApi
import ui.databinding.RowShareDocumentBinding
import ui.databinding.PartialPayBottomSheetBinding

class InvoiceShareDialog : BaseBottomSheetFragment() {
    private var mListener: ShareListener? = null
    /**
     * Read from the arguments and handed to the adapter as the same reference, so isSelected flags
     * set by the checkboxes show up here too.
     */
    private var mInvoiceItems: java.util.ArrayList<InvoiceItems>? = null
    private lateinit var mBinding: PartialPayBottomSheetBinding
    private var mAdapterDocument: InvoiceItemAdapter? = null

    fun interface ShareListener {
        fun onSubmit(
            email: java.util.ArrayList<String>,
            selectedInvoices: java.util.ArrayList<String>
        )
    }

    /**
     * Needs mBinding to be inflated, so it is only called from onViewCreated. Everything is inside
     * arguments?.let, so with no arguments no rows, button styling or click handlers are set up.
     */
    private fun getBundleData() {
        arguments?.let {
            TripApi.loadTripDetailsSession()
            // If the key is missing this gives null, and the adapter then reports zero rows.
            this.mInvoiceItems = BundleCompat.getParcelableArrayList(
                it,
                PAYMENT_BREAK_UP,
                InvoiceItems::class.java
            )

            mBinding.partialPaymentMethodList.layoutManager = LinearLayoutManager(context)
            mAdapterDocument = InvoiceItemAdapter(mInvoiceItems)
            mBinding.partialPaymentMethodList.adapter = mAdapterDocument

            // Share Now button
            val shareButton = mBinding.included.btnContactToRefer
            shareButton.setText(shareButton.resources.getString(R.string.od_share_now))
            shareButton.background.setTint(
                ContextCompat.getColor(mBinding.root.context, R.color.black)
            )
            shareButton.setIconResource(R.drawable.ic_share)
            shareButton.setIconTint(
                ContextCompat.getColorStateList(mBinding.root.context, R.color.white)
            )
            shareButton.iconGravity = 2

            // loadShareInvoicePage runs on every click, even when validation then fails. The
            // listener gets a one-element list holding the raw field text, plus the selected
            // values.
            shareButton.setSafeOnClickListener {
                TripApi.loadShareInvoicePage()
                if (validateInputs()) {
                    mListener?.onSubmit(
                        arrayListOf(mBinding.editTextAmount.text.toString()),
                        getSelectedInvoiceIds()
                    )
                }
            }

            mBinding.back.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }

            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // input. The TripApi call runs only on ACTION_DOWN, once per gesture.
            mBinding.editTextAmount.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    TripApi.loadShareInvoiceTrips()
                }
                false
            }
        }
    }

    private fun validateInputs(): Boolean {
        var hasError = false

        // Validate invoices
        if (getSelectedInvoiceIds().isEmpty()) {
            mBinding.title.visibility = View.VISIBLE
            hasError = true
        } else {
            mBinding.title.visibility = View.GONE
        }

        // Validate email
        val emailInput = mBinding.editTextAmount.text.toString()

        // An empty field fails the pattern and shows subTitle.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
            mBinding.editTextAmount.setBackgroundResource(
                AppUtils.getBackgroundRes(
                    false
                )
            )
            mBinding.subTitle.visibility = View.VISIBLE
            hasError = true
        } else {
            mBinding.editTextAmount.setBackgroundResource(AppUtils.getBackgroundRes(true))
            mBinding.subTitle.visibility = View.GONE
        }

        return !hasError
    }

    /**
     * Walks the adapter items in list order and keeps the value of each checked item. A checked
     * item with a null value is skipped, so the result can be shorter than the number of ticks. If
     * there is no adapter, the result is empty.
     */
    private fun getSelectedInvoiceIds(): java.util.ArrayList<String> {
        val selected = java.util.ArrayList<String>()
        val items = mAdapterDocument?.items ?: arrayListOf()
        for (item in items) {
            if (item.isSelected) {
                item.value?.let { selected.add(it) }
            }
        }
        return selected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PartialPayBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here means getBundleData never runs, so nothing is wired before the sheet
        // closes.
        if (savedInstanceState != null && mListener == null) {
            dismissAllowingStateLoss()
            return
        }
        getBundleData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The base call receives a null bundle on a first creation too, so the animation style is
        // applied on every view creation.
        dialog?.window?.attributes?.windowAnimations = com.tortetec.westyle.R.style.DialogAnimation
    }

    companion object InvoiceDialogFactory {
        /**
         * The same key is used by newInstance to store the items and by getBundleData to read them
         * back.
         */
        private val PAYMENT_BREAK_UP: String by lazy {
            "payment_break_up"
        }

        fun newInstance(
            items: java.util.ArrayList<InvoiceItems>?,
            listener: ShareListener
        ): InvoiceShareDialog {
            val fragment = InvoiceShareDialog()
            // The listener lives only in this field and not in the arguments Bundle, and the host
            // passes an object of its own, so a fragment recreated by the system after a
            // configuration change has a null listener and closes itself.
            fragment.mListener = listener // Set listener directly
            val args = Bundle()
            // A null items argument is stored as null and later read back as an empty list.
            args.putParcelableArrayList(PAYMENT_BREAK_UP, items)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps the caller's list rather than a copy, and exposes it through items for the selection
     * scan.
     */
    class InvoiceItemAdapter(
        private var mList: java.util.ArrayList<InvoiceItems>?
    ) : RecyclerView.Adapter<InvoiceSummaryHolder>() {

        val items: java.util.ArrayList<InvoiceItems>?
            get() = mList

        private fun onItemChecked(
            viewH: InvoiceSummaryHolder,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // A check change while the holder has no adapter position is ignored, which avoids
            // indexing with -1.
            if (viewH.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            mList?.let { it[viewH.bindingAdapterPosition].isSelected = isChecked }
            // loadDocument is called only when a box becomes checked, never when it is unchecked.
            if (isChecked) {
                TripApi.loadDocument(
                    mList?.get(viewH.bindingAdapterPosition)?.value
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InvoiceSummaryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RowShareDocumentBinding.inflate(
                inflater,
                parent,
                false
            )
            return InvoiceSummaryHolder(binding)
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun onBindViewHolder(holder: InvoiceSummaryHolder, position: Int) {
            // The holder's binding position is used instead of the position parameter. The
            // listener below reads the position again at call time.
            holder.bind(mList?.get(holder.bindingAdapterPosition))

            holder.getItemView().checkbox.let {
                // Each bind replaces the listener, and onItemChecked resolves the holder's current
                // position. So a recycled holder writes to the row it now shows.
                it.setOnCheckedChangeListener { buttonView, isChecked ->
                    onItemChecked(
                        holder,
                        buttonView,
                        isChecked
                    )
                }
            }
        }
    }
}
