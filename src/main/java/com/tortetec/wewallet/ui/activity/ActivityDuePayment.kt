/*
 * Shows a list of due payment breakups, lets the user pick which to pay, totals them with an
 * optional TDS deduction, and pays from the wallet, topping up through WePaymentActivity when the
 * balance falls short. Selection state lives on the adapter's PaymentBreakup items, and
 * refreshTripSummary turns it into the view model's total, TDS, payable amount and demand list.
 * The Pay button validates the TAN and calls viewModel.refresh(). The walletBalance observer hands
 * its balance to payWithWallet, which either pays at once or opens PaymentDialogFragment. That
 * sheet calls back into onPayRequest or onAddAndPay, and a successful top-up re-runs the Pay click
 * with oneClickPay set so the payment goes through without the sheet.
 */
package com.tortetec.wewallet.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.PaymentBreakupAdapter
import app.databinding3.LayoutPaymentStatusAlertBinding
import app.api.TripApi
import app.di.ApplicationComponentAccess
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.DuePaymentInfo
import com.tortetec.wepaymentv2.WePaymentActivity
import com.tortetec.wepaymentv2.model.WePaymentStatus
import com.tortetec.wewallet.network.response.PaymentBreakup
import com.tortetec.wewallet.R
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.prefs.AppPreferences
import app.payment.ui.InvoiceShareDialog
import app.payment.ui.PaymentDialogFragment
import app.payment.ui.PaymentLinkFragment
import app.payment.ui.PaymentLinkListener
import app.payment4.TransactionHistoryViewModel
import ui.databinding.ActivityDuePaymentBinding
import ui.databinding.TdsInfoBinding
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule

class ActivityDuePayment : BaseActivity<ActivityDuePaymentBinding, TransactionHistoryViewModel>(), ItemCallback<PaymentBreakup>, PaymentDialogFragment.PaymentListener {

    /**
     * Created in setupTripList; all selection reads and totals go through its item list, so it
     * must exist before the first duePayments result arrives.
     */
    private var mAdapterLiveTripPayment: PaymentBreakupAdapter? = null
    /**
     * Kept so the shareInvoiceResult observer can dismiss the sheet once sharing succeeds.
     */
    private var bsShareInvoice: InvoiceShareDialog? = null
    /**
     * Kept so the sharePaymentLinkResult observer can dismiss the sheet once sharing succeeds.
     */
    private var bsSharePaymentLink: PaymentLinkFragment? = null
    /**
     * Count of selected breakups, recomputed by refreshTripSummary and passed to
     * TripApi.loadAmountSummary on each Pay click.
     */
    private var selectedTrip = 0

