/*
 * Wraps the demand, payment, help and account endpoints of three Retrofit services and publishes
 * every response into its own LiveData, so a caller fires a method and reads the outcome from the
 * matching read-only property. Each method returns at once, and the work runs in a fresh
 * coroutine. That coroutine awaits the service call, turns the response into a Resource with
 * toApiResult() and posts it. The MutableLiveData fields are the only state, and two pairs of
 * methods write to one shared field: payByTripEnd with payDuePayment, and fetchQuareVex with
 * fetchQuareVexPoll. No call order is required between methods; showInsuranceDetails alone chains
 * two requests in a fixed order.
 */
package demand.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics.keys.Resource
import analytics.keys.RetrofitProvider

import app.charges.request.EditChargesRequest

import app.freight.model.DemandDocuments
import app.freight.model.DocumentResponse
import app.freight.model.FreightDetails
import app.freight.model.TransportInfo

import app.model2.MessageResponse

import app.response.SlotResponse

import app.ui.ioDispatcherWith
import app.ui.toApiResult

import com.tortetec.webase.AppUtils

import com.tortetec.webase.response.Places
import com.tortetec.wecommon.network.BaseNetworkInterface
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import com.tortetec.weaccount.network.AccountInterface
import app.model.DemandRequest
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import java.util.WeakHashMap
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Header
import com.tortetec.wequote.feature.demandOrder.bean.billingInput.BillingInputResponse
import com.tortetec.wequote.feature.order.bean.BillNumberResponse
import com.tortetec.wequote.feature.order.bean.DemandInterface
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse

import quote.AddressValidationRequest
import quote.ShareRequest
import quote.SharedData

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no demand state beyond the LiveData fields, so a screen must observe the same instance it
 * calls. A second instance builds its own services and fields, and neither sees nor overwrites the
 * first one's results.
 */
class QuareVexDataSource {

    /**
     * Service for the demand endpoints; every method uses it except payDuePayment, getUserGstInfo,
     * fetchRating, fetchFaqs, requestSupport and raiseTicket.
     */
    private val mClient = RetrofitProvider.getClient3().create(DemandInterface::class.java)
    /**
     * Used by payDuePayment, getUserGstInfo, fetchRating, fetchFaqs and requestSupport.
     */
    private val baseClient = RetrofitProvider.getClient3().create(BaseNetworkInterface::class.java)
    /**
     * Used only by raiseTicket.
     */
    private val accountClient = RetrofitProvider.getClient3().create(AccountInterface::class.java)
    /**
     * Each backing field is written with postValue from the launched coroutines, which may run off
     * the main thread. LiveData hands posted values to the main thread, and when two posts land
     * before it runs, it delivers only the later one.
     */
    private val _shareResponseEvent = MutableLiveData<Resource<SharedData>>()
    private val _insuranceDetails = MutableLiveData<Resource<Any>>()
    private val _demandDocuments = MutableLiveData<Resource<DemandDocuments>>()
    private val _freightDetails = MutableLiveData<Resource<FreightDetails>>()
    private val _generateBilti = MutableLiveData<Resource<BiltiDetails>>()
    private val _updateInsuranceDetails = MutableLiveData<Resource<Void>>()
    private val _viewDocument = MutableLiveData<Resource<DocumentResponse>>()
    /**
     * Holds the same response type as _cancelDetails but is fed only by getReasonList, so the
     * reason list and the cancel details reach different observers.
     */
    private val _reasonList = MutableLiveData<Resource<CancelDemandResponse>>()
    private val _cancelDemandRequest = MutableLiveData<Resource<MessageResponse>>()
    private val _observeConfirmDemand = MutableLiveData<Resource<MessageResponse>>()
    private val _observeConfirmDemandPatch = MutableLiveData<Resource<MessageResponse>>()
    private val _detentionPolicyPopup = MutableLiveData<Resource<Any>>()
    private val _biltiInfo = MutableLiveData<Resource<TransportInfo>>()
    private val _quareVex = MutableLiveData<Resource<QuareVex>>()
    private val _biltiGenerated = MutableLiveData<Resource<QuareVex>>()
    private val _advancePayment = MutableLiveData<Resource<AdvancePaymentResponse>>()
    private val _feedback = MutableLiveData<Resource<Header>>()
    private val _outstandingPayment = MutableLiveData<Resource<OutstandingPaymentResponse>>()
    private val _cancelDetails = MutableLiveData<Resource<CancelDemandResponse>>()
    private val _demandCancellation = MutableLiveData<Resource<CancellationResponse>>()
    private val _payByTripEnd = MutableLiveData<Resource<Any>>()
    private val _updateExpensesAction = MutableLiveData<Resource<MessageResponse>>()
    private val _userBillingDetails = MutableLiveData<Resource<BillingInputResponse>>()
    private val _userGSTInfo = MutableLiveData<Resource<GstInfo>>()
    private val _updateUserGST = MutableLiveData<Resource<MessageResponse>>()
    private val _unloadingSlots = MutableLiveData<Resource<SlotResponse>>()
    private val _unloadingAppointment = MutableLiveData<Resource<Any>>()
    private val _validateAddress = MutableLiveData<Resource<Any>>()
    private val _biltiData = MutableLiveData<Resource<Any>>()
    private val _billNumber = MutableLiveData<Resource<BillNumberResponse>>()
    private val _dummyBilti = MutableLiveData<Resource<BillNumberResponse>>()
    private val _demandEditCharges = MutableLiveData<Resource<EditChargesResponse>>()
    private val _updateAddressList = MutableLiveData<Resource<ArrayList<Places>>>()
    private val _requestForTransshipment = MutableLiveData<Resource<Any>>()
    private val _rating = MutableLiveData<Resource<RatingResponse>>()
    private val _faqList = MutableLiveData<Resource<FaqListMainResponse>>()
    private val _support = MutableLiveData<Resource<Any>>()
    /**
     * Typed Resource<Any?>, so its getter ticket is the one property whose payload type admits
     * null.
     */
    private val _ticket = MutableLiveData<Resource<Any?>>()

