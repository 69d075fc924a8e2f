/*
 * Passes every call straight to one ElveZoDataSource. The request methods return nothing and only
 * start work in the data source, while results are read through LiveData properties whose getters
 * fetch them from the data source on each access. The method names differ from the data source
 * calls they forward to, so a caller must pair each request with the property that reads the
 * matching data source LiveData. The only object built here is the Pager for searchRecentTrips.
 */
package quote.repository

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.MessageResponse
import app.elvezo.ZaldaTorPagingSource
import app.elvezo.ElveZoDataSource
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.feature.demandEdit.bean.EditConfigResponse
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.PriceResponse
import com.tortetec.wequote.feature.ndc.bean.SpecialExtraTripalResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import demand.DemandDetailResponse
import location.CheckPriceResponse

class QuoteRepository(private val dataSource: ElveZoDataSource) {

    /**
     * No backing field: each read calls getObserveConfirmDemand again, so whether observers share
     * one LiveData depends on the data source.
     */
    val driverInfo: LiveData<Resource<MessageResponse>>
        get() = dataSource.getObserveConfirmDemand()

    /**
     * The property here that reads the pay-by-trip-end LiveData is statusResult. This id is a
     * String, while the other methods take a Long.
     */
    fun postRequest(demandId: String?, request: HashMap<String, Any?>) {
        dataSource.payByTripEnd(demandId,request)
    }
    /**
     * Forwards to updateBiddingPrice; vehicleDetails is the property that reads the bidding-price
     * LiveData.
     */
    fun createRequest(request: HashMap<String,Any?>) {
        dataSource.updateBiddingPrice(request)
    }

    /**
     * Forwards to unloadingAppointment; its LiveData is read through cancellationResult.
     */
    fun updateRequest(demandId: Long?, request: HashMap<String,Any?>) {
        dataSource.unloadingAppointment(demandId, request)
    }
    /**
     * Forwards to updateInsurancePrice; its LiveData is read through deleteResult.
     */
    fun editRequest(demandId: Long?, request: HashMap<String,Any?>) {
        dataSource.updateInsurancePrice(demandId, request)
    }

    /**
     * Calls checkPrice; vendorQuotes is the property that reads the check-price LiveData.
     */
    fun cancelDemand(demandId: Long?) {
        dataSource.checkPrice(demandId)
    }
    fun removeDemand(demandId: Long?) {
        dataSource.demandCreation(demandId)
    }
    fun setDemandActive(demandId: Long?, isEdit: Boolean) {
        dataSource.demandPrice(demandId, isEdit)
    }
    fun confirmDemand(demandId: Long?) {
        dataSource.fetchAdvancePayment(demandId)
    }
    /**
     * Takes no id and forwards to fetchOutstandingPayment; nothing in this class is cleared.
     */
    fun clearCache() {
        dataSource.fetchOutstandingPayment()
    }
    /**
     * status is passed on as the data source's Boolean argument; priceDetails reads the
     * edit-demand-price LiveData.
     */
    fun setDemandStatus(demandId: Long?, status: Boolean) {
        dataSource.getEditDemandPrice(demandId, status)
    }
    fun closeDemand(demandId: Long?) {
        dataSource.getRecentDemands(demandId)
    }
    fun refreshSpecialTrip(demandId: Long?) {
        dataSource.getSpecialRequestTripal(demandId)
    }
    fun archiveDemand(demandId: Long?) {
        dataSource.getElveZoDetails(demandId)
    }

    /**
     * The factory builds a fresh ZaldaTorPagingSource on each refresh, and every one shares the
     * same query and addressCount. Both the first load and later pages fetch 50 items.
     */
    fun searchRecentTrips(query: String, addressCount: MutableLiveData<Int>): LiveData<PagingData<ZaldaTor>> {
        // The returned LiveData is not cached in any scope here.
        return Pager(
            config = PagingConfig(pageSize = 50, initialLoadSize = 50),
            pagingSourceFactory = {
                ZaldaTorPagingSource(query, addressCount)
            }
        ).liveData
    }

    val advancePayment: LiveData<Resource<AdvancePaymentResponse>>
        get() = dataSource.getAdvancePaymentLiveData()
    val outstandingPayment: LiveData<Resource<OutstandingPaymentResponse>>
        get() = dataSource.getOutstandingPaymentLiveData()
    val cancellationResult: LiveData<Resource<Any>>
        get() = dataSource.getUnloadingAppointmentLiveData()
    val deleteResult: LiveData<Resource<Any>>
        get() = dataSource.getUpdateInsurancePriceLiveData()
    val statusResult: LiveData<Resource<Any>>
        get() = dataSource.getPayByTripEndLiveData()

    val specialExtraTrip: LiveData<Resource<SpecialExtraTripalResponse>>
        get() = dataSource.getSpecialTripalLiveData()
    val demandOptions: LiveData<Resource<DemandDetailResponse>>
        get() = dataSource.getRecentDemandsLiveData()
    val demandExtras: LiveData<Resource<DemandDetailResponse>>
        get() = dataSource.getRepeatDemandsLiveData()

    val vendorQuotes: LiveData<Resource<CheckPriceResponse>>
        get() = dataSource.getCheckPriceLiveData()
    val vehicleDetails: LiveData<Resource<MessageResponse>>
        get() = dataSource.getUpdateBiddingPriceLiveData()
    val price: LiveData<Resource<PriceResponse>>
        get() = dataSource.getDemandPriceLiveData()
    val priceDetails: LiveData<Resource<PriceResponse>>
        get() = dataSource.getEditDemandPriceLiveData()
    val demandCreation: LiveData<Resource<DemandCreationResponse>>
    get() = dataSource.getDemandCreationLiveData()
    /**
     * Either half of the pair may be null, so readers must check both the creation response and
     * the edit config.
     */
    val demandWithEditConfig: LiveData<Resource<Pair<DemandCreationResponse?, EditConfigResponse?>>>
        get() = dataSource.getPairDemandLiveData()
}