    /**
     * Replaced in readIntentExtras, so it is null when the intent has no such extra; a non-null
     * value takes precedence over mDemandList in markBreakupsSelected.
     */
    private var mDemandId: String? = ""
    private var mDemandList: LongArray? = null
    /**
     * While true, the first change of the TDS checkbox does not open the TDS dialog; the checkbox
     * listener clears it after any change.
     */
    private var isFirstOpen = true
    /**
     * When true, a sufficient wallet balance pays straight away through onPayRequest instead of
     * showing the confirmation sheet.
     */
    private var oneClickPay = false

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == RESULT_OK) {

            // A missing intent or missing status extra yields null, which falls through to the
            // failed dialog.
            val status = result.data
                ?.let {
                    IntentCompat.getParcelableExtra(
                        it,
                        WePaymentActivity.paymentResultKey,
                        WePaymentStatus::class.java
                    )
                }

            if (status?.isSuccess == true) {
                // Waits 5000 ms before re-running the Pay flow, showing progress meanwhile.
                showProgressBar()
                // Re-run the pay flow once the payment has settled
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        hideProgressBar()
                        // performClick runs the Pay listener synchronously, which resets
                        // oneClickPay to false; setting it to true only afterwards lets a wallet
                        // balance result that arrives later pay without the sheet.
                        binding.btnPay.performClick()
                        oneClickPay = true
                    }, 5000)
            } else {
                showPaymentFailedDialog(AppConstants.paymentStatusFailed)
            }
        } else {
            showPaymentFailedDialog(AppConstants.paymentStatusFailed)
        }

        hideProgressBar()
    }

    /**
     * Each observer hides the progress bar first, because every request started on this screen
     * shows it.
     */
    private fun initObservers() {
        viewModel.duePayments().observe(this) {
            hideProgressBar()
            when (it.status) {
                Resource.Status2.SUCCESS -> {

                    // A response reporting tdsDeducted as true keeps the next checkbox change from
                    // opening the TDS dialog; false or missing lets it open.
                    isFirstOpen = it.data?.tdsDeducted ?: false

                    // Selection flags are set before the items reach the adapter, so breakups
                    // passed in through the intent appear preselected.
                    mAdapterLiveTripPayment?.let { adapterTripHistory ->
                        adapterTripHistory.items = markBreakupsSelected(it.data?.breakups)
                    }

                    binding.btnShareInvoice.visibility =
                        if (it.data?.shareEnabled == true) View.VISIBLE else View.GONE

                    binding.tvHeading.text = it.data?.heading

                    // Totals must be rebuilt whenever the items change, since the view model
                    // amounts are derived only from the selected items.
                    refreshTripSummary()
                }

                else -> showErrorMessage(it.message)
            }
        }

        viewModel.walletBalance().observe(this) {
            hideProgressBar()
            val balance: Long?

            if (it.status == Resource.Status2.SUCCESS) {
                balance = it.data?.balance
                // A null balance is handled inside payWithWallet, which shows an error and logs
                // it.
                payWithWallet(balance)
            } else {
                showErrorMessage(it.message)
            }
        }

        viewModel.walletPayment().observe(this) {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                // The result is set before finish so the caller receives RESULT_OK, and the
                // paymentProcess flag is stored before the success screen opens.
                setResult(RESULT_OK)
                AppPreferences.paymentProcess = true
                finish()
                startActivity(ActivitySuccessDuePayment.createIntent(this))
            } else {
                showErrorMessage(it.message)
            }
        }

        viewModel.shareInvoiceResult().observe(this) {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                // dismissAllowingStateLoss avoids the exception a normal dismiss throws if the
                // result arrives after the activity has saved its state.
                bsShareInvoice?.dismissAllowingStateLoss()
                it.data?.message?.let { it1 -> showToast2(it1) }
            } else {
                showErrorMessage(it.message)
            }
        }

        viewModel.sharePaymentLinkResult().observe(this) {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                bsSharePaymentLink?.dismissAllowingStateLoss()
                it.data?.message?.let { it1 -> showToast2(it1) }
            } else {
                showErrorMessage(it.message)
            }
        }
    }

    private fun readIntentExtras() {
        mDemandId = intent.getStringExtra(AppConstants.demandId)
        mDemandList = intent.getLongArrayExtra(AppConstants.demandList)
    }

    /**
     * With mDemandId set, only the breakup whose demandId matches stays selected. Otherwise the
     * ids in mDemandList are turned into strings and matched as a set; for example [12, 40]
     * becomes {"12","40"} and selects only breakups with those ids. If both are null, or the list
     * or the id array is empty, the flags are left as they came.
     */
    private fun markBreakupsSelected(
        list: ArrayList<PaymentBreakup>?
    ): ArrayList<PaymentBreakup>? {

        when {
            mDemandId != null -> {
                list?.indices?.forEach { i ->
                    list[i]?.isSelected =
                        list[i]?.demandId == mDemandId
                }
            }

            mDemandList != null -> {
                val demands =
                    mDemandList?.map { it.toString() }?.toTypedArray()

                if (!list.isNullOrEmpty() &&
                    !demands.isNullOrEmpty()
                ) {
                    val demandSet = demands.toSet()
                    list.forEach {
                        it.isSelected = demandSet.contains(it.demandId)
                    }
                }
            }
        }

        return list
    }

    /**
     * Returns the demandIds of selected breakups in list order, skipping selected items whose
     * demandId is null.
     */
    private fun collectSelectedBreakupIds(): ArrayList<String> =
        arrayListOf<String>().apply {
            mAdapterLiveTripPayment?.getItemList().orEmpty().forEach {
                if (it.isSelected) {
                    it.demandId?.let { id -> add(id) }
                }
            }
        }

    /**
     * Compares the wallet balance with the payable amount. For example, balance 1000 against 750.0
     * is enough, so a request is built; balance 500 against 750.0 leaves 250.0 to add, which the
     * sheet shows without a request body. A null balance or a payable amount of 0.0 shows an error
     * and logs the session id.
     */
    private fun payWithWallet(balance: Long?) {
        val payableAmount = viewModel.payableAmount().value ?: 0.0

        if (balance != null && payableAmount != 0.0) {
            if (balance - payableAmount >= 0) {
                val body = PayDuePaymentRequest().apply {
                    deductTDS = binding.cbDeductTds.isChecked
                    // The request takes the demand list and TAN already stored in the view model
                    // by refreshTripSummary and the TAN input, so they reflect the selection at
                    // the moment of payment.
                    demandTransactions = viewModel.demandInfoList().value
                    tanNumber = viewModel.tanNumber().value
                }
                if (oneClickPay) {
                    onPayRequest(body)
                } else {
                    showPaymentBottomSheet(
                        payableAmount, body,
                        balance = balance
                    )
                }

            } else {
                // Cleared so that once the balance is short, the next sufficient balance goes
                // through the confirmation sheet again.
                oneClickPay = false
                showPaymentBottomSheet(
                    (payableAmount - balance),
                    balance = balance
                )
            }
        } else {
            showErrorMessage(AppUtils.resolveString(R.string.com_some_error_occured))
            AppUtils.logException(Exception("Issue with wallet Balance " + AppPreferences.sessionId + " "))
        }
    }

    /**
     * The demandIds are captured when the sheet opens, so later selection changes do not affect
     * what is shared; the request carries demandIds, emailIds and documents.
     */
    private fun showInvoiceShareSheet(demandIds: ArrayList<String>) {
        bsShareInvoice = InvoiceShareDialog.newInstance(
            viewModel.duePayments().value?.data?.invoiceItems,
            object : InvoiceShareDialog.ShareListener {
                override fun onSubmit(
                    emails: ArrayList<String>,
                    documents: ArrayList<String>
                ) {
                    showProgressBar()
                    val params = HashMap<String, Any>()
                    params["demandIds"] = demandIds
                    params["emailIds"] = emails
                    params["documents"] = documents
                    viewModel.shareInvoice(params)
                }
            })

        bsShareInvoice?.show(supportFragmentManager, "javaClass")
    }

    /**
     * Opens the payment link sheet for one breakup; the request sends demandId, mode and the
     * entered value, with demandId possibly null.
     */
    private fun showPaymentLinkSheet(demandId: String?) {
        bsSharePaymentLink = PaymentLinkFragment.newInstance(
            viewModel.duePayments().value?.data?.paymentLinkItems,
            object : PaymentLinkListener {
                override fun onSubmit(value: String, mode: String?) {
                    showProgressBar()
                    val params = HashMap<String, Any?>()
                    params["demandId"] = demandId
                    params["mode"] = mode
                    params["value"] = value
                    viewModel.sharePaymentLink(params)
                }
            })

        bsSharePaymentLink?.show(supportFragmentManager, "javaClass")
    }

    private fun setupTripList() {
        binding.rvTripPayments.layoutManager = LinearLayoutManager(this)
        // The activity passes itself as the ItemCallback, so every item change comes back through
        // onItemChanged.
        mAdapterLiveTripPayment = PaymentBreakupAdapter(ArrayList(), this)
        binding.rvTripPayments.adapter = mAdapterLiveTripPayment
    }

    private fun setupToolbar() {

        binding.run {
            toolbar.backButton.visibility = View.VISIBLE
            toolbar.backButton.setColorFilter(Color.BLACK)
            toolbar.endImage.visibility = View.GONE

            // Calls TripApi.loadTripListing before closing the screen.
            toolbar.backButton.setOnClickListener {
                TripApi.loadTripListing()
                finish()
            }
        }
    }

    private fun showTdsDialog() {
        val dialog = Dialog(this)
        val binding = DataBindingUtil.inflate<TdsInfoBinding>(
            LayoutInflater.from(this), R.layout.layout_tds_information,
            null, false
        )

        dialog.setContentView(binding.root)

        binding.closeIcon.setOnClickListener { dialog.dismiss() }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Passes the activity as the PaymentListener, so the sheet's choices come back through
     * onPayRequest or onAddAndPay; body is null when the wallet is short.
     */
    private fun showPaymentBottomSheet(amount: Double, body: PayDuePaymentRequest? = null, balance: Long?) {
        PaymentDialogFragment.newInstance(
            this, amount, body, balance
        ).show(supportFragmentManager, "javaClass")
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; its button dismisses it only when
     * status equals paymentStatusFailed.
     */
    private fun showPaymentFailedDialog(status: String) {
        val statusDialog = Dialog(this, R.style.DialogFullWidth)
        val dialogBinding = DataBindingUtil.inflate<LayoutPaymentStatusAlertBinding>(
            LayoutInflater.from(this), R.layout.layout_payment_status_alert,
            null, false
        )
        dialogBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_circular_cross
            )
        )
        dialogBinding.titleText.text = String.format("Payment failed!")
        dialogBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
        dialogBinding.messageText.text =
            String.format("Your transaction has been failed.")
        dialogBinding.button.text =
            String.format("Try again")
        statusDialog.setContentView(dialogBinding.root)
        statusDialog.setCancelable(false)
        dialogBinding.button.setOnClickListener {
            when (status) {
                AppConstants.paymentStatusFailed -> {
                    statusDialog.dismiss()
                }

            }
        }
        statusDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        statusDialog.show()
    }

    /**
     * Sums only the selected items. For example, two selected breakups of 1000 and 500 with TDS 20
     * and 10 give a total of 1500, TDS 30 and a payable of 1470 with the checkbox checked, or 1500
     * without it, and selectedTrip becomes 2.
     */
    private fun refreshTripSummary() {

        val isEmptyList = mAdapterLiveTripPayment?.getItemList()?.isEmpty() == true

        val demandInfoList = ArrayList<DuePaymentInfo>()

        var tdsTotal = 0.0
        var total = 0.0
        selectedTrip = 0

        mAdapterLiveTripPayment?.getItemList().orEmpty().forEach {

            if (it.isSelected) {
                selectedTrip++
                tdsTotal += it.tdsAmount ?: 0.0
                total += it.amount ?: 0
                demandInfoList.add(DuePaymentInfo().apply {
                    amount = it.amount
                    demandId = it.demandId
                    entityType = it.entityType
                })
            }
        }


        // This method only hides the summary when the list is empty; nothing here shows it again.
        if (isEmptyList) {
            binding.layoutSummary.visibility = View.GONE
        }
        viewModel.tdsAmount().setValue(tdsTotal)
        viewModel.totalAmount().setValue(total)



        // A total of exactly 0.0, such as when nothing is selected, disables Pay and greys it out.
        if (viewModel.totalAmount().value == 0.0) {
            binding.btnPay.isEnabled = false
            binding.btnPay.setBackgroundColor(ContextCompat.getColor(this, R.color.color_black_ternary))
        } else {
            binding.btnPay.isEnabled = true
            binding.btnPay.setBackgroundColor(ContextCompat.getColor(this, R.color.color_black_primary))
        }
        // The payable amount is recomputed here as well as in the checkbox listener, so both paths
        // must apply the same rule.
        if (binding.cbDeductTds.isChecked) {

            viewModel.payableAmount().setValue(
                (viewModel.totalAmount().value ?: 0.0) - (viewModel.tdsAmount().value ?: 0.0)
            )
        } else {

            viewModel.payableAmount().setValue(viewModel.totalAmount().value ?: 0.0)
        }

        viewModel.demandInfoList().setValue(demandInfoList)

    }

    /**
     * TAN is checked only when the response enables TDS and the checkbox is checked; an empty TAN,
     * or one shorter than 10 characters such as a 9-character value, fails with an error message.
     */
    private fun validateTan(): Boolean {

        if(viewModel.duePayments().value?.data?.tdsEnabled == true
              && binding.cbDeductTds.isChecked ) {

            if (TextUtils.isEmpty(viewModel.tanNumber().value)) {

                showErrorMessage(getString(R.string.tan_is_mandatory_for_payment))
                return false
            }

            if((viewModel.tanNumber().value?.length ?: 0)<10) {
                showErrorMessage(getString(R.string.invalid_tan))
                return false
            }
        }



        return true
    }

    /**
     * Shows progress and opens WePaymentActivity for the missing amount; the result lands in
     * paymentLauncher.
     */
    override fun onAddAndPay(dueAmount: Double) {
        showProgressBar()
        paymentLauncher.launch(
            WePaymentActivity.createIntent(this, dueAmount)
        )
    }


    /**
     * Injects dependencies through the wallet activity component; the view model and other
     * injected members are only usable after this runs.
     */
    override fun prepare() {
        DaggerWalletActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWalletActivityModule(WalletActivityModule(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_due_payment
    }

    override fun initView() {
        initObservers()
    }

    /**
     * Intent extras are read before any duePayments result can be handled, since
     * markBreakupsSelected depends on them.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        TripApi.loadInvoicePayment()
        readIntentExtras()
        setupToolbar()
        showProgressBar()
        viewModel.setPaymentCycle(intent?.getStringExtra(AppConstants.paymentCycle))
        setupTripList()

        binding.ivTdsInfo.setOnClickListener { showTdsDialog() }

        binding.btnShareInvoice.setSafeOnClickListener {
            if (collectSelectedBreakupIds().isNotEmpty()) {
                showInvoiceShareSheet(collectSelectedBreakupIds())
                TripApi.loadShareInvoiceData()
            } else {
                showErrorMessage(resources.getString(R.string.error_no_trip_selected))
            }
        }

        // Updates tdsChecked and the payable amount, using total minus TDS when checked and the
        // plain total otherwise, and opens the TDS dialog on check unless isFirstOpen suppresses
        // it.
        binding.cbDeductTds.setOnCheckedChangeListener { buttonView, isChecked ->
            TripApi.loadTdsToggle(isChecked)
            viewModel.tdsChecked().setValue(isChecked)

            if (isChecked) {
                viewModel.payableAmount()
                    .setValue((viewModel.totalAmount().value ?: 0.0) - (viewModel.tdsAmount().value ?: 0.0))
                if(!isFirstOpen) {
                    showTdsDialog()
                }
            } else {
                viewModel.payableAmount().setValue(viewModel.totalAmount().value ?: 0.0)
            }
            isFirstOpen = false


        }

        // Resets oneClickPay so a manual tap always asks for confirmation. If the TAN check fails,
        // nothing is requested, but TripApi.loadAmountSummary is still called with the current
        // amounts.
        binding.btnPay.setOnClickListener {
            oneClickPay = false
            if (validateTan()) {
                showProgressBar()
                setupTouchListeners(binding.layoutContent)
                viewModel.refresh()
            }
            TripApi.loadAmountSummary(
                viewModel.payableAmount().value, viewModel.tdsAmount().value, selectedTrip
            )


        }
    }

    /**
     * The share invoice action opens the payment link sheet for that single breakup; any other
     * action is treated as a selection change and recomputes the totals.
     */
    override fun onItemChanged(item: PaymentBreakup?, position: Int, action: Int) {
        if (action == AppConstants.itemActionShareInvoice) {
            showPaymentLinkSheet(item?.demandId)
            TripApi.loadTripDetails(item?.demandId, item?.amount)
        } else {
            refreshTripSummary()
        }
    }

    /**
     * Sends the payment request; the walletPayment observer handles the outcome.
     */
    override fun onPayRequest(body: PayDuePaymentRequest) {
        showProgressBar()
        viewModel.payDue(body)
    }

    companion object {
    }


}
