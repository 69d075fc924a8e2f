/*
 * Shows a demand's documents in one list, or split into LR and POD lists on loading receipt pages,
 * and opens a document's download link once the adapter reports a pick. initData reads the
 * arguments, builds the adapters and asks the view model for the documents. initView's observers
 * react to three results: the document list, the download link and the charges used for the E-way
 * bill instructions. onResult stores the picked document's type and downloadable flag, and the
 * link observer later reads them. The observers also read pageType, mDemandId and demandStatus,
 * which initData sets from the arguments.
 */
package app.charges.callback

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.DocumentAdapter
import base.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.model.PaymentDetails
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.OtpDetailsBinding
import app.di.ApplicationComponentAccess
import app.trip.expense.TripDocumentTypes as PageTypes
import app.trip.expense.ResourceProvider
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import logging.CrashLogger
import app.freight.model.DocumentInfo
import app.base3.BaseBindingFragment
import app.quarevex.QuareVexViewModel

/**
 * Serves as the ChargesCallback that its DocumentAdapters receive, so a picked document comes back
 * through onResult.
 */
class DemandDocumentsFragment : BaseBindingFragment<OtpDetailsBinding, QuareVexViewModel>(),
    ChargesCallback {

    /**
     * Demand id from the arguments, sent with each view model request and passed to the adapters
     * and the web page bundle.
     */
    private var mDemandId: String? = null
    private var mInvoiceAdapter: DocumentAdapter? = null
    private var mPODAdapter: DocumentAdapter? = null
    private var pbLoader: ContentLoadingProgressBar? = null
    private var mLaneName: String? = null
    /**
     * docType and isCustom are written by onResult and read by the download link observer, so they
     * always describe the most recently picked document.
     */
    private var docType: String? = ""
    private var demandStatus: String? = ""
    /**
     * Page type from the arguments; only a value equal to PageTypes.loadingReceipt selects the
     * split LR and POD layout.
     */
    private var pageType: String? = ""
    private var isCustom = false

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_demand_documets
    }

    /**
     * Builds the activity component and injects this fragment; the module argument is null when
     * the host activity is not a BaseActivity.
     */
    override fun prepare() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(
                    requireActivity().applicationContext
                )
            )
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build().inject(this)
    }

    /**
     * Observes the documents, the download link and the charges.
     */
    override fun initView() {

        // On success, loading receipt pages split the documents between the two adapters, while
        // other pages give the whole list to the single adapter and bind the OTP details.
        viewModel.observeFreightDetails().observe(this) {
            hideLoader()
            binding.loadingBar.visibility = View.GONE
            if (it.status === Resource.Status2.SUCCESS) {
                if (pageType == PageTypes.loadingReceipt) {
                    populateLists(it.data?.documents, it.data?.paymentDetails)
                } else {
                    mInvoiceAdapter?.bind(
                        it.data?.documents,
                        it.data?.paymentDetails,
                        demandStatus,
                        mDemandId
                    )
                    binding.setOtpDetails(it.data?.otpDetails)
                }
                // The empty state follows the raw list, not the split lists, so a receipt page
                // whose documents are neither LR nor POD hides both lists and also hides the empty
                // message.
                setEmptyVisibility(it.data?.documents)
            } else {
                if (it.status === Resource.Status2.ERROR) {
                    // Falls back to the generic error text when the result carries no message.
                    showProgressMessage(
                        it.message ?: AppUtils.resolveString(
                            R.string.com_some_error_occured
                        )
                    )
                } else if (it.status === Resource.Status2.LOADING) {
                    binding.loadingBar.setVisibility(View.VISIBLE)
                }
            }
        }


        // Success with a downloadLink opens it with the lane name as title, demand id as subtitle,
        // status, document type and pending amount; success without a link only hides the loader;
        // every other status, loading included, is logged and shown as an error.
        viewModel.observeRouteDetails().observe(this) {
            hideLoader()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    it.data?.downloadLink?.let { link ->
                        val bundle = Bundle()
                        bundle.putString(AppConstants.WEB_TITLE, mLaneName)
                        bundle.putString(AppConstants.WEB_SUB_TITLE, mDemandId)
                        bundle.putString(AppConstants.DEMAND_STATUS, demandStatus)
                        bundle.putString(AppConstants.DOC_TYPE, docType)
                        // Taken from the current demand fees value, so this is null if the fees
                        // have not arrived yet.
                        bundle.putString(
                            AppConstants.PENDING_AMOUNT,
                            viewModel.observeDemandFees().value?.data?.balance
                        )
                        context?.let { con ->
                            AppUtils.openUrl(
                                con,
                                link,
                                !isCustom,
                                bundle
                            )
                        }
                    }
                }
                else -> {
                    CrashLogger.logException(Exception("" + it.message + " Error " + mDemandId))
                    showProgressMessage(
                        it.message ?: AppUtils.resolveString(
                            R.string.com_some_error_occured
                        )
                    )
                }
            }

        }
        // A successful charges result fills the LR, vehicle and transporter instruction lines.
        viewModel.observeCharges().observe(this) {
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    updateInstructions(
                        it.data?.biltiNumbers,
                        it.data?.vehicleNumber,
                        it.data?.transporterId
                    )
                }
                else -> {
                    showProgressMessage(
                        it.message ?: ResourceProvider.getString(
                            R.string.com_some_error_occured
                        )
                    )
                }
            }

        }
    }

    /**
     * Sets up the lists from the arguments and requests the documents.
     */
    override fun initData(view: View) {
        binding.optionsList.layoutManager = LinearLayoutManager(context)
        binding.historyList.layoutManager = LinearLayoutManager(context)
        val args = arguments
        mDemandId = args?.getString(DEMAND_ID)
        mLaneName = args?.getString(LANE_NAME)
        // Must be read before the adapters are built, because it decides whether the POD adapter
        // exists.
        pageType = args?.getString(PAGE_TYPE)
        demandStatus = args?.getString(STATUS)
        binding.phoneLayout.visibility = View.GONE
        viewModel.fetchTripStatus(mDemandId)
        if (pageType == PageTypes.loadingReceipt) {
            binding.submitButton.text = getString(R.string.od_pod)
            binding.phoneLayout.visibility = View.VISIBLE
            // The POD adapter is created only on loading receipt pages; elsewhere mPODAdapter
            // stays null and its bind call is skipped.
            mPODAdapter = DocumentAdapter(this).also {
                binding.historyList.adapter = it
            }
        }
        mInvoiceAdapter = DocumentAdapter(this).also {
            binding.optionsList.adapter = it
        }
        showLoader()
        // Sends an empty id when the argument was missing; the requested document types depend on
        // the page type.
        viewModel.uploadDocuments(
            mDemandId ?: "",
            PageTypes.getDocumentTypes(pageType)
        )
    }

    /**
     * Records the type and downloadable flag before the request, with the flag false when the info
     * or the flag is null, so the link observer sees this pick.
     */
    override fun onResult(documentInfo: DocumentInfo?) {
        showLoader()
        docType = documentInfo?.type
        isCustom = documentInfo?.downloadable ?: false
        viewModel.updateDemandStatus(mDemandId, documentInfo?.code)
    }

    /**
     * This populates the invoice and POD list
     */
    private fun populateLists(
        list: ArrayList<DocumentInfo>?,
        paymentDetails: PaymentDetails?
    ) {
        // A null list leaves every layout as it was.
        if (list == null) return
        val invoiceList: MutableList<DocumentInfo> =
            ArrayList()
        val podList: MutableList<DocumentInfo> =
            ArrayList()
        // Keeps only types exactly equal to "POD" or "LR"; for example, [LR, POD, INVOICE] yields
        // one LR item and one POD item, and INVOICE is dropped. A null element throws at the
        // non-null assertion.
        for (i in list.indices) {
            if (list[i]!!.type == "POD") {
                podList.add(list[i]!!)
            } else if (list[i]!!.type == "LR") {
                invoiceList.add(list[i]!!)
            }
        }
        // Each group's layout is shown only when its list has at least one item.
        if (invoiceList.size != 0) {
            mInvoiceAdapter?.bind(invoiceList, paymentDetails, demandStatus, mDemandId)
            binding.otpLayout.visibility = View.VISIBLE
        } else {
            binding.otpLayout.visibility = View.GONE
        }
        if (podList.size != 0) {
            mPODAdapter?.bind(podList, paymentDetails, demandStatus, mDemandId)
            binding.phoneLayout.visibility = View.VISIBLE
        } else {
            binding.phoneLayout.visibility = View.GONE
        }

        // Shows the header, button and divider, and switches the included bilti layout to its
        // multi-LR group only.
        binding.headerLayout.setVisibility(View.VISIBLE)
        binding.resendButton.setVisibility(View.VISIBLE)
        binding.dividerView.setVisibility(View.VISIBLE)

        binding.includeGenerateBilti.groupGenerateOptions.setVisibility(View.GONE)
        binding.includeGenerateBilti.groupGenerateAction.setVisibility(View.GONE)
        binding.includeGenerateBilti.groupMultiLr.setVisibility(View.VISIBLE)
        binding.includeGenerateBilti.groupNote.setVisibility(View.GONE)


        // Tapping the multi-LR text closes the host activity.
        binding.includeGenerateBilti.tvClickMultiLR.setSafeOnClickListener {
            activity?.finish()
        }
    }

    private fun updateInstructions(
        biltiNumbers: ArrayList<String>?,
        vehicleNumber: String?,
        transporterId: String?
    ) {
        // The transporter id is interpolated directly, so a null value shows as the text null.
        binding.includeGenerateBilti.tvTransporterId.setText(
            String.format(
                "Under Transportation Details fill Transporter ID: $transporterId"
            )
        )
        // The bold prefix and the line breaks come from the HTML markup, with one line per LR
        // number appended.
        binding.includeGenerateBilti.tvLrNumber.setText(
            Html.fromHtml(
                "<b>a. </b>Fill the LR number as Trans Doc No. " + buildLrNumbersHtml(
                    biltiNumbers
                ) + "<br>(In order to generate multiple E-way Bills, first generate multiple LRs.)"
            )
        )
        binding.includeGenerateBilti.tvVehicleNumber.setText(
            Html.fromHtml(
                "<b>b. </b>Fill the Vehicle Number as: $vehicleNumber"
            )
        )
    }

    /**
     * Puts each number on its own line with a leading break; for example, ["A1","B2"] gives
     * "<br>LR Number : A1<br>LR Number : B2", and a null or empty list gives an empty string.
     */
    private fun buildLrNumbersHtml(biltiNumbers: ArrayList<String>?): String {
        val stringBuilder = StringBuilder()
        val size = biltiNumbers?.size ?: 0
        for (i in 0 until size) {
            stringBuilder.append("<br>LR Number : ").append(biltiNumbers?.get(i))
        }
        return stringBuilder.toString()
    }

    companion object {
        /**
         * Argument keys shared by newInstance and initData.
         */
        private val DEMAND_ID by lazy { "demand_id" }
        private val LANE_NAME by lazy { "lane_name" }
        private val PAGE_TYPE by lazy { "documents_type" }
        private val STATUS by lazy { "trip_status" }
        private val TYPE by lazy { "lr_type" }

        /**
         * Creates the fragment with the demand, page type, status and lane name as arguments.
         */
        fun newInstance(
            demandId: String,
            pageType: String,
            tripLR: String?,
            laneName: String?
        ): DemandDocumentsFragment {
            // tripLR is stored under the STATUS key, which initData reads back as demandStatus.
            val fragment = DemandDocumentsFragment()
            val args = Bundle()
            args.putString(DEMAND_ID, demandId)
            args.putString(LANE_NAME, laneName)
            args.putString(PAGE_TYPE, pageType)
            args.putString(STATUS, tripLR)
            args.putString(STATUS, tripLR)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the empty state only when the list is present and empty.
     */
    private fun setEmptyVisibility(list: ArrayList<DocumentInfo>?) {
        if (list?.isEmpty() == true) {
            binding.logoImage.visibility = View.VISIBLE
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.logoImage.visibility = View.GONE
            binding.errorText.visibility = View.GONE
        }
    }
}
