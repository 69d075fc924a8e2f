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

/**
 * Exposes repository streams and request calls for one demand screen; the ViewModel itself keeps
 * only small UI state.
 */
class QuareVexViewModel : WalletViewModel() {

    private val mRepository: DemandRepository

    private var mToolbarTitle = MutableLiveData<String>()
    private var mSubToolbarTitle = MutableLiveData<String>()

    private var consignmentState: String? = null
    private var demandAction: String? = null
    private var vehicleNumber = ""
    var oldDateTimeValue = ""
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
    var selectedReason: CancellationReasons? = null
        private set
    var openBiltiGenerateSheet = false
    var tripState: String? = null

    /**
     * The repository is built before any stream is read, since every observe field below is taken
     * from it.
     */
    init {
        mRepository = DemandRepository(QuareVexDataSource())
        observeSharedQuareVex = mRepository.observeSharedQuareVex()
        observeInsuranceDeclaration = mRepository.observeInsuranceDeclaration()
        observeQuareVex = mRepository.observeQuareVex()
        observeBiltiGenerated = mRepository.observeBiltiGenerated()
        observeUnloadingSlots = mRepository.observeUnloadingSlots()
        observerPayByTripEnd= mRepository.observePayByTripEnd()
        observeBiltiData = mRepository.observeBiltiData()
        observeBillNumber = mRepository.observeBillNumber()
        observeDummyBilti = mRepository.observeDummyBilti()
        observeRequestForTransshipment = mRepository.observeRequestForTransshipment()
    }

    fun getDemandActionValue(): String? = demandAction

    fun setDemandActionValue(demandAction: String?) {
        this.demandAction = demandAction
    }

    fun getToolbarTitle(): MutableLiveData<String> = mToolbarTitle

    fun getSubToolbarTitle(): MutableLiveData<String> = mSubToolbarTitle

    fun updateDemandInfo(demandID: String, laneName: String, vehicleNumber: String, consignerName: String) {
        mRepository.updateDemandInfo(demandID, laneName, vehicleNumber, consignerName)
    }

    fun refreshDemand(demandID: String){
        mRepository.refreshDemand(demandID)
    }

    /**
     * The scope is not tied to this ViewModel, so the loop runs until the caller cancels the
     * returned Job.
     */
    fun startRepeatingJob(intervalMs: Long, demandId: Long?): Job { // interval in ms
        return CoroutineScope(Dispatchers.Main).launch {
            // Loads first, then waits, so the first fetch happens at once; an interval of 0 gives
            // no pause between loads.
            while (isActive) {
                // A null id is passed to the repository unchanged.
                loadDemand(demandId)
                delay(intervalMs)
            }
        }
    }

    private fun loadDemand(id: Long?) {
        mRepository.loadDemand(id)
    }

    fun updateUnloadingTime(demandId: Long?, timeTs: Long?) {
        // The key "srUnloadingTime" carries the timestamp; a null timeTs is still sent as a
        // present key with a null value.
        mRepository.updateUnloadingTime(demandId, hashMapOf<String, Any?>().apply {
            put("srUnloadingTime", timeTs)
        })
    }

    fun markUnloading(demandId: Long?) {
        mRepository.markDemandStage(demandId, "UNLOADING")
    }

    fun fetchQuareVex(demandId: Long?) {
        mRepository.fetchQuareVex(demandId)
    }

    fun updateDemandRequest(lspId: Long?, label: Long?, request: HashMap<String, Any?>) {
        mRepository.updateDemandRequest(lspId, label, request)
    }

    fun updateBillingInfo(id: Long?, billingType: String?, gstNo: String?, gstAddress: String?, tradeName: String?) {
        // All four keys are always sent, even when their values are null.
        mRepository.updateBillingInfo(id, hashMapOf<String, Any?>().apply {
            put("billingType", billingType)
            put("gstNo", gstNo)
            put("gstAddress", gstAddress)
            put("tradeName", tradeName)
        })
    }

    fun updateDemandStatus(id: String?, vehicleNumber: String?) {
        mRepository.updateDemandStatus(id, vehicleNumber)
    }

    fun fetchUnloadingSlots(demandId: Long?) {
        // The second argument is always null from this screen.
        mRepository.fetchUnloadingSlots(demandId, null)
    }

    fun setSelectedReasonValue(selectedReason: CancellationReasons?) {
        this.selectedReason = selectedReason
    }

    fun fetchBiltiData(demandId: Long?) {
        mRepository.fetchBiltiData(demandId)
    }

    fun updateGstInfo(gstInfo: String) {
        mRepository.updateGstInfo(gstInfo)
    }

    fun clearDemandState() {
        mRepository.clearDemandState()
    }

    fun observeAdvancePayment(): LiveData<Resource<AdvancePaymentResponse>> {
        return mRepository.observeAdvancePayment()
    }

