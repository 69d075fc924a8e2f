/*
 * Screen ViewModel that forwards demand, bilti, payment, cancellation and support requests to one
 * DemandRepository built on QuareVexDataSource. It exposes the repository's LiveData streams to
 * the UI. Request methods return nothing; their responses arrive on those streams, whose names
 * often differ from the request names. Some streams are shared, so one observer can see responses
 * from more than one request. It also holds small screen state: the demand action, the chosen
 * cancel reason, the advance payment mode and the consignment state. startRepeatingJob polls the
 * demand until the caller cancels the returned Job.
 */
package app.quarevex

import analytics.keys.AppConstants
import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Header
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingInputResponse
import com.tortetec.wequote.feature.order.bean.BillNumberResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import demand.datasource.QuareVexDataSource
import app.demand.DemandRepository
import app.freight.model.DemandDocuments
import app.freight.model.DocumentResponse
import app.freight.model.FreightDetails
import app.freight.model.TransportInfo
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.model2.MessageResponse
import quote.SharedData
import app.response.SlotResponse
import app.wallet.WalletViewModel
import app.model.DemandRequest
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse

class QuareVexViewModel : WalletViewModel() {

    private val mRepository: DemandRepository

    private var mToolbarTitle = MutableLiveData<String>()
    private var mSubToolbarTitle = MutableLiveData<String>()

    /**
     * Set by setConsignmentState and reset to null by clearDemandState.
     */
    private var consignmentState: String? = null
    private var demandAction: String? = null
    private var vehicleNumber = ""
    var oldDateTimeValue = ""
    /**
     * Starts at the default advance payment mode from AppConstants and changes only through
     * setAdvancePaymentMode.
     */
    private var advancePaymentMode = AppConstants.PaymentConstants.defaultAdvancePaymentMode()
    val observeSharedQuareVex: LiveData<Resource<SharedData>>
    private val observeInsuranceDeclaration: LiveData<Resource<Any>>
    val observeQuareVex: LiveData<Resource<QuareVex>>
    val observeBiltiGenerated: LiveData<Resource<QuareVex>>
    val observeUnloadingSlots: LiveData<Resource<SlotResponse>>
    val observerPayByTripEnd: LiveData<Resource<Any>>
    val observeBiltiData: LiveData<Resource<Any>>
    val observeBillNumber: LiveData<Resource<BillNumberResponse>>
    val observeDummyBilti: LiveData<Resource<BillNumberResponse>>
    val observeRequestForTransshipment: LiveData<Resource<Any>>
    /**
     * Public to read, but changed only through setSelectedReasonValue.
     */
    var selectedReason: CancellationReasons? = null
        private set
    var openBiltiGenerateSheet = false
    var tripState: String? = null

    /**
     * The repository must be created first, because every observe field below is bound once to one
     * of its LiveData objects. Observers attached to these fields therefore see every later
     * response the repository posts there.
     */
    init {
        mRepository = DemandRepository(QuareVexDataSource())
        observeSharedQuareVex = mRepository.consignerEditSave
        observeInsuranceDeclaration = mRepository.insuranceShared
        observeQuareVex = mRepository.fetchQuareVex
        observeBiltiGenerated = mRepository.biltiGenerated
        observeUnloadingSlots = mRepository.unloadingSlots
        observerPayByTripEnd= mRepository.payByTripEnd
        observeBiltiData = mRepository.biltiData
        observeBillNumber = mRepository.billNumber
        observeDummyBilti = mRepository.dummyBilti
        observeRequestForTransshipment = mRepository.transShipmentAck
    }

    fun getDemandActionValue(): String? = demandAction

    fun setDemandActionValue(demandAction: String?) {
        this.demandAction = demandAction
    }

    /**
     * Hands out the MutableLiveData itself, so callers post the title directly; nothing in this
     * class writes to it.
     */
    fun getToolbarTitle(): MutableLiveData<String> = mToolbarTitle

    fun getSubToolbarTitle(): MutableLiveData<String> = mSubToolbarTitle

    fun updateDemandInfo(demandID: String, laneName: String, vehicleNumber: String, consignerName: String) {
        mRepository.getConsignerEditStatus(demandID, laneName, vehicleNumber, consignerName)
    }

    fun refreshDemand(demandID: String){
        mRepository.fetchEstimate(demandID)
    }

