/*
 * Implements QuoteRepository by forwarding each request to one QuoteResultDataSource method. Each
 * result stream is exposed through a getter that calls a data-source function. It keeps no state
 * of its own. Several members map to differently named data-source calls; for example,
 * setQuoteAcceptance calls loadSlotsByDemandId and loadQuote calls loadDateSlots, so follow the
 * call rather than the name.
 */
package app.quote.data

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.model2.DemandStatus2
import app.remote.config.PlacesList
import app.response.SlotResponse
import app.quote.remote.QuoteResultDataSource
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.TonDetailsResponse

class QuoteRepositoryImpl(
    private val dataSource: QuoteResultDataSource
) : QuoteRepository {

    override fun updateRemarks(requestId: Long?, note: String?) {
        dataSource.confirmDemand(requestId, note)
    }

    override val tonDetails: LiveData<Resource<TonDetailsResponse>>
        get() = dataSource.observeVehicleRequirement()

    override val dateSlots: LiveData<Resource<DateSlotsResponse>>
        get() = dataSource.observeDateSlots()

    override fun submitQuoteRequest(request: HashMap<String, Any?>) {
        dataSource.createDemand(request)
    }

    override fun setQuoteAcceptance(demandId: Long?, accepted: Boolean?) {
        dataSource.loadSlotsByDemandId(demandId, accepted)
    }

    override fun loadQuote(quoteId: Long?) {
        dataSource.loadDateSlots(quoteId)
    }

    override val quoteSummary: LiveData<Resource<DemandStatus2>>
        get() = dataSource.observeCreateDemandV3()

    override val quoteDetails: LiveData<Resource<SlotResponse>>
        get() = dataSource.loadingTimeSlot()

    override val vehicleTypes: LiveData<Resource<PlacesList>>
        get() = dataSource.observeUpdateBillingV3()

    override val serviceTypes: LiveData<Resource<PlacesList>>
        get() = dataSource.observeUpdateConfirmV3()

    override fun saveQuoteRequest(requestId: Long?, draft: QuoteRequestV2?) {
        dataSource.updateConfirmDemandV3(requestId, draft)
    }

    override fun updateQuoteRequest(requestId: Long?, payload: QuoteRequestV2?) {
        dataSource.updateBillingDemandV3(requestId, payload)
    }

    override val pendingRequests: LiveData<Resource<Any>>
        get() = dataSource.observeConfirmDemandV3()

    override fun createQuote(
        requestId: Long?,
        counterOfferId: Long?,
        accept: Boolean?,
        section: String?,
        note: String?
    ) {
        // Named arguments fix the mapping regardless of loadVehicleRequirement's parameter order:
        // requestId goes to id, counterOfferId to supplierId, accept to isSlot, section to action,
        // and note to actionVia.
        dataSource.loadVehicleRequirement(
            id = requestId,
            supplierId = counterOfferId,
            isSlot = accept,
            action = section,
            actionVia = note
        )
    }

}