    fun observeCharges(): LiveData<Resource<TransportInfo>> {
        return mRepository.observeCharges()
    }

    fun observeEwayBill(): LiveData<Resource<MessageResponse>> {
        return mRepository.observeEwayBill()
    }

    fun observeCancelDemand(): LiveData<Resource<CancelDemandResponse>> {
        return mRepository.observeCancelDemand()
    }

    fun observeCancelStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.observeCancelStatus()
    }

    fun observeCancellation(): LiveData<Resource<CancellationResponse>> {
        return mRepository.observeCancellation()
    }

    fun observeFreightDetails(): LiveData<Resource<DemandDocuments>> {
        return mRepository.observeFreightDetails()
    }

    fun observeLoadingStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.observeLoadingStatus()
    }

    fun observeDemandHeader(): LiveData<Resource<Header>> {
        return mRepository.observeDemandHeader()
    }

    fun observeDemandFees(): LiveData<Resource<FreightDetails>> {
        return mRepository.observeDemandFees()
    }


    fun observeBiltiDetails(): LiveData<Resource<BiltiDetails>> {
        return mRepository.observeBiltiDetails()
    }

    fun observeOutstandingPayment(): LiveData<Resource<OutstandingPaymentResponse>> {
        return mRepository.observeOutstandingPayment()
    }

    fun observeCancelDemandResult(): LiveData<Resource<CancelDemandResponse>> {
        return mRepository.observeCancelDemandResult()
    }

    fun observeInsuranceStatus(): LiveData<Resource<Any>> {
        return mRepository.observeInsuranceStatus()
    }

    fun observeUnloadingStatus(): LiveData<Resource<MessageResponse>> {
        return mRepository.observeUnloadingStatus()
    }

    fun observeBillingInput(): LiveData<Resource<BillingInputResponse>> {
        return mRepository.observeBillingInput()
    }

    fun observeGstInfo(): LiveData<Resource<GstInfo>> {
        return mRepository.observeGstInfo()
    }

    fun observeRouteDetails(): LiveData<Resource<DocumentResponse>> {
        return mRepository.observeRouteDetails()
    }

    fun fetchTripStatus(tripId: String?) {
        mRepository.fetchTripStatus(tripId)
    }

    fun expireDemand(vehicleNo: String?, request: DemandExpiryRequest?) {
        mRepository.expireDemand(vehicleNo, request)
    }

    fun updateCancelDemand(demandId: Long?, request: CancelDemandResponse) {
        mRepository.updateCancelDemand(demandId, request)
    }

    fun fetchDemandLane(date: String?) {
        mRepository.fetchDemandLane(date)
    }

    fun updateDemandField(demandId: String?, value: String) {
        // The value is sent under the single key "value".
        mRepository.updateDemandField(demandId, hashMapOf<String, Any?>().apply {
            put("value", value)
        })
    }

    fun uploadDocuments(demandID: String, documentType: ArrayList<String>) {
        mRepository.uploadDocuments(demandID, documentType)
    }

    fun submitPayment(demandID: String, voucherId: Long?, paymentSubMode: String?) {
        // Both keys are always present, so a null voucherId or paymentSubMode is sent as null
        // rather than left out.
        mRepository.submitPayment(demandID, hashMapOf<String, Any?>().apply {
            put("paymentSubMode", paymentSubMode)
            put("voucherId", voucherId)
        })
    }

    fun submitConsignment(txn: String?, demandId: Long?) {
        mRepository.submitConsignment(txn, demandId)
    }

    fun fetchLoadingDetails(demandId: Long?) {
        mRepository.fetchLoadingDetails(demandId)
    }

    fun fetchPayment(demandId: Long?) {
        mRepository.fetchPayment(demandId)
    }

    fun fetchDummyBilti(demandId: Long?) {
        mRepository.fetchDummyBilti(demandId)
    }

    fun requestBillNumber(demandId: Long?) {
        mRepository.requestBillNumber(demandId)
    }

    /**
     * Starts at AppConstants.PaymentConstants.defaultAdvancePaymentMode() until
     * setAdvancePaymentMode is called.
     */
    fun getAdvancePaymentMode(): Int = advancePaymentMode

    fun setAdvancePaymentMode(advancePaymentMode: Int) {
        this.advancePaymentMode = advancePaymentMode
    }

    fun fetchDemandById(demandID: String) {
        mRepository.fetchDemandById(demandID)
    }

    fun fetchBillingInfo(demandId: Long?) {
        mRepository.fetchBillingInfo(demandId)
    }

    fun fetchDemandStatus(demandId: Long?) {
        mRepository.fetchDemandStatus(demandId)
    }

    fun setConsignmentState(txn: String?) {
        consignmentState = txn
    }
}
