/*
 * Wraps a set of quote and demand REST calls made through a QuoteInterface Retrofit service and
 * publishes each result to its own LiveData. A caller first observes a LiveData through one of the
 * get...LiveData methods, then triggers the matching fetch method. That method starts a coroutine
 * in a fresh scope, turns the Retrofit result into a Resource with ApiResultUtil.toApiResult, and
 * posts it. The fetch methods return nothing, so results reach callers only through observation,
 * and a value posted before anyone observes stays as that LiveData's latest value. demandCreation
 * is the one method that combines two calls and feeds two LiveData.
 */
package app.elvezo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import demand.DemandDetailResponse
import app.model2.MessageResponse
import location.CheckPriceResponse
import app.ui.ApiResultUtil
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.feature.demandEdit.bean.EditConfigResponse
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.PriceResponse
import com.tortetec.wequote.feature.ndc.bean.SpecialExtraTripalResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import com.tortetec.wequote.network.repo.QuoteInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ElveZoDataSource {
    /**
     * Every request in this class is sent through this service instance, which is built from
     * RetrofitProvider.client3.
     */
    private val mClient: QuoteInterface =
        RetrofitProvider.client3.create(QuoteInterface::class.java)
    private val mClientApiary: QuoteInterface =
        RetrofitProvider.secureClient.create(QuoteInterface::class.java)
    /**
     * Each MutableLiveData holds the latest Resource for one request. It stays private so that
     * only this class posts to it, while callers reach it through a read-only getter.
     */
    private val _recentDemands = MutableLiveData<Resource<DemandDetailResponse>>()
    private val _specialTripal = MutableLiveData<Resource<SpecialExtraTripalResponse>>()
    private val _repeatDemands = MutableLiveData<Resource<DemandDetailResponse>>()
    private val _observeConfirmDemand = MutableLiveData<Resource<MessageResponse>>()
    private val checkPrice = MutableLiveData<Resource<CheckPriceResponse>>()

    private val demandCreation = MutableLiveData<Resource<DemandCreationResponse>>()
    private val demandPrice = MutableLiveData<Resource<PriceResponse>>()
    private val editDemandPrice = MutableLiveData<Resource<PriceResponse>>()
    private val _outstandingPayment = MutableLiveData<Resource<OutstandingPaymentResponse>>()
    private val _advancePayment = MutableLiveData<Resource<AdvancePaymentResponse>>()
    /**
     * Only demandCreation fills this, with the data from both the creation call and the
     * edit-config call; the Pair types let either side be null.
     */
    private val pairDemand =
        MutableLiveData<Resource<Pair<DemandCreationResponse?, EditConfigResponse?>>>()
    private val _payByTripEnd = MutableLiveData<Resource<Any>>()
    private val _updateBiddingPrice = MutableLiveData<Resource<MessageResponse>>()
    private val _unloadingAppointment = MutableLiveData<Resource<Any>>()
    private val _updateInsurancePrice = MutableLiveData<Resource<Any>>()

    /**
     * Returning the field typed as LiveData hides postValue and setValue from callers; every
     * getter below follows the same pattern.
     */
    fun getObserveConfirmDemand(): LiveData<Resource<MessageResponse>> {
        return _observeConfirmDemand
    }

    fun getCheckPriceLiveData(): LiveData<Resource<CheckPriceResponse>> {
        return checkPrice
    }

    fun getDemandCreationLiveData(): LiveData<Resource<DemandCreationResponse>> {
        return demandCreation
    }

    fun getDemandPriceLiveData(): LiveData<Resource<PriceResponse>> {
        return demandPrice
    }

    fun getEditDemandPriceLiveData(): LiveData<Resource<PriceResponse>> {
        return editDemandPrice
    }

    fun getAdvancePaymentLiveData(): LiveData<Resource<AdvancePaymentResponse>> {
        return _advancePayment
    }

    fun getOutstandingPaymentLiveData(): LiveData<Resource<OutstandingPaymentResponse>> {
        return _outstandingPayment
    }

    fun getPairDemandLiveData(): LiveData<Resource<Pair<DemandCreationResponse?, EditConfigResponse?>>> {
        return pairDemand
    }

    fun getPayByTripEndLiveData(): LiveData<Resource<Any>> {
        return _payByTripEnd
    }

    fun getRecentDemandsLiveData(): LiveData<Resource<DemandDetailResponse>> {
        return _recentDemands
    }

    fun getRepeatDemandsLiveData(): LiveData<Resource<DemandDetailResponse>> {
        return _repeatDemands
    }

    fun getUnloadingAppointmentLiveData(): LiveData<Resource<Any>> {
        return _unloadingAppointment
    }

    fun getUpdateBiddingPriceLiveData(): LiveData<Resource<MessageResponse>> {
        return _updateBiddingPrice
    }

    fun getUpdateInsurancePriceLiveData(): LiveData<Resource<Any>> {
        return _updateInsurancePrice
    }

    fun getSpecialTripalLiveData(): LiveData<Resource<SpecialExtraTripalResponse>> {
        return _specialTripal
    }

    /**
     * Sends the request map to payByTripEnd and posts the resulting Resource to _payByTripEnd. A
     * new CoroutineScope is made on each call and is not kept, so nothing in this class can cancel
     * it.
     */
    fun payByTripEnd(specialReqBidId: String?, request: HashMap<String, Any?>) {
        // The scope's context comes from ioDispatcherWith, which is given the same LiveData that
        // receives the result. postValue is used because, unlike setValue, it may be called off
        // the main thread; if several values are posted before the main thread runs, only the last
        // is delivered.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_payByTripEnd)).launch {
            try {
                _payByTripEnd.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.payByTripEnd(specialReqBidId, request)
                    )
                )
            } catch (ex: java.lang.Exception) {
                // The catch block only logs, so when an exception occurs the LiveData keeps its
                // previous value and observers get no update for this call.
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }

    /**
     * Posts the endpoint's untyped result to _unloadingAppointment; a null demandId is passed to
     * the service unchanged.
     */
    fun unloadingAppointment(demandId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_unloadingAppointment)).launch {
            try {
                _unloadingAppointment.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.unloadingAppointment(demandId, request)
                    )
                )
            } catch (ex: java.lang.Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * The whole request map is the only input, and the MessageResponse result goes to
     * _updateBiddingPrice.
     */
    fun updateBiddingPrice(request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_updateBiddingPrice)).launch {
            try {
                _updateBiddingPrice.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.updateBiddingPrice(request)
                    )
                )
            } catch (ex: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }

    /**
     * The special request bid id goes into the id slot of unloadingAppointment, but the result is
     * posted to _updateInsurancePrice, so observers of _unloadingAppointment are not notified by
     * this call.
     */
    fun updateInsurancePrice(specialReqBidId: Long?, request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_updateInsurancePrice)).launch {
            try {
                // Sent through the unloading appointment endpoint.
                _updateInsurancePrice.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.unloadingAppointment(specialReqBidId, request)
                    )
                )
            } catch (ex: java.lang.Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * The method and the LiveData field share the name checkPrice. Inside the body,
     * checkPrice.postValue resolves to the field, because referring to the function would need
     * ::checkPrice.
     */
    fun checkPrice(specialReqBidId: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(checkPrice)).launch {
            try {
                checkPrice.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.checkPrice(specialReqBidId)
                    )
                )
            } catch (ex: java.lang.Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * Starts the creation call and the edit-config call for the same demandId at once, as child
     * coroutines of the launched job.
     */
    fun demandCreation(demandId: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(demandCreation)).launch {
            try {
                // Both requests run in parallel; the pair is posted once both are done.
                val demandCreationDeferred =
                    async { ApiResultUtil.toApiResult(mClient.demandCreation(demandId)) }
                val demandConfigDeferred =
                    async { ApiResultUtil.toApiResult(mClient.getDemandEditConfig(demandId)) }

                // creationResult is awaited and posted before the config call is awaited. That lets
                // demand creation reach observers without waiting for the edit config, while
                // pairDemand still waits for both.
                val creationResult = demandCreationDeferred.await()
                demandCreation.postValue(creationResult)
                val configResult = demandConfigDeferred.await()
                // The pair is always wrapped as success, whatever each call's own status. For
                // example, if creation succeeds and config comes back as an error Resource,
                // observers still get success(Pair(creation data, configResult.data)), and the
                // second value is whatever toApiResult leaves in data for an error.
                pairDemand.postValue(Resource.factory.success(Pair(creationResult.data, configResult.data)))
            } catch (ex: java.lang.Exception) {
                // If either call throws, await rethrows into this block and pairDemand is not
                // posted. If only the config call fails, demandCreation may already hold its
                // result.
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * demandPrice and getEditDemandPrice call the same demandPrice endpoint with the same
     * arguments. They differ only in the LiveData they post to, so observers of one are not
     * notified by the other.
     */
    fun demandPrice(demandId: Long?, isEdit: Boolean) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(demandPrice)).launch {
            try {
                demandPrice.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.demandPrice(
                            demandId,
                            isEdit
                        )
                    )
                )
            } catch (ex: java.lang.Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * A null specialReqBidID is passed through to getAdvancePaymentDetails, and the result goes
     * only to _advancePayment.
     */
    fun fetchAdvancePayment(specialReqBidID: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_advancePayment)).launch {
            try {
                _advancePayment.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.getAdvancePaymentDetails(
                            specialReqBidID
                        )
                    )
                )
            } catch (ex: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }

    fun fetchOutstandingPayment() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_outstandingPayment)).launch {
            try {
                // The explicit type argument fixes the Resource type for toApiResult here, while
                // the other methods rely on inference from the postValue target.
                val response =
                    ApiResultUtil.toApiResult<OutstandingPaymentResponse>(mClient.getOutstandingPaymentDetails())
                _outstandingPayment.postValue(response)
            } catch (ex: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }

    /**
     * The isEdit flag is forwarded to the endpoint as given, so a caller may pass false even
     * though the result lands in editDemandPrice.
     */
    fun getEditDemandPrice(demandId: Long?, isEdit: Boolean) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(editDemandPrice)).launch {
            try {
                editDemandPrice.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.demandPrice(
                            demandId,
                            isEdit
                        )
                    )
                )
            } catch (ex: java.lang.Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * Posts to _recentDemands, which has the same type as _repeatDemands but is a separate
     * LiveData.
     */
    fun getRecentDemands(demandId: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_recentDemands)).launch {
            try {
                _recentDemands.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.getRecentDemands(demandId)
                    )
                )
            } catch (e: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(e)
            }
        }
    }

    fun getElveZoDetails(demandId: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_repeatDemands)).launch {
            try {
                // Sends demandId inside a one-entry map under the key "demandId" rather than as a
                // direct argument. A null id is still put in the map as a null value.
                val requestBody = HashMap<String, Any?>()
                requestBody["demandId"] = demandId
                // The result goes to _repeatDemands, not to a LiveData named after this method.
                _repeatDemands.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.getElveZoDetails(
                            requestBody
                        )
                    )
                )
            } catch (ex: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }

    /**
     * Posts to _specialTripal. Failures here are logged through app.util.AppUtils.HELPERS rather
     * than the imported AppUtils.
     */
    fun getSpecialRequestTripal(specialReqBidID: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_specialTripal)).launch {
            try {
                _specialTripal.postValue(
                    ApiResultUtil.toApiResult(
                        mClient.getSpecialRequestTripal(
                            specialReqBidID
                        )
                    )
                )
            } catch (ex: java.lang.Exception) {
                app.util.AppUtils.HELPERS.logException(ex)
            }
        }
    }
}
