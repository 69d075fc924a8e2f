/*
 * Gives the rest of the app access to demand operations such as cancellation, bilti, payments,
 * documents, edit charges, GST, slots, feedback and support, by forwarding every call to one
 * QuareVexDataSource and reading its LiveData back. No state lives here: each property getter
 * reads the data source's field on every access, so all callers share the same streams. Some data
 * source calls are reached from more than one function, and some streams back two properties, so a
 * value seen on one property may have been started by a different function. Observers receive
 * whatever the data source posts, in whatever order calls are made.
 */
package app.demand

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.charges.request.EditChargesRequest
import app.freight.model.DemandDocuments
import app.freight.model.DocumentResponse
import app.freight.model.FreightDetails
import app.freight.model.TransportInfo
import app.model2.MessageResponse
import app.response.SlotResponse
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import app.model.DemandRequest
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.cancellation.bean.ExpiryReason
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Header
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingInputResponse
import com.tortetec.wequote.feature.order.bean.BillNumberResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import demand.datasource.QuareVexDataSource
import quote.AddressValidationRequest
import quote.SharedData

/**
 * Thin pass-through over `QuareVexDataSource`. Each request function starts work in the data
 * source, and its paired LiveData property exposes that data source's result. Callers should call
 * the function and observe the property.
 */