    /**
     * Not every MutableLiveData has a public getter here. _updateInsuranceDetails is posted to but
     * not exposed; _observeConfirmDemandPatch and _detentionPolicyPopup are never exposed or posted
     * to by this class.
     */
    val insuranceDetails: LiveData<Resource<Any>> get() = _insuranceDetails

    /**
     * Each property returns its backing field typed as LiveData, so callers can observe it but
     * only this class can post to it.
     */
    val requestForTransshipment: LiveData<Resource<Any>> get() = _requestForTransshipment

    val rating: LiveData<Resource<RatingResponse>> get() = _rating

    val faqList: LiveData<Resource<FaqListMainResponse>> get() = _faqList

    val support: LiveData<Resource<Any>> get() = _support

    val ticket: LiveData<Resource<Any?>> get() = _ticket

    val shareResponseEvent: LiveData<Resource<SharedData>> get() = _shareResponseEvent

    val demandDocuments: LiveData<Resource<DemandDocuments>> get() = _demandDocuments

    val freightDetails: LiveData<Resource<FreightDetails>> get() = _freightDetails

    val generateBilti: LiveData<Resource<BiltiDetails>> get() = _generateBilti

    val viewDocument: LiveData<Resource<DocumentResponse>> get() = _viewDocument

    val reasonList: LiveData<Resource<CancelDemandResponse>> get() = _reasonList

    val cancelDemandRequest: LiveData<Resource<MessageResponse>> get() = _cancelDemandRequest

    val observeConfirmDemand: LiveData<Resource<MessageResponse>> get() = _observeConfirmDemand

    val biltiInfo: LiveData<Resource<TransportInfo>> get() = _biltiInfo

    val quareVex: LiveData<Resource<QuareVex>> get() = _quareVex

    val biltiGenerated: LiveData<Resource<QuareVex>> get() = _biltiGenerated

