/*
 * Forwards fetch and submit calls unchanged to CollectDataSource. The results do not come back as
 * return values. They arrive through the LiveData streams that the two getters expose. Callers
 * observe getCommonCollectDataFlowDetails or getSubmitCommonCollectDataFlowDetails, then trigger
 * the matching fetch or submit.
 */
package collectdata

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.docs.DocumentType
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectDataFlowDetailsModel
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectSingleDataDetails

class CollectDataRepository(private var dataSource: CollectDataSource) {

    fun fetchCommonCollectDataFlowDetails(
        sessionId: String?,
        type: DocumentType
    ) {
        dataSource.fetchCommonCollectDataFlowDetails(
            sessionId,
            type
        )
    }

    fun getCommonCollectDataFlowDetails(): LiveData<Resource<CommonCollectDataFlowDetailsModel>> {
        return dataSource.commonCollectDataFlowDetails
    }

    fun getSubmitCommonCollectDataFlowDetails(): LiveData<Resource<Any>> {
        return dataSource.submitCommonCollectDataFlowDetails
    }

    /**
     * bankAccountDetails may be null and is passed on as is.
     */
    fun submitCommonCollectDataFlowDetails(
        sessionId: String?,
        bankAccountDetails: List<CommonCollectSingleDataDetails>?,
    ) {
        dataSource.submitCommonCollectDataFlowDetails(
            sessionId,
            bankAccountDetails
        )
    }

}
