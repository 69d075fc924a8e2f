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
import network.AuthNetworkClient
import ui.databinding.ItemInvoiceShareBinding
import ui.databinding.PartialPayBottomSheetBinding

class InvoiceShareDialog : BaseBottomSheetFragment() {
    private var mListener: ShareListener? = null
    private var mInvoiceItems: java.util.ArrayList<InvoiceItems>? = null
    private lateinit var mBinding: PartialPayBottomSheetBinding
    private var mAdapterDocument: InvoiceItemAdapter? = null

    fun interface ShareListener {
        fun onSubmit(
            email: java.util.ArrayList<String>,
            selectedInvoices: java.util.ArrayList<String>
        )
    }

    private fun getBundleData() {
        // Without arguments the list, adapter and every click listener are left unset, so the
        // sheet shows but none of its buttons respond.
        arguments?.let {
            AuthNetworkClient.recordSubmitVendorBankDetails()
            this.mInvoiceItems = BundleCompat.getParcelableArrayList(
                it,
                PAYMENT_BREAK_UP,
                InvoiceItems::class.java
            )

            mBinding.methodsList.layoutManager = LinearLayoutManager(context)
            mAdapterDocument = InvoiceItemAdapter(mInvoiceItems)
            mBinding.methodsList.adapter = mAdapterDocument

            // Share Now button
            val shareButton = mBinding.paymentMethodView.primaryButton
            shareButton.setText(shareButton.resources.getString(R.string.od_share_now))
            shareButton.background.setTint(
                ContextCompat.getColor(mBinding.root.context, R.color.black)
            )
            shareButton.setIconResource(R.drawable.ic_share)
            shareButton.setIconTint(
                ContextCompat.getColorStateList(mBinding.root.context, R.color.white)
            )
            // The value 2 is passed as a raw gravity constant for the button icon; it is not named
            // here, so a change to the icon placement must keep this number in step with the
            // button's gravity constants.
            shareButton.iconGravity = 2

            shareButton.setSafeOnClickListener {
                AuthNetworkClient.recordGetAppVersion()
                // validateInputs runs both checks before returning, so both error messages can
                // show at once instead of stopping at the first failure.
                if (validateInputs()) {
                    mListener?.onSubmit(
                        arrayListOf(mBinding.amountInput.text.toString()),
                        getSelectedInvoiceIds()
                    )
                }
            }

            mBinding.crossBtn.setSafeOnClickListener {
                // Dismissing while allowing state loss avoids an exception if the tap lands after
                // the host has saved its state.
                dismissAllowingStateLoss()
            }

            mBinding.amountInput.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    AuthNetworkClient.recordGetShareInvoiceInfo()
                }
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // opens the keyboard after the event is recorded.
                false
            }
        }
    }

    private fun validateInputs(): Boolean {
        var hasError = false

        // Validate invoices
        if (getSelectedInvoiceIds().isEmpty()) {
            mBinding.titleText.visibility = View.VISIBLE
            hasError = true
        } else {
            mBinding.titleText.visibility = View.GONE
        }

        // Validate email
        val emailInput = mBinding.amountInput.text.toString()

        // An empty or blank field fails the EMAIL_ADDRESS pattern, so sharing with no address is
        // rejected here.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
            mBinding.amountInput.setBackgroundResource(
                AppUtils.getBackgroundRes(
                    false
                )
            )
            mBinding.subtitleText.visibility = View.VISIBLE
            hasError = true
        } else {
            mBinding.amountInput.setBackgroundResource(AppUtils.getBackgroundRes(true))
            mBinding.subtitleText.visibility = View.GONE
        }

        return !hasError
    }

    private fun getSelectedInvoiceIds(): java.util.ArrayList<String> {
        val selected = java.util.ArrayList<String>()
        // With no adapter or a null list this yields an empty selection, which validateInputs
        // treats as the "no invoice chosen" error.
        val items = mAdapterDocument?.items ?: arrayListOf()
        for (item in items) {
            if (item.isSelected) {
                selected.add(item.value)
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
        getBundleData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The animation is set after state restore, once the dialog window exists.
        dialog?.window?.attributes?.windowAnimations = com.tortetec.westyle.R.style.DialogAnimation
    }

    companion object InvoiceDialogFactory {
        private val PAYMENT_BREAK_UP: String by lazy {
            "payment_break_up"
        }

        fun newInstance(
            items: java.util.ArrayList<InvoiceItems>?,
            listener: ShareListener
        ): InvoiceShareDialog {
            val fragment = InvoiceShareDialog()
            // The listener lives only in this field and not in the arguments Bundle, so a fragment
            // recreated by the system after a configuration change has a null listener and Share
            // Now does nothing.
            fragment.mListener = listener // Set listener directly
            val args = Bundle()
            args.putParcelableArrayList(PAYMENT_BREAK_UP, items)
            fragment.arguments = args
            return fragment
        }
    }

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
            // Writes the checkbox state back into the shared item list, so getSelectedInvoiceIds
            // reads the choice from the data rather than from views that RecyclerView recycles.
            mList?.let { it[viewH.bindingAdapterPosition].isSelected = isChecked }
            if (isChecked) {
                AuthNetworkClient.recordGetDocumentInfo(
                    mList?.get(viewH.bindingAdapterPosition)?.value
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InvoiceSummaryHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemInvoiceShareBinding.inflate(
                inflater,
                parent,
                false
            )
            return InvoiceSummaryHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null list counts as empty, so the sheet shows no rows instead of failing.
            return mList?.size ?: 0
        }

        override fun onBindViewHolder(holder: InvoiceSummaryHolder, position: Int) {
            holder.bind(mList?.get(holder.bindingAdapterPosition))

            holder.binding.checkbox.let {
                // The listener is replaced on every bind, so a recycled holder never reports
                // checks against the position it was previously bound to.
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