    val advancePayment: LiveData<Resource<AdvancePaymentResponse>> get() = _advancePayment

    val feedback: LiveData<Resource<Header>> get() = _feedback

    val outstandingPayment: LiveData<Resource<OutstandingPaymentResponse>> get() = _outstandingPayment

    val cancelDetails: LiveData<Resource<CancelDemandResponse>> get() = _cancelDetails

    val demandCancellation: LiveData<Resource<CancellationResponse>> get() = _demandCancellation

    val payByTripEnd: LiveData<Resource<Any>> get() = _payByTripEnd

    val updateExpensesAction: LiveData<Resource<MessageResponse>> get() = _updateExpensesAction

    val userBillingDetails: LiveData<Resource<BillingInputResponse>> get() = _userBillingDetails

    val userGstInfo: LiveData<Resource<GstInfo>> get() = _userGSTInfo

    val updateUserGst: LiveData<Resource<MessageResponse>> get() = _updateUserGST

    val unloadingSlots: LiveData<Resource<SlotResponse>> get() = _unloadingSlots

    val unloadingAppointment: LiveData<Resource<Any>> get() = _unloadingAppointment

    val validateAddress: LiveData<Resource<Any>> get() = _validateAddress

    val biltiData: LiveData<Resource<Any>> get() = _biltiData

    val billNumber: LiveData<Resource<BillNumberResponse>> get() = _billNumber

    val dummyBilti: LiveData<Resource<BillNumberResponse>> get() = _dummyBilti

    val demandEditCharges: LiveData<Resource<EditChargesResponse>> get() = _demandEditCharges

    val updateAddressList: LiveData<Resource<ArrayList<Places>>> get() = _updateAddressList