    /**
     * The scope is a new one on the Main dispatcher and is not tied to this ViewModel, so the loop
     * runs until the caller cancels the returned Job. The first load runs at once, then one runs
     * after each delay. For example, intervalMs = 5000 loads at about 0 s, 5 s and 10 s.
     * Cancelling during delay ends the loop before the next load.
     */
    fun startRepeatingJob(intervalMs: Long, demandId: Long?): Job { // interval in ms
        return CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                loadDemand(demandId)
                delay(intervalMs)
            }
        }
    }

    private fun loadDemand(id: Long?) {
        mRepository.getQuareVexPoll(id)
    }

    fun updateUnloadingTime(demandId: Long?, timeTs: Long?) {
        // The time is sent under the key "srUnloadingTime". A null timeTs is still put into the
        // map as an entry.
        mRepository.onItemAction(demandId, hashMapOf<String, Any?>().apply {
            put("srUnloadingTime", timeTs)
        })
    }

    fun markUnloading(demandId: Long?) {
        // Uses the same onItemAction call as updateUnloadingTime, but with the map stage =
        // "UNLOADING".
        mRepository.onItemAction(demandId, hashMapOf<String, Any?>("stage" to "UNLOADING"))
    }

    /**
     * fetchDemandStatus makes this same repository call.
     */
    fun fetchQuareVex(demandId: Long?) {
        mRepository.fetchQuareVex(demandId)
    }

    fun updateDemandRequest(lspId: Long?, label: Long?, request: HashMap<String, Any?>) {
        mRepository.updateExpensesAction(lspId, label, request)
    }

    fun updateBillingInfo(id: Long?, billingType: String?, gstNo: String?, gstAddress: String?, tradeName: String?) {
        // All four billing keys go into the map even when their values are null.
        mRepository.updateUserGst(id, hashMapOf<String, Any?>().apply {
            put("billingType", billingType)
            put("gstNo", gstNo)
            put("gstAddress", gstAddress)
            put("tradeName", tradeName)
        })
    }

    fun updateDemandStatus(id: String?, vehicleNumber: String?) {
        mRepository.fetchDocument(id, vehicleNumber)
    }

    fun fetchUnloadingSlots(demandId: Long?) {
        // Slots are looked up by demand here; fetchDemandLane makes the same call by date with a
        // null demand id.
        mRepository.unloadingSlots(demandId, null)
    }

    fun setSelectedReasonValue(selectedReason: CancellationReasons?) {
        this.selectedReason = selectedReason
    }

    fun fetchBiltiData(demandId: Long?) {
        mRepository.fetchBiltiData(demandId)
    }

    fun updateGstInfo(gstInfo: String) {
        mRepository.getUserGstInfo(gstInfo)
    }

    fun clearDemandState() {
        consignmentState = null
    }

    fun observeAdvancePayment(): LiveData<Resource<AdvancePaymentResponse>> {
        return mRepository.fetchAdvancePayment
    }

    fun observeCharges(): LiveData<Resource<TransportInfo>> {
        return mRepository.biltiInfo
    }

    /**
     * Returns the same LiveData as observeBillNumber. Both requestBillNumber and submitConsignment
     * call fetchBillNumber, so observers of either field get the responses from both.
     */
    fun observeEwayBill(): LiveData<Resource<BillNumberResponse>> {
        return mRepository.billNumber
    }

    fun observeCancelDemand(): LiveData<Resource<CancelDemandResponse>> {
        return mRepository.cancelDemand
    }

    fun observeCancelStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.cancelDemandData
    }

    fun observeCancellation(): LiveData<Resource<CancellationResponse>> {
        return mRepository.onDemandCancellation
    }

    fun observeFreightDetails(): LiveData<Resource<DemandDocuments>> {
        return mRepository.fetchDemandDocuments
    }

    fun observeLoadingStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.updateExpensesAction
    }

    fun observeDemandHeader(): LiveData<Resource<Header>> {
        return mRepository.feedback
    }

    fun observeDemandFees(): LiveData<Resource<FreightDetails>> {
        return mRepository.fetchFreightDetails
    }


    fun observeBiltiDetails(): LiveData<Resource<BiltiDetails>> {
        return mRepository.fetchBiltiGenerated
    }

    fun observeOutstandingPayment(): LiveData<Resource<OutstandingPaymentResponse>> {
        return mRepository.fetchOutstandingPayment
    }

    fun observeCancelDemandResult(): LiveData<Resource<CancelDemandResponse>> {
        return mRepository.getReasonList
    }

    fun observeInsuranceStatus(): LiveData<Resource<Any>> {
        return mRepository.termsAck
    }

    /**
     * Despite the name, this returns the updateUserGstStatus stream, the same repository name as
     * the updateUserGst call made by updateBillingInfo.
     */
    fun observeUnloadingStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.updateUserGstStatus
    }

    fun observeBillingInput(): LiveData<Resource<BillingInputResponse>> {
        return mRepository.billingInput
    }

    fun observeGstInfo(): LiveData<Resource<GstInfo>> {
        return mRepository.userGstInfo
    }

    fun observeRouteDetails(): LiveData<Resource<DocumentResponse>> {
        return mRepository.viewDocument
    }

    fun fetchTripStatus(tripId: String?) {
        mRepository.fetchBiltiInfo(tripId)
    }

    fun expireDemand(vehicleNo: String?, request: DemandExpiryRequest?) {
        mRepository.extendDemandExpiry(vehicleNo, request)
    }

    fun updateCancelDemand(demandId: Long?, request: CancelDemandResponse) {
        mRepository.onDemandCancellation(demandId, request)
    }

    fun fetchDemandLane(date: String?) {
        // Passes a null demand id and looks the slots up by date alone.
        mRepository.unloadingSlots(null, date)
    }

    fun updateDemandField(demandId: String?, value: String) {
        // The string id is turned into a Long with toLongOrNull. For example, "123" becomes 123,
        // while "abc" or null becomes null and is passed on as null.
        mRepository.onItemAction(demandId?.toLongOrNull(), hashMapOf<String, Any?>().apply {
            put("value", value)
        })
    }

    fun uploadDocuments(demandID: String, documentType: ArrayList<String>) {
        mRepository.fetchDemandDocument(demandID, documentType)
    }

    fun submitPayment(demandID: String, voucherId: Long?, paymentSubMode: String?) {
        // Sends paymentSubMode and voucherId as map entries; null values are kept.
        mRepository.payByTripEnd(demandID, hashMapOf<String, Any?>().apply {
            put("paymentSubMode", paymentSubMode)
            put("voucherId", voucherId)
        })
    }

    fun submitConsignment(txn: String?, demandId: Long?) {
        // Passes txn as a second argument; requestBillNumber calls the same repository method with
        // only the demand id.
        mRepository.fetchBillNumber(demandId, txn)
    }

    fun fetchLoadingDetails(demandId: Long?) {
        mRepository.generateBilti(demandId)
    }

    fun fetchPayment(demandId: Long?) {
        mRepository.getAdvancePayment(demandId)
    }

    fun fetchDummyBilti(demandId: Long?) {
        mRepository.dummyBilti(demandId)
    }

    fun requestBillNumber(demandId: Long?) {
        mRepository.fetchBillNumber(demandId)
    }

    /**
     * The mode is an Int; it holds the AppConstants default until setAdvancePaymentMode is called.
     */
    fun getAdvancePaymentMode(): Int = advancePaymentMode

    fun setAdvancePaymentMode(advancePaymentMode: Int) {
        this.advancePaymentMode = advancePaymentMode
    }

    fun fetchDemandById(demandID: String) {
        mRepository.getFreightDetails(demandID)
    }

    fun fetchBillingInfo(demandId: Long?) {
        mRepository.fetchBillingInput(demandId)
    }

    fun fetchDemandStatus(demandId: Long?) {
        mRepository.fetchQuareVex(demandId)
    }

    fun setConsignmentState(txn: String?) {
        consignmentState = txn
    }

    /**
     * The JvmName makes Java callers see ratingLiveData() instead of getRating().
     */
    @get:JvmName("ratingLiveData")
    val rating: LiveData<Resource<RatingResponse>> get() = mRepository.rating

    /**
     * Like the other getters here, this reads the repository's property on each access instead of
     * holding its own copy.
     */
    val bookingResult: LiveData<Resource<MessageResponse>> get() = mRepository.confirmDemand

    val supportResult: LiveData<Resource<Any>> get() = mRepository.support

    val ticketResult: LiveData<Resource<Any?>> get() = mRepository.ticket

    val faqList: LiveData<Resource<FaqListMainResponse>> get() = mRepository.faqList

    fun fetchRating(demandId: Long?) {
        mRepository.fetchRating(demandId)
    }

    fun fetchFaqs(demandId: Long?) {
        mRepository.fetchFaqs(demandId)
    }


    fun fetchOutstandingPayment() {
        mRepository.getOutstandingPayment()
    }

    /** The booking's cancel reasons, which arrive on observeCancelDemandResult. */
    fun fetchConfirmationDetails(demandId: Long?) {
        mRepository.fetchCancelReasons(demandId)
    }

    /** The cancel details with their reasons, which arrive on observeCancelDemand. */
    fun fetchCancellationReasons(demandId: Long?) {
        mRepository.fetchCancelDetails(demandId)
    }

    fun bookDemand(demandId: Long?) {
        // Converts the Long id with toString; a null id stays null. completePayment makes the same
        // confirmDemand call with a String id, so both results arrive on bookingResult.
        mRepository.confirmDemand(demandId?.toString())
    }

    fun completePayment(demandId: String?) {
        mRepository.confirmDemand(demandId)
    }

    fun requestDemandAction(demandId: Long?) {
        // The second argument of requestForTransshipment is always null here.
        mRepository.requestForTransshipment(demandId, null)
    }

    /** Pays the demand's advance; the result arrives on observerPayByTripEnd. */
    fun initiatePayment(request: PayDuePaymentRequest) {
        mRepository.payDuePayment(request)
    }

    fun requestSupport(demandId: String?) {
        mRepository.requestSupport(demandId)
    }

    fun raiseTicket(demandId: String?, name: String?, description: String?, query: String?) {
        mRepository.raiseTicket(DemandRequest().apply {
            // Only demandId is converted; a non-numeric string becomes null, while name,
            // description and query are passed unchanged.
            this.demandId = demandId?.toLongOrNull()
            this.name = name
            this.description = description
            this.query = query
        })
    }
}
