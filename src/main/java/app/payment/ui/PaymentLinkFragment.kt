/*
 * Shows a bottom sheet that lists delivery modes as radio rows, takes a phone number or email
 * address, and hands the entry to a PaymentLinkListener. The list arrives through the arguments
 * bundle and is wired up in getBundleData once onViewCreated runs, which needs the binding
 * inflated in onCreateView first. InvoiceAdapter owns selection: choosing a row marks its
 * isSelected flag and calls back into the fragment, which reshapes the input field for that mode.
 * The share button reads the selected item again, checks the text with validateInput, and only on
 * success calls TripApi and the listener.
 */
package app.payment.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.tortetec.webase.AppUtils
import com.tortetec.wewallet.R
import com.tortetec.wewallet.network.response.InvoiceItems
import app.api.TripApi
import ui.databinding.ShareLinkSheetBinding
import ui.databinding.ShareLinkRowBinding

class PaymentLinkFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * Bundle key under which the invoice list travels in the fragment arguments.
         */
        private val PAYMENT_LINK_MODE by lazy { "payment_link_mode" }

        fun newInstance(
            list: ArrayList<InvoiceItems>?,
            listener: PaymentLinkListener
        ): PaymentLinkFragment {
            val fragment = PaymentLinkFragment()
            // The listener is set directly on the instance rather than carried in the bundle, and
            // every use goes through a safe call, so a null listener simply skips onSubmit.
            fragment.mListener = listener
            val bundle = Bundle()
            bundle.putParcelableArrayList(PAYMENT_LINK_MODE, list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val WHATSAPP by lazy { "WHATSAPP" }
    private val EMAIL by lazy { "EMAIL" }

    private var mListener: PaymentLinkListener? = null

    private lateinit var mBinding: ShareLinkSheetBinding
    private var mAdapterMode: InvoiceAdapter? = null
    /**
     * The same list object is handed to InvoiceAdapter, so isSelected changes made by the adapter
     * are seen here too.
     */
    private var mLinkMode: ArrayList<InvoiceItems>? = null

    /**
     * All wiring happens only when arguments exist; with null arguments the list, share button and
     * close button get no adapter or listeners.
     */
    private fun getBundleData() {
        arguments?.let {
            TripApi.loadTripDetailsSession()
            mLinkMode = BundleCompat.getParcelableArrayList(it, PAYMENT_LINK_MODE, InvoiceItems::class.java)
            mBinding.documentList.layoutManager = LinearLayoutManager(context)
            // Each selection, including the initial one reported on first bind, triggers
            // loadPaymentLink for that mode and resets the input field to match it.
            mAdapterMode = InvoiceAdapter(mLinkMode) { item ->
                TripApi.loadPaymentLink(item?.mode)
                applyItemInputType(item)
            }
            mBinding.documentList.adapter = mAdapterMode

            mBinding.stickyButton.apply {
                btnContactToRefer.apply {
                    text = resources.getString(R.string.od_share_now)
                    background.setTint(ContextCompat.getColor(mBinding.root.context, R.color.black))
                    setIconResource(R.drawable.ic_share)
                    iconTint = ContextCompat.getColorStateList(mBinding.root.context, R.color.white)
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    setSafeOnClickListener {
                        // The selection is read at click time from the adapter rather than cached,
                        // so it reflects the latest radio choice.
                        val invoice = mAdapterMode?.getSelectedItem()
                        if (validateInput(invoice?.mode)) {
                            TripApi.loadPaymentLinkMode(invoice?.mode, mBinding.emailField.text.toString())
                            mListener?.onSubmit(mBinding.emailField.text.toString(), invoice?.mode)
                        }
                    }
                }
            }

            mBinding.closeButton.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns true only when a mode is chosen and the field text passes the check for that mode;
     * mode comparisons here match case exactly, and any mode other than WHATSAPP or EMAIL accepts
     * any non-empty text. Example: mode EMAIL with an empty field shows enter_all_details and
     * returns false.
     */
    private fun validateInput(invoiceMode: String?): Boolean {
        var isValid = false
        // Both error views are hidden first so only the error from this pass stays visible.
        mBinding.emailErrorText.isGone = true
        mBinding.modeErrorText.isGone = true

        if (TextUtils.isEmpty(invoiceMode)) {
            mBinding.modeErrorText.isVisible = true
        } else {
            if (TextUtils.isEmpty(mBinding.emailField.text.toString())) {
                mBinding.emailErrorText.isVisible = true
                mBinding.emailErrorText.text = AppUtils.resolveString(R.string.enter_all_details)
            } else if (invoiceMode.equals(WHATSAPP) && AppUtils.isValidIndianMobile(
                    mBinding.emailField.text.toString()
                ).not()
            ) {
                // Reached only for non-empty text in WHATSAPP mode that isValidIndianMobile
                // rejects.
                mBinding.emailErrorText.isVisible = true
                mBinding.emailErrorText.text = AppUtils.resolveString(com.tortetec.webase.R.string.invalid_number)
            } else if (invoiceMode.equals(EMAIL)) {
                if (Patterns.EMAIL_ADDRESS.matcher(mBinding.emailField.text.toString()).matches()
                        .not()
                ) {
                    mBinding.emailErrorText.isVisible = true
                    mBinding.emailErrorText.text = AppUtils.resolveString(R.string.empty_email_error)
                } else {
                    isValid = true
                }
            } else {
                isValid = true
            }
        }

        return isValid
    }

    /**
     * Clears the field and both errors, then sets input type, hint and length limit by mode,
     * matching WHATSAPP and EMAIL case-insensitively; WHATSAPP allows digits up to 10 characters,
     * while EMAIL and all other modes allow 100.
     */
    private fun applyItemInputType(item: InvoiceItems?) {
        // Cleared before the new filter is applied so text typed for one mode does not carry over
        // to another.
        mBinding.emailField.setText(null)
        mBinding.emailErrorText.isGone = true
        mBinding.modeErrorText.isGone = true
        if (item?.mode?.equals(WHATSAPP, true) == true) {
            mBinding.emailField.inputType = InputType.TYPE_CLASS_NUMBER
            mBinding.emailField.hint = getString(R.string.input_phone_number)
            mBinding.emailField.filters = arrayOf(InputFilter.LengthFilter(10))
            mBinding.headingText.text = getString(R.string.input_phone_number)
        } else if (item?.mode?.equals(EMAIL, true) == true) {
            mBinding.emailField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            mBinding.emailField.hint = getString(R.string.enter_email_address)
            mBinding.headingText.text = getString(R.string.enter_email_address)
            mBinding.emailField.filters = arrayOf(InputFilter.LengthFilter(100))
        } else {
            // Taken also when the item or its mode is null, such as when nothing is preselected on
            // first bind.
            mBinding.emailField.inputType = InputType.TYPE_CLASS_TEXT
            mBinding.emailField.hint = getString(R.string.enter_all_details)
            mBinding.emailField.filters = arrayOf(InputFilter.LengthFilter(100))
            mBinding.headingText.hint = getString(R.string.enter_all_details)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ShareLinkSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because getBundleData writes to mBinding, which is assigned in onCreateView.
        getBundleData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = com.tortetec.westyle.R.style.DialogAnimation
    }

    class InvoiceAdapter(
        private var mList: ArrayList<InvoiceItems>?,
        private var onItemClick: (InvoiceItems?) -> Unit
    ) : RecyclerView.Adapter<InvoiceListHolder>() {

        /**
         * Guards the one-time report of the preselected item, which fires on whichever row binds
         * first.
         */
        private var isFistLoad = true

        private fun onItemClicked(holder: InvoiceListHolder, view: View) {
            // A holder detached from the adapter reports NO_POSITION; indexing the list with it
            // would be out of range.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The callback runs before selectItem, so the fragment gets the clicked item while the
            // previous row still holds the isSelected flag.
            onItemClick(mList?.get(holder.bindingAdapterPosition))
            selectItem(holder.bindingAdapterPosition)
        }


        /**
         * Sets isSelected true only at the given index and false on every other item, keeping at
         * most one selected; the full refresh redraws every row's radio state.
         */
        private fun selectItem(position: Int) {
            mList?.forEachIndexed { index, invoiceItems ->
                invoiceItems?.isSelected = position == index
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: InvoiceListHolder, position: Int) {
            // Uses bindingAdapterPosition from the holder rather than the position argument.
            holder.bind(mList?.get(holder.bindingAdapterPosition))
            // Report the preselected item once, on the first bind
            if (isFistLoad) {
                onItemClick(getSelectedItem())
                isFistLoad = false
            }
            holder.getItemView().radioButton.setOnClickListener { view ->
                onItemClicked(holder, view)
            }
            // The divider is hidden only on the last row: with three items the row at index 2 has
            // none.
            holder.getItemView().divider.isVisible = (mList?.size?.minus(1) == holder.bindingAdapterPosition).not()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceListHolder {
            val binding = ShareLinkRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InvoiceListHolder(binding)
        }

        /**
         * Returns the first item flagged selected, or null when none is flagged or the list is
         * null.
         */
        fun getSelectedItem(): InvoiceItems? {
            return mList?.find { it.isSelected }
        }

        override fun getItemCount(): Int {
            // A null list shows as zero rows.
            return mList?.size ?: 0
        }
    }
}