    /**
     * Every public method below follows one pattern. It starts a new CoroutineScope built from the
     * matching LiveData's ioDispatcherWith() context, awaits one DemandInterface call and posts
     * its toApiResult() to that LiveData. If an exception is thrown, it is logged and thrown on, so
     * the scope's ioDispatcherWith() handler posts it to that LiveData as an error.
     */
    fun onDemandCancellation(demandId: Long?, cancelDemandResponse: CancelDemandResponse?) {
        // A new scope is built per call and never stored, so nothing here cancels it. Calling
        // twice runs two requests in parallel, and the observer ends up with whichever result is
        // posted last.
        CoroutineScope(ioDispatcherWith(_demandCancellation)).launch {
            try {
                _demandCancellation.postValue(
                    mClient.onDemandCancellation(demandId, cancelDemandResponse).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * demandId goes in as a String, while the body is a free-form map whose values are passed as
     * given.
     */
    fun onSubmitFeedback(demandId: String?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_feedback)).launch {
            try {
                _feedback.postValue(mClient.onSubmitFeedback(demandId, request).toApiResult())
            } catch (e: Exception) {
                // Logs through BaseUtils instead of AppUtils, as updateAddressList does; the
                // rethrow below matches the other methods.
                com.tortetec.webase.BaseUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Sends the request map with the demand id to the trip-end payment endpoint. The result
     * payload is typed Any, so observers must inspect or cast it themselves.
     */
    fun payByTripEnd(demandId: String?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_payByTripEnd)).launch {
            try {
                _payByTripEnd.postValue(
                    mClient.payByTripEnd(demandId, request).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Pays through the payment API (BaseNetworkInterface) and posts the outcome with the
     * pay-by-trip-end results, so one observer follows either payment.
     */
    fun payDuePayment(request: PayDuePaymentRequest) {
        CoroutineScope(ioDispatcherWith(_payByTripEnd)).launch {
            try {
                _payByTripEnd.postValue(baseClient.payDuePayment(request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Fetches the TransportInfo for the demand into biltiInfo; a null demandId is handed to the
     * service unchanged.
     */
    fun biltiInfo(demandId: String?) {
        CoroutineScope(ioDispatcherWith(_biltiInfo)).launch {
            try {
                _biltiInfo.postValue(mClient.getBiltiInfo(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Sends the request's entries (as text) to the insurance endpoint when there are any, then
     * reads the insurance declaration back into insuranceDetails.
     */
    fun showInsuranceDetails(demandId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_insuranceDetails)).launch {
            try {
                // An empty map skips the update, so the method makes one request instead of two.
                // For example, showInsuranceDetails(7, hashMapOf()) only reads the declaration.
                if (request.isNotEmpty()) {
                    // Every value is turned into text with toString(), so a value of 5 goes out as
                    // "5" and a null value goes out as the string "null". mapValues gives a
                    // read-only Map, which HashMap(...) copies for the call. The update is awaited
                    // before the read below, so the read is sent only after the update completes;
                    // if the update throws, the read never happens.
                    _updateInsuranceDetails.postValue(
                        mClient.updateInsuranceDetails(demandId?.toString(), HashMap(request.mapValues { it.value.toString() })).toApiResult()
                    )
                }
                // Because of the safe call, a null demandId stays null here rather than becoming
                // the text "null".
                _insuranceDetails.postValue(mClient.getInsuranceDeclaration(demandId?.toString()).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Sends only the demand id; the outcome payload is untyped (Any).
     */
    fun requestForTransshipment(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_requestForTransshipment)).launch {
            try {
                _requestForTransshipment.postValue(
                    mClient.requestForTransshipment(demandId).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun cancelDemandRequest(demandId: String?, cancelDemandRequest: DemandExpiryRequest?) {
        CoroutineScope(ioDispatcherWith(_cancelDemandRequest)).launch {
            try {
                val cancelDemandApi =
                    mClient.cancelDemandRequest(demandId, cancelDemandRequest).toApiResult()
                // When the result has data, the first reason's value replaces whatever message the
                // server returned. For example, reasons [A, B] set message to A.value, while null
                // or empty reasons set it to null. When data is null, the assignment is skipped
                // and the result is posted as received.
                cancelDemandApi.data?.message =
                    cancelDemandRequest?.reasons?.firstOrNull()?.value
                _cancelDemandRequest.postValue(cancelDemandApi)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * The body is built on the caller's thread before the coroutine starts.
     */
    fun submitBillNumber(billNo: String?, demandId: Long?) {
        val jsonObject = HashMap<String, Any?>()
        // Both keys are always present, even when billNo or demandId is null.
        jsonObject["eWayBill"] = billNo
        jsonObject["demandId"] = demandId
        CoroutineScope(ioDispatcherWith(_billNumber)).launch {
            try {
                _billNumber.postValue(mClient.submitBillNumber(jsonObject).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Confirms the demand and posts the MessageResponse to observeConfirmDemand.
     */
    fun confirmDemand(demandId: String?) {
        CoroutineScope(ioDispatcherWith(_observeConfirmDemand)).launch {
            try {
                _observeConfirmDemand.postValue(mClient.confirmDemand(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Posts the booking result, typed Any, to unloadingAppointment; nothing here ties the request
     * to a slot fetched by unloadingSlots.
     */
    fun unloadingAppointment(demandId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_unloadingAppointment)).launch {
            try {
                _unloadingAppointment.postValue(mClient.unloadingAppointment(demandId, request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Reads the advance payment details for one demand; unlike fetchOutstandingPayment, it needs a
     * demand id.
     */
    fun fetchAdvancePayment(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_advancePayment)).launch {
            try {
                _advancePayment.postValue(
                    mClient.getAdvancePaymentDetails(demandId).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * slotDate is sent exactly as the caller formats it; no parsing or validation happens here.
     */
    fun unloadingSlots(demandId: Long?, slotDate: String?) {
        CoroutineScope(ioDispatcherWith(_unloadingSlots)).launch {
            try {
                _unloadingSlots.postValue(mClient.unloadingSlots(demandId, slotDate).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Calls the same getQuareVex endpoint as fetchQuareVex but posts to biltiGenerated,
     * so observers of quareVex are not triggered by this call.
     */
    fun fetchBiltiGenerated(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_biltiGenerated)).launch {
            try {
                _biltiGenerated.postValue(mClient.getQuareVex(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Posts the list of Places returned by the service, not the request map that was sent.
     */
    fun updateAddressList(demandId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_updateAddressList)).launch {
            try {
                _updateAddressList.postValue(mClient.updateAddressList(demandId, request).toApiResult())
            } catch (e: Exception) {
                com.tortetec.webase.BaseUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Shares _quareVex with fetchQuareVexPoll, so observers cannot tell which of the two
     * produced a value.
     */
    fun fetchQuareVex(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_quareVex)).launch {
            try {
                _quareVex.postValue(mClient.getQuareVex(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Both ids travel alongside the body, and neither is checked for null here.
     */
    fun updateExpensesAction(demandId: Long?, driverReviewId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_updateExpensesAction)).launch {
            try {
                _updateExpensesAction.postValue(
                    mClient.updateExpensesAction(demandId, driverReviewId, request).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Makes two requests to the same endpoint: the first only decides whether to publish, and the
     * second supplies the value that is posted. Observers of quareVex get nothing while the
     * price is unavailable or the first call does not succeed.
     */
    fun fetchQuareVexPoll(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_quareVex)).launch {
            try {
                val apiResult = mClient.getQuareVex(demandId).toApiResult()
                // Fetch and publish again only once the price is reported as available
                if (apiResult.status == Resource.Status.SUCCESS && apiResult.data?.priceAvailable == true) {
                    // If the check passes, a second call runs and its result is posted even if
                    // that second call fails. If the status is not SUCCESS, or priceAvailable is
                    // false or null, nothing is posted and quareVex keeps its previous value.
                    _quareVex.postValue(mClient.getQuareVex(demandId).toApiResult())
                }
            } catch (e: Exception) {
                // Unlike every other method, the exception is not rethrown, so a failure is only
                // logged and the coroutine ends without posting anything.
                AppUtils.logException(e)
            }
        }
    }

    /**
     * The demand id and request map go to updateUserGST, and the MessageResponse appears on
     * updateUserGst.
     */
    fun updateUserGst(demandId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ioDispatcherWith(_updateUserGST)).launch {
            try {
                _updateUserGST.postValue(mClient.updateUserGST(demandId, request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * documentType is forwarded as the list of document kinds to request; an empty list is sent as
     * is.
     */
    fun fetchDemandDocument(demandID: String, documentType: ArrayList<String>) {
        CoroutineScope(ioDispatcherWith(_demandDocuments)).launch {
            try {
                _demandDocuments.postValue(mClient.getDemandDocuments(demandID, documentType).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Reads the billing input for a demand into userBillingDetails.
     */
    fun userBillingDetails(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_userBillingDetails)).launch {
            try {
                _userBillingDetails.postValue(mClient.userBillingDetails(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * demandID is a non-null String here, unlike the Long? ids of most other methods.
     */
    fun fetchFreightDetails(demandID: String) {
        CoroutineScope(ioDispatcherWith(_freightDetails)).launch {
            try {
                _freightDetails.postValue(mClient.getFreightDetails(demandID).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Posts to validateAddress, so the method and field names differ; search for both when tracing
     * this flow.
     */
    fun validateLocation(request: AddressValidationRequest) {
        CoroutineScope(ioDispatcherWith(_validateAddress)).launch {
            try {
                _validateAddress.postValue(mClient.validateAddress(request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * The only demand-service call that takes no arguments.
     */
    fun fetchOutstandingPayment() {
        CoroutineScope(ioDispatcherWith(_outstandingPayment)).launch {
            try {
                _outstandingPayment.postValue(mClient.getOutstandingPaymentDetails().toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * fileUrl and docType are both forwarded as given, and the signature allows either to be null.
     */
    fun viewDocument(fileUrl: String?, docType: String?) {
        CoroutineScope(ioDispatcherWith(_viewDocument)).launch {
            try {
                _viewDocument.postValue(mClient.viewDocument(fileUrl, docType).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun fetchShareResponseEvent(demandID: String, laneName: String, vehicleNumber: String, consignerName: String) {
        CoroutineScope(ioDispatcherWith(_shareResponseEvent)).launch {
            try {
                // ShareRequest receives laneName, consignerName and vehicleNumber in that order,
                // which differs from this method's parameter order. Keep the two in step when
                // editing either one.
                _shareResponseEvent.postValue(mClient.getSharableQuareVex(demandID, ShareRequest(laneName, consignerName, vehicleNumber)).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Passes the id directly to the service, whereas getBiltiData and getDummyBilti send it inside
     * a map body.
     */
    fun generateBilti(demandID: String) {
        CoroutineScope(ioDispatcherWith(_generateBilti)).launch {
            try {
                _generateBilti.postValue(mClient.generateBilti(demandID).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun getBiltiData(demandID: Long?) {
        // The map holds only the "demandId" key, and a null id is stored as null.
        val jsonObject = HashMap<String, Long?>()
        jsonObject["demandId"] = demandID

        CoroutineScope(ioDispatcherWith(_biltiData)).launch {
            try {
                _biltiData.postValue(mClient.getBiltiData(jsonObject).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun getCancelDetails(demandID: Long?) {
        CoroutineScope(ioDispatcherWith(_cancelDetails)).launch {
            try {
                _cancelDetails.postValue(mClient.getCancelDetails(demandID).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun getDemandEditCharges(demandID: Long?, request: EditChargesRequest) {
        CoroutineScope(ioDispatcherWith(_demandEditCharges)).launch {
            try {
                _demandEditCharges.postValue(mClient.getDemandEditCharges(demandID, request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun getDummyBilti(demandId: Long?) {
        // Same one-key body as getBiltiData, but sent to a different endpoint and posted to a
        // different field (dummyBilti).
        val jsonObject = HashMap<String, Long?>()
        jsonObject["demandId"] = demandId

        CoroutineScope(ioDispatcherWith(_dummyBilti)).launch {
            try {
                _dummyBilti.postValue(mClient.getDummyBilti(jsonObject).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * reasonType is forwarded untouched alongside the id.
     */
    fun getReasonList(demandID: Long?, reasonType: String?) {
         CoroutineScope(ioDispatcherWith(_reasonList)).launch {
            try {
                _reasonList.postValue(
                    mClient.getReasonList(demandID, reasonType).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }

        }
    }

    /**
     * Looks up GST info by number through baseClient; no demand id is involved.
     */
    fun getUserGstInfo(gstNo: String) {
        CoroutineScope(ioDispatcherWith(_userGSTInfo)).launch {
            try {
                _userGSTInfo.postValue(baseClient.getGstInfo(gstNo).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }

        }
    }

    /**
     * The trip's rating form (BaseNetworkInterface).
     */
    fun fetchRating(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_rating)).launch {
            try {
                _rating.postValue(baseClient.getRating(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Fetches the issue-type FAQs for the demand through baseClient and posts them to faqList.
     */
    fun fetchFaqs(demandId: Long?) {
        CoroutineScope(ioDispatcherWith(_faqList)).launch {
            try {
                _faqList.postValue(baseClient.getIssuesTypeFaq(demandId).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Sends the demand id to the help desk ("demandId" key of the help-details body).
     */
    fun requestSupport(demandId: String?) {
        // A null demandId is sent as an empty string, so the key is always present with a non-null
        // value.
        val body = WeakHashMap<String, Any>()
        body["demandId"] = demandId.orEmpty()
        CoroutineScope(ioDispatcherWith(_support)).launch {
            try {
                _support.postValue(baseClient.postUserEnteredDetails(body).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Raises a help ticket for the demand through the account API's ticket endpoint.
     */
    fun raiseTicket(request: DemandRequest) {
        CoroutineScope(ioDispatcherWith(_ticket)).launch {
            try {
                // The result is posted into ticket, whose payload type admits null.
                _ticket.postValue(accountClient.raiseIssues(request).toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }
}
