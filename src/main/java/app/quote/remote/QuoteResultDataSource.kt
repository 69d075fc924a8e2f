/*
 * Wraps the quote and demand calls of QuoteInterface so that each call runs in its own coroutine
 * and its converted result is posted to a dedicated LiveData. Callers start a load, create,
 * confirm or update method, then watch the matching accessor, which returns that same
 * MutableLiveData typed as read-only LiveData. Each request method builds a new CoroutineScope
 * from ApiResultUtil.ioDispatcherWith, makes one client call and posts
 * ApiResultUtil.toApiResult(response). No scope is stored, so a launched request cannot be
 * cancelled through this class.
 */
package app.quote.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.model2.DemandStatus2
import app.quote.model.GenerateQuoteResult
import app.remote.config.PlacesList
import app.response.SlotResponse
import app.ui.ApiResultUtil
import app.util.AppUtils
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import com.tortetec.wequote.network.repo.QuoteInterface
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.TonDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuoteResultDataSource {
    /**
     * One Retrofit service per instance, built from RetrofitProvider.getClient3(); every request
     * method calls through it.
     */
    private val client = RetrofitProvider.getClient3().create(QuoteInterface::class.java)

    private val generateQuoteResponse = MutableLiveData<Resource<GenerateQuoteResult>>()
    private val generateQuoteErrorResponse = MutableLiveData<String>()
    private val quoteSubmitResponse = MutableLiveData<Resource<Any>>()
    private val loadingTimeSlot = MutableLiveData<Resource<SlotResponse>>()
    /**
     * The mutable holders stay private, and the accessors below hand them out typed as LiveData,
     * so only this class can post results.
     */
    private val _observeCreateDemandV3 = MutableLiveData<Resource<DemandStatus2>>()
    private val _observeConfirmDemandV3 = MutableLiveData<Resource<Any>>()
    private val _observeUpdateConfirmV3 = MutableLiveData<Resource<PlacesList>>()
    private val _observeUpdateBillingV3 = MutableLiveData<Resource<PlacesList>>()
    private val _observeDateSlots = MutableLiveData<Resource<DateSlotsResponse>>()
    private var _observeTonDetails = MutableLiveData<Resource<TonDetailsResponse>>()
    private var _observeVehicleRequirement = MutableLiveData<Resource<TonDetailsResponse>>()

    fun confirmDemand(id: Long?, paymentSubMode: String?) {
        // The key is put even when paymentSubMode is null; how a null value is sent depends on the
        // Retrofit converter.
        val request = HashMap<String, Any?>()
        request["paymentSubMode"] = paymentSubMode
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeConfirmDemandV3))
            .launch {
                try {
                    val response = client.onConfirmDemand(id, request)
                    // postValue is used because this runs off the main thread; if two results are
                    // posted before the main thread handles them, observers see only the last one.
                    _observeConfirmDemandV3.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    fun createDemand(request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeCreateDemandV3))
            .launch {
                try {
                    // The caller's map is passed through unchanged as the request.
                    val response = client.createDemandV3(request)
                    _observeCreateDemandV3.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    fun loadDateSlots(id: Long?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeUpdateBillingV3))
            .launch {
                try {
                    val response = client.getDateSlots(id)
                    // The result is read through observeDateSlots.
                    _observeDateSlots.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    fun loadSlotsByDemandId(id: Long?, isSlot: Boolean?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(loadingTimeSlot))
            .launch {
                try {
                    // isSlot is forwarded as given, null included.
                    val response = client.getSlotsByDemandId(id, isSlot)
                    loadingTimeSlot.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    fun loadVehicleRequirement(id: Long?,  supplierId: Long?, isSlot: Boolean?, action: String?, actionVia: String?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeVehicleRequirement))
            .launch {
                try {
                    // All five arguments are forwarded in the same order, nulls included.
                    val response = client.getVehicleRequirement(id, supplierId, isSlot, action, actionVia)
                    _observeVehicleRequirement.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    fun observeConfirmDemandV3(): LiveData<Resource<Any>> {
        return _observeConfirmDemandV3
    }

    fun observeCreateDemandV3(): LiveData<Resource<DemandStatus2>> {
        return _observeCreateDemandV3
    }

    fun observeDateSlots(): LiveData<Resource<DateSlotsResponse>> {
        return _observeDateSlots
    }

    /**
     * This accessor shares its name with the field; Kotlin tells the function call apart from the
     * property.
     */
    fun loadingTimeSlot(): LiveData<Resource<SlotResponse>> {
        return loadingTimeSlot
    }

    fun observeUpdateBillingV3(): LiveData<Resource<PlacesList>> {
        return _observeUpdateBillingV3
    }

    fun observeUpdateConfirmV3(): LiveData<Resource<PlacesList>> {
        return _observeUpdateConfirmV3
    }

    fun observeVehicleRequirement(): LiveData<Resource<TonDetailsResponse>> {
        return _observeVehicleRequirement
    }

    /**
     * Makes the same client call, confirmDemandV3 with the same arguments, as
     * updateConfirmDemandV3. The two differ only in which LiveData receives the result, so
     * observers of one never see the other's responses.
     */
    fun updateBillingDemandV3(id: Long?, request: QuoteRequestV2?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeUpdateBillingV3))
            .launch {
                try {
                    val response = client.confirmDemandV3(id, request)
                    _observeUpdateBillingV3.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }

    /**
     * Results go to _observeUpdateConfirmV3, read through observeUpdateConfirmV3.
     */
    fun updateConfirmDemandV3(id: Long?, request: QuoteRequestV2?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_observeUpdateConfirmV3))
            .launch {
                try {
                    val response = client.confirmDemandV3(id, request)
                    _observeUpdateConfirmV3.postValue(ApiResultUtil.toApiResult(response))
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
    }
}
