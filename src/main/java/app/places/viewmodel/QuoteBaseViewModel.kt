/*
 * Sends quote and demand requests to the server and exposes their results to the UI as LiveData.
 * Requests take one of two paths. Coroutine methods call a QuoteInterface client on a new
 * CoroutineScope and post the converted response into a private MutableLiveData, which is exposed
 * read-only. Other methods hand their arguments to a QuoteRepository or LocationRepository and
 * return nothing, so callers read any outcome through the getter properties that forward to those
 * repositories. Screens share the plain var fields as form state between steps, and no method here
 * reads or checks them.
 */
package app.places.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.loadstate.LoadingState
import app.util.CommonUtils.HELPERS
import app.model2.QuareVex2
import app.model2.DemandStatus2
import app.quote.data.LocationRepository
import app.quote.data.LocationRepositoryImpl
import app.quote.data.QuoteRepository
import app.quote.data.QuoteRepositoryImpl
import app.quote.remote.LocationSearchDataSource
import app.quote.remote.QuoteResultDataSource
import app.remote.config.PlacesList
import app.response.SlotResponse
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.TimeSlots
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import com.tortetec.wequote.network.repo.QuoteInterface
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.TonDetailsResponse
import com.tortetec.wequote.network.response.VehicleTypeModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Open so that screen-specific ViewModels can extend it and override updateDemandStatus. It
 * inherits from PlacesViewModel.
 */
open class QuoteBaseViewModel : PlacesViewModel() {
    var fromLocation: Places? = null
    var loadingDateTime: DateTimeSlot? = null
    var loadingTime: TimeSlots? = null
    private var mBillingAccounts: ArrayList<BillingAccounts>? = null
    var mDemandEdit = false
    var mDemandId: Long? = null
    var mQuoteId: Long? = null
    val toLocation: Places? = null
    var truckTypeRequest: TruckTypeRequest? = null
    var oldDateTimeValue: String = ""
    /**
     * Starts as an empty list rather than null, but it is typed nullable, so code that assigns to
     * it can still set null.
     */
    var mAddressList: ArrayList<Places>? = ArrayList()

    /**
     * Holds -1 until setItemUpdatePosition stores a real position.
     */
    private var mItemUpdatePosition = -1


    // Observables for UI state
    val fragmentObserver: MutableLiveData<Fragment> = MutableLiveData()
    val mUserFlowType: MutableLiveData<UserFlowType> = MutableLiveData()
    /**
     * These three start at false, so an observer that attaches before any write receives false
     * instead of nothing.
     */
    val isEditFlow: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isCancellationFlow: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val loadingPatch: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    // Network clients
    private val client: QuoteInterface =
        RetrofitProvider.getClient3().create(QuoteInterface::class.java)
    private val clientApiary: QuoteInterface =
        RetrofitProvider.getSecureClient().create(QuoteInterface::class.java)

    // Repositories
    private val repository: QuoteRepository = QuoteRepositoryImpl(QuoteResultDataSource())
    private val mLocationClient: LocationRepository = LocationRepositoryImpl(
        LocationSearchDataSource()
    )

    // Observables for API responses
    val truckTypeModel: MutableLiveData<Resource<VehicleTypeModelResponse>> = MutableLiveData()
    /**
     * Each private mutable holder is paired with a read-only LiveData getter. Only this class can
     * post results, and screens can only observe them.
     */
    private val _observePatchTime = MutableLiveData<Resource<QuareVex2>>()
    val observePatchTime: LiveData<Resource<QuareVex2>> get() = _observePatchTime
    private val _observeCreateQuote = MutableLiveData<Resource<QuareVex2>>()
    val observeCreateQuote: LiveData<Resource<QuareVex2>> get() = _observeCreateQuote
    private val _observePatchTruckType = MutableLiveData<Resource<QuareVex2>>()
    val observePatchTruckType: LiveData<Resource<QuareVex2>> get() = _observePatchTruckType
    private val _observePatchDate = MutableLiveData<Resource<QuareVex2>>()
    val observePatchDate: LiveData<Resource<QuareVex2>> get() = _observePatchDate
    private val _observePatchAddress = MutableLiveData<Resource<QuareVex2>>()
    val observePatchAddress: LiveData<Resource<QuareVex2>> get() = _observePatchAddress
    private val _observeDuplicateDemand = MutableLiveData<Resource<QuareVex2>>()
    val observeDuplicateDemand: LiveData<Resource<QuareVex2>> get() = _observeDuplicateDemand

