/*
 * Lets demand screens trigger demand and price operations and observe their results. The two
 * repositories split the work: ElveZoRepository handles status updates, amount changes, price
 * responses and general repository messages, while DemandRepository handles expiry extension and
 * cancel reasons. Each action method only forwards to a repository; its outcome arrives later on
 * the LiveData that the matching getter returns.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.base4.AppBase
import app.demand.DemandRepository
import app.model2.MessageResponse
import app.elvezo.ElveZoDataSource
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.ndc.bean.PriceResponse
import demand.datasource.QuareVexDataSource
import elvezo.repository.ElveZoRepository
import java.util.HashMap

class DemandViewModel : AppBase() {
    /**
     * Results of updateStatus and updateAmountInPaisa are read back through getRepositoryResponses
     * and getPriceResponses.
     */
    private val mRepository: ElveZoRepository = ElveZoRepository(ElveZoDataSource())
    /**
     * Results of updateDemandExpiry appear on extendExpiryAck, and those of
     * fetchDemandFromNotification appear on getReasonList.
     */
    private val mDemandRepository: DemandRepository = DemandRepository(QuareVexDataSource())

    fun updateDemandExpiry(demandId: String?, request: DemandExpiryRequest?) {
        mDemandRepository.extendDemandExpiry(demandId, request)
    }

    /**
     * Callers that leave out fromAppOpen send false.
     */
    fun updateStatus(demandId: Long?, fromAppOpen: Boolean = false) {
        mRepository.updateStatus(demandId, fromAppOpen)
    }

    /**
     * Asks only for cancel reasons for this id. The result is read through getCancelDemandResult.
     */
    fun fetchDemandFromNotification(demandId: Long?) {
        mDemandRepository.fetchCancelReasons(demandId)
    }

    fun getDemandResponses(): LiveData<Resource<Any>> {
        return mDemandRepository.extendExpiryAck
    }

    fun getPriceResponses(): LiveData<Resource<PriceResponse>> {
        return mRepository.priceResponses
    }

    fun getCancelDemandResult(): LiveData<Resource<CancelDemandResponse>> {
        return mDemandRepository.getReasonList
    }

    fun getRepositoryResponses(): LiveData<Resource<MessageResponse>> {
        return mRepository.repositoryResponses
    }

    fun updateAmountInPaisa(amountInPaisa: Long?, demandId: Long?) {
        // Null arguments are stored as null map values rather than left out, so both keys are
        // always present.
        val request = HashMap<String?, Any?>()
        request.put("amountInPaisa", amountInPaisa)
        request.put("demandId", demandId)
        mRepository.updateAmount(request)
    }
}
