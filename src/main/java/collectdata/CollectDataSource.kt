/*
 * Calls the collect-data flow endpoints through a network client and publishes each result into a
 * private MutableLiveData. That LiveData is exposed read-only. Each request runs through the
 * inherited launchApi, which receives the LiveData to fill and the request block. Repeated calls
 * publish into the same LiveData.
 */
package collectdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import app.docs.DocumentType
import app.ui2.AppBaseDataSource
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectDataFlowDetailsModel
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectSingleDataDetails
import com.tortetec.wecommon.network.BaseNetworkInterface
import java.util.WeakHashMap

class CollectDataSource : AppBaseDataSource() {

    /**
     * Created on the first request, not when the source is built.
     */
    private val client: BaseNetworkInterface by lazy {
        RetrofitProvider.getClient3().create(BaseNetworkInterface::class.java)
    }

    private val _getCommonCollectDataFlowDetails =
        MutableLiveData<Resource<CommonCollectDataFlowDetailsModel>>()

    private val _submitCommonCollectDataFlowDetails = MutableLiveData<Resource<Any>>()

    val commonCollectDataFlowDetails: LiveData<Resource<CommonCollectDataFlowDetailsModel>>
        get() = _getCommonCollectDataFlowDetails


    val submitCommonCollectDataFlowDetails: LiveData<Resource<Any>>
        get() = _submitCommonCollectDataFlowDetails

    fun fetchCommonCollectDataFlowDetails(
        sessionId: String?,
        type: DocumentType
    ) = launchApi(_getCommonCollectDataFlowDetails) {
        // A null sessionId is sent as an empty string.
        client.getCommonCollectDataFlowDetails(
            sessionId.orEmpty(),
            type
        )
    }

    fun submitCommonCollectDataFlowDetails(
        sessionId: String?,
        bankAccountDetails: List<CommonCollectSingleDataDetails>?,
    ) =
        launchApi(_submitCommonCollectDataFlowDetails) {
            // The body always uses type BANK_ACCOUNT, whatever type was used for the fetch. Here
            // sessionId and bankAccountDetails may still be null.
            val map = WeakHashMap<String, Any?>().apply {
                put("sessionId", sessionId)
                put("type", DocumentType.BANK_ACCOUNT)
                put("bankAccountDetails", bankAccountDetails)
            }
            // The cast only changes the static type to match the client signature. Null entries
            // stay in the map.
            @Suppress("UNCHECKED_CAST")
            client.submitCommonCollectDataFlowDetails(map as WeakHashMap<String, Any>)
        }

}