    /**
     * A getter with no backing field reads the repository's property on every access. Observers
     * therefore attach to whatever LiveData the repository exposes at that moment.
     */
    val locationData: LiveData<Resource<PlacesList>>
        get() = mLocationClient.savedPlaces
    val rawResponse: LiveData<Resource<Any>>
        get() = repository.pendingRequests

    val primaryResult: LiveData<Resource<PlacesList>>
        get() = repository.vehicleTypes
    val quoteResult: LiveData<Resource<DemandStatus2>>
        get() = repository.quoteSummary
    val dateSlots: LiveData<Resource<DateSlotsResponse>>
        get() = repository.dateSlots
    val rateResult: LiveData<Resource<SlotResponse>>
        get() = repository.quoteDetails
    val tonDetails: LiveData<Resource<TonDetailsResponse>>
        get() = repository.tonDetails

    /**
     * Comes from repository.serviceTypes, while primaryResult comes from repository.vehicleTypes.
     * Both use the same PlacesList type, so observers must not mix the two up.
     */
    val secondaryResult: LiveData<Resource<PlacesList>>
        get() = repository.serviceTypes


    /**
     * The result goes to the same holder as onPriceCheck. Observers of observeCreateQuote receive
     * both kinds of response and cannot tell them apart from the LiveData alone.
     */
    fun onDemandCreation(quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observeCreateQuote)).launch {
            try {
                // An exception thrown by the call or by toApiResult is caught below, logged and
                // thrown on, so the ioDispatcherWith handler posts it to this LiveData as an error.
                _observeCreateQuote.postValue(toApiResult<QuareVex2>(client.onDemandCreation(quoteRequest)))
            } catch (e: java.lang.Exception) {
                // Logging runs before the rethrow, so every failure is recorded even if the
                // scope's handler then consumes the exception.
                HELPERS.logError(e)
                throw e
            }
        }
    }

    /**
     * This follows the same pattern as the other coroutine calls, but it posts to its own holder.
     * A duplicate check therefore never overwrites a creation or price result.
     */
    fun checkDuplicateDemand(quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observeDuplicateDemand)).launch {
            try {
                _observeDuplicateDemand.postValue(toApiResult<QuareVex2>(client.checkDuplicateDemand(quoteRequest)))

            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    /**
     * postValue is safe to call off the main thread. If two calls finish before the main thread
     * runs, observers see only the later value.
     */
    fun onPriceCheck(quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observeCreateQuote)).launch {
            try {
                _observeCreateQuote.postValue(toApiResult<QuareVex2>(client.onPriceCheck(quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    /**
     * This method, patchPatchAddress and patchPatchTruckType all call client.patchCreateQuoteV3
     * with the same arguments. They differ only in which LiveData receives the result, and that
     * lets each screen observe just its own edit.
     */
    fun patchDateByQuotationId(demandId: Long?, quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observePatchDate)).launch {
            try {
                _observePatchDate.postValue(toApiResult<QuareVex2>(client.patchCreateQuoteV3(demandId, quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    fun patchPatchAddress(demandId: Long?, quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observePatchAddress)).launch {
            try {
                _observePatchAddress.postValue(toApiResult<QuareVex2>(client.patchCreateQuoteV3(demandId, quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    fun patchPatchTruckType(demandId: Long?, quoteRequest: QuoteRequestV2) {
        CoroutineScope(ioDispatcherWith(_observePatchTruckType)).launch {
            try {
                _observePatchTruckType.postValue(toApiResult<QuareVex2>(client.patchCreateQuoteV3(demandId, quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    /**
     * This uses a separate endpoint, patchSlotsByDemandId. It accepts a null quoteRequest and
     * passes it to the client unchanged.
     */
    fun patchSlotsByDemandId(demandId: Long?, quoteRequest: QuoteRequestV2?) {
        CoroutineScope(ioDispatcherWith(_observePatchTime)).launch {
            try {
                _observePatchTime.postValue(toApiResult<QuareVex2>(client.patchSlotsByDemandId(demandId, quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    /**
     * Passes its five arguments to repository.createQuote in the same order. Any result arrives
     * through the repository's LiveData, not as a return value.
     */
    fun updateQuareVex(
        demandId: Long?,
        quoteId: Long?,
        isTransportationByCompany: Boolean?,
        linkedToTaxInvoiceNumber: String?,
        linkedToEWayNumber: String?
    ) {
        repository.createQuote(
            demandId,
            quoteId,
            isTransportationByCompany,
            linkedToTaxInvoiceNumber,
            linkedToEWayNumber
        )
    }


    /**
     * The list is stored by reference, not copied. Later changes the caller makes to it are
     * therefore visible here.
     */
    fun setBillingAccounts(billingAccounts: ArrayList<BillingAccounts>?) {
        this.mBillingAccounts = billingAccounts
    }

    fun setItemUpdatePosition(itemUpdatePosition: Int) {
        this.mItemUpdatePosition = itemUpdatePosition
    }

    /**
     * Passes the request to repository.saveQuoteRequest, while updateQuote uses
     * repository.updateQuoteRequest. Both take the same arguments, so choosing the wrong one still
     * compiles.
     */
    fun updateQuoteDraft(demandId: Long?, quoteRequest: QuoteRequestV2?) {
        repository.saveQuoteRequest(demandId, quoteRequest)
    }

    fun updateQuote(demandId: Long?, quoteRequest: QuoteRequestV2?) {
        repository.updateQuoteRequest(demandId, quoteRequest)
    }

    /**
     * When isAccepted is omitted it defaults to false. A call with only the id therefore passes
     * false to setQuoteAcceptance.
     */
    open fun updateDemandStatus(demandId: Long?, isAccepted: Boolean = false) {
        repository.setQuoteAcceptance(demandId, isAccepted)
    }

    /**
     * Passes the id straight to repository.loadQuote. This method adds no extra step.
     */
    fun cancelDemand(demandId: Long?) {
        repository.loadQuote(demandId)
    }

    /**
     * bookingTerms defaults to null, and that null is passed to repository.updateRemarks.
     */
    fun confirmDemandRequestV3(demandId: Long?, bookingTerms: String? = null) {
        repository.updateRemarks(demandId, bookingTerms)
    }

    /**
     * truckTypeModel is a public MutableLiveData. Code outside this class can also write to it,
     * and it is the same object the error path is built around.
     */
    fun getTruckTypeModel(quoteRequest: QuoteRequestV2?) {
        CoroutineScope(ioDispatcherWith(truckTypeModel)).launch {
            try {
                truckTypeModel.postValue(toApiResult<VehicleTypeModelResponse>(client.truckType(quoteRequest)))
            } catch (e: java.lang.Exception) {
                HELPERS.logError(e)
                throw e
            }
        }
    }

    fun geocodeAddress(
        address: String,
        shouldCacheResult: Boolean,
        type: LoadingState
    ) {
        // The second argument is always true. Only shouldCacheResult and type come from the
        // caller.
        mLocationClient.requestPlaceDetails(address, true, shouldCacheResult, type)
    }

    /**
     * The map is forwarded as-is, null values included.
     */
    fun submitRequest(request: HashMap<String, Any?>) {
        repository.submitQuoteRequest(request)
    }
}
