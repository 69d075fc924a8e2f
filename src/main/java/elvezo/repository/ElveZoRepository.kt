/*
 * Thin layer over ElveZoDataSource: the two methods start requests, and the two LiveData
 * properties expose the results from the data source.
 */
package elvezo.repository

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.elvezo.ElveZoDataSource
import app.model2.MessageResponse
import com.tortetec.wequote.feature.ndc.bean.PriceResponse

/**
 * Price and quote calls of a demand that a price notification opens: the demand's current price
 * with its quotes, and the amount the consigner accepts.
 */
class ElveZoRepository(private val dataSource: ElveZoDataSource) {

    /**
     * This is a getter, so every read asks the data source again instead of keeping a reference.
     */
    val priceResponses: LiveData<Resource<PriceResponse>>
        get() = dataSource.getDemandPriceLiveData()

    val repositoryResponses: LiveData<Resource<MessageResponse>>
        get() = dataSource.getUpdateBiddingPriceLiveData()

    fun updateStatus(demandId: Long?, fromAppOpen: Boolean) {
        dataSource.demandPrice(demandId, fromAppOpen)
    }

    /**
     * The map is passed on as it is, null values included.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateAmount(request: HashMap<String?, Any?>) {
        // The cast changes only the static type; generics are erased, so keys are not checked at
        // runtime.
        dataSource.updateBiddingPrice(request as HashMap<String, Any?>)
    }
}