class DemandRepository(
    private val dataSource: QuareVexDataSource
) {

    /**
     * Reading a property never starts a request; only the functions below do.
     */
    val biltiGenerated: LiveData<Resource<QuareVex>>
        get() = dataSource.biltiGenerated

    val biltiInfo: LiveData<Resource<TransportInfo>>
        get() = dataSource.biltiInfo

    val viewDocument: LiveData<Resource<DocumentResponse>>
        get() = dataSource.viewDocument

    /**
     * The names cross here: this property reads dataSource.generateBilti, while the
     * generateBilti() function below starts dataSource.fetchBiltiGenerated.
     */
    val fetchBiltiGenerated: LiveData<Resource<BiltiDetails>>
        get() = dataSource.generateBilti

    /**
     * Both fetchTransshipmentInfo and fetchQuareVex call dataSource.fetchQuareVex, so they share
     * whatever this stream carries.
     */
    val fetchQuareVex: LiveData<Resource<QuareVex>>
        get() = dataSource.quareVex

    val fetchOutstandingPayment: LiveData<Resource<OutstandingPaymentResponse>>
        get() = dataSource.outstandingPayment

    val fetchAdvancePayment: LiveData<Resource<AdvancePaymentResponse>>
        get() = dataSource.advancePayment

    val fetchDemandDocuments: LiveData<Resource<DemandDocuments>>
        get() = dataSource.demandDocuments

    val getReasonList: LiveData<Resource<CancelDemandResponse>>
        get() = dataSource.reasonList

    val cancelDemand: LiveData<Resource<CancelDemandResponse>>
        get() = dataSource.cancelDetails

    /**
     * Kotlin lets a property and a function share the name onDemandCancellation because one is
     * read and the other is called; dummyBilti, updateAddressList, unloadingSlots and several
     * others below follow the same pattern.
     */
    val onDemandCancellation: LiveData<Resource<CancellationResponse>>
        get() = dataSource.demandCancellation

    fun onDemandCancellation(demandId: Long?, request: CancelDemandResponse?) {
        dataSource.onDemandCancellation(demandId, request)
    }

    val updateExpensesAction: LiveData<Resource<MessageResponse>>
        get() = dataSource.updateExpensesAction

    fun updateExpensesAction(demandID: Long?, demandStatusId: Long?, request: HashMap<String, Any?>) {
        dataSource.updateExpensesAction(demandID, demandStatusId, request)
    }

    val dummyBilti: LiveData<Resource<BillNumberResponse>>
        get() = dataSource.dummyBilti

    fun dummyBilti(demand: Long?) {
        dataSource.getDummyBilti(demand)
    }

    val updateAddressList: LiveData<Resource<ArrayList<Places>>>
        get() = dataSource.updateAddressList

    fun updateAddressList(demandId: Long?, request: HashMap<String, Any?>) {
        dataSource.updateAddressList(demandId, request)
    }

    fun getUserGstInfo(gstNo: String) {
        dataSource.getUserGstInfo(gstNo)
    }

    val userGstInfo: LiveData<Resource<GstInfo>>
        get() = dataSource.userGstInfo

    fun saveCancelDemandData(description: String?, ref: Long?) {
        // Wraps the single description in a one-element DemandExpiryRequest and sends the
        // reference as a string. For ref 42 and description "late", the call becomes
        // cancelDemandRequest("42", [ExpiryReason(value = "late")]). A null ref is sent as a null
        // id.
        dataSource.cancelDemandRequest(ref?.toString(), DemandExpiryRequest(arrayListOf(ExpiryReason(value = description))))
    }

    /**
     * This is the same stream as extendExpiryAck, because saveCancelDemandData and
     * extendDemandExpiry both call dataSource.cancelDemandRequest.
     */
    val cancelDemandData: LiveData<Resource<MessageResponse>>
        get() = dataSource.cancelDemandRequest

    fun onSubmitFeedback(demandId: String?, request: HashMap<String, Any?>) {
        dataSource.onSubmitFeedback(demandId, request)
    }

    val feedback: LiveData<Resource<Header>>
        get() = dataSource.feedback

    fun updateUserGst(demandId: Long?, request: HashMap<String, Any?>) {
        dataSource.updateUserGst(demandId, request)
    }

    val updateUserGstStatus: LiveData<Resource<MessageResponse>>
        get() = dataSource.updateUserGst

    fun unloadingSlots(date: Long?, description: String?) {
        dataSource.unloadingSlots(date, description)
    }

    val unloadingSlots: LiveData<Resource<SlotResponse>>
        get() = dataSource.unloadingSlots

    fun fetchDemandDocument(demandID: String, documentType: ArrayList<String>) {
        dataSource.fetchDemandDocument(demandID, documentType)
    }

    fun showInsuranceDetails(demandId: Long?, request: HashMap<String, Any?>) {
        dataSource.showInsuranceDetails(demandId, request)
    }

    val insuranceShared: LiveData<Resource<Any>>
        get() = dataSource.insuranceDetails

    /**
     * Makes the same data source call as getFreightDetails, so the two functions are
     * interchangeable.
     */
    fun fetchEstimate(demandID: String) {
        dataSource.fetchFreightDetails(demandID)
    }

    fun fetchTransshipmentInfo(demand: Long?) {
        dataSource.fetchQuareVex(demand)
    }

    fun requestForTransshipment(demand: Long?, description: String?) {
        dataSource.requestForTransshipment(demand)
    }

    val transShipmentAck: LiveData<Resource<Any>>
        get() = dataSource.requestForTransshipment

    /**
     * Fed by onItemAction, which passes the caller's map to dataSource.unloadingAppointment.
     */
    val termsAck: LiveData<Resource<Any>>
        get() = dataSource.unloadingAppointment

    fun onItemAction(ref: Long?, request: HashMap<String, Any?>) {
        dataSource.unloadingAppointment(ref, request)
    }

    fun getDemandEditCharges(demand: Long?) {
        // Sends a freshly constructed EditChargesRequest with its default values.
        // editDemandCharges sends the caller's own request through this same data source function.
        dataSource.getDemandEditCharges(demand, EditChargesRequest())
    }

    val demandEditCharges: LiveData<Resource<EditChargesResponse>>
        get() = dataSource.demandEditCharges

    fun editDemandCharges(demandId: Long?, request: EditChargesRequest) {
        dataSource.getDemandEditCharges(demandId, request)
    }

    /**
     * Reads the same dataSource.demandEditCharges as demandEditCharges, so fetching charges and
     * editing them both emit on both properties. An observer cannot tell from the property alone
     * which call produced a value.
     */
    val editChargesStatus: LiveData<Resource<EditChargesResponse>>
        get() = dataSource.demandEditCharges

    fun extendDemandExpiry(demandId: String?, description: DemandExpiryRequest?) {
        dataSource.cancelDemandRequest(demandId, description)
    }

    /**
     * A cast view of the same LiveData behind cancelDemandData, so extension and cancellation
     * results appear on both properties.
     */
    val extendExpiryAck: LiveData<Resource<Any>>
        get() = dataSource.cancelDemandRequest as LiveData<Resource<Any>>

    fun generateBilti(demandId: Long?) {
        dataSource.fetchBiltiGenerated(demandId)
    }

    fun payByTripEnd(demandId: String?, request: HashMap<String, Any?>) {
        dataSource.payByTripEnd(demandId, request)
    }

    fun payDuePayment(request: PayDuePaymentRequest) {
        dataSource.payDuePayment(request)
    }

    val payByTripEnd: LiveData<Resource<Any>>
        get() = dataSource.payByTripEnd

    fun getOutstandingPayment() {
        dataSource.fetchOutstandingPayment()
    }

    fun getAdvancePayment(demandId: Long?) {
        dataSource.fetchAdvancePayment(demandId)
    }

    /**
     * Polling variant. Its result arrives on `fetchQuareVex`.
     */
    fun fetchQuareVex(demandId: Long?) {
        // Calls dataSource.fetchQuareVex, the same call fetchTransshipmentInfo makes. In this
        // class, dataSource.fetchQuareVexPoll is reached only through getQuareVexPoll.
        dataSource.fetchQuareVex(demandId)
    }

    val biltiData: LiveData<Resource<Any>>
        get() = dataSource.biltiData

    fun fetchBiltiData(demandId: Long?) {
        dataSource.getBiltiData(demandId)
    }

    fun getQuareVexPoll(demandId: Long?) {
        dataSource.fetchQuareVexPoll(demandId)
    }

    fun getFreightDetails(demandID: String) {
        dataSource.fetchFreightDetails(demandID)
    }

    val fetchFreightDetails: LiveData<Resource<FreightDetails>>
        get() = dataSource.freightDetails

    /**
     * Forwards the four strings positionally, in the same order, to fetchShareResponseEvent.
     */
    fun getConsignerEditStatus(demandID: String, laneName: String, vehicleNumber: String, consignerName: String) {
        dataSource.fetchShareResponseEvent(demandID, laneName, vehicleNumber, consignerName)
    }

    val consignerEditSave: LiveData<Resource<SharedData>>
        get() = dataSource.shareResponseEvent

    /**
     * billNo defaults to null so callers can pass only the demand id. The arguments reach
     * submitBillNumber as bill number first, then demand id, which is the reverse of this
     * signature.
     */
    fun fetchBillNumber(demandId: Long?, billNo: String? = null) {
        dataSource.submitBillNumber(billNo, demandId)
    }

    val billNumber: LiveData<Resource<BillNumberResponse>>
        get() = dataSource.billNumber

    fun fetchBillingInput(demandId: Long?) {
        dataSource.userBillingDetails(demandId)
    }

    val billingInput: LiveData<Resource<BillingInputResponse>>
        get() = dataSource.userBillingDetails

    /**
     * Always passes null as the data source's second argument.
     */
    fun fetchCancelReasons(demandId: Long?) {
        dataSource.getReasonList(demandId, null)
    }

    fun fetchBiltiInfo(demandId: String?) {
        dataSource.biltiInfo(demandId)
    }

    fun fetchDocument(demandId: String?, code: String?) {
        dataSource.viewDocument(demandId, code)
    }

    val validateAddress: LiveData<Resource<Any>>
        get() = dataSource.validateAddress

    /**
     * Forwards to dataSource.validateLocation. The result is read from the validateAddress
     * property above, which shares this function's name.
     */
    fun validateAddress(request: AddressValidationRequest) {
        dataSource.validateLocation(request)
    }

    fun fetchCancelDetails(demandId: Long?) {
        dataSource.getCancelDetails(demandId)
    }

    fun confirmDemand(demandId: String?) {
        dataSource.confirmDemand(demandId)
    }

    val confirmDemand: LiveData<Resource<MessageResponse>>
        get() = dataSource.observeConfirmDemand

    fun fetchRating(demandId: Long?) {
        dataSource.fetchRating(demandId)
    }

    val rating: LiveData<Resource<RatingResponse>>
        get() = dataSource.rating

    fun fetchFaqs(demandId: Long?) {
        dataSource.fetchFaqs(demandId)
    }

    val faqList: LiveData<Resource<FaqListMainResponse>>
        get() = dataSource.faqList

    fun requestSupport(demandId: String?) {
        dataSource.requestSupport(demandId)
    }

    val support: LiveData<Resource<Any>>
        get() = dataSource.support

    fun raiseTicket(request: DemandRequest) {
        dataSource.raiseTicket(request)
    }

    /**
     * Unlike the other streams, this one is typed Resource<Any?>, so its payload may be null.
     */
    val ticket: LiveData<Resource<Any?>>
        get() = dataSource.ticket
}
