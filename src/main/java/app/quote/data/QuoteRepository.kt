/*
 * Declares the quote operations callers start and the LiveData streams, each wrapped in Resource,
 * that carry their results. The request methods return nothing, so their outcomes can only be read
 * from the properties.
 */
package app.quote.data

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.model2.DemandStatus2
import app.remote.config.PlacesList
import app.response.SlotResponse
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.TonDetailsResponse

interface QuoteRepository {
    fun updateRemarks(requestId: Long?, note: String?)
    val tonDetails: LiveData<Resource<TonDetailsResponse>>
    val dateSlots: LiveData<Resource<DateSlotsResponse>>
    fun submitQuoteRequest(params: HashMap<String, Any?>)
    fun setQuoteAcceptance(demandId: Long?, accepted: Boolean?)
    fun loadQuote(quoteId: Long?)
    val quoteSummary: LiveData<Resource<DemandStatus2>>
    val quoteDetails: LiveData<Resource<SlotResponse>>
    val vehicleTypes: LiveData<Resource<PlacesList>>
    val serviceTypes: LiveData<Resource<PlacesList>>
    fun saveQuoteRequest(requestId: Long?, draft: QuoteRequestV2?)
    fun updateQuoteRequest(requestId: Long?, payload: QuoteRequestV2?)
    val pendingRequests: LiveData<Resource<Any>>
    /**
     * The last parameter is named toString; named-argument callers holding this interface must use
     * that name, not the implementation's note.
     */
    fun createQuote(requestId: Long?, counterOfferId: Long?, accept: Boolean?, section: String?, toString: String?)
}
