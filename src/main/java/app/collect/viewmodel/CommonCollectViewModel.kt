/*
 * Exposes collect-data flow state from a repository that this class creates itself. Fetch and
 * submit calls go to CollectDataRepository, and their results are observed through two LiveData
 * objects taken from the repository at construction. A bank account fetch uses
 * DocumentType.BANK_ACCOUNT, while submitCollectDetails passes the caller's document type through
 * unchanged.
 */
package app.collect.viewmodel

import androidx.lifecycle.LiveData
import app.base4.AppBase
import app.docs.DocumentType
import analytics.keys.Resource
import collectdata.CollectDataRepository
import collectdata.CollectDataSource
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectDataFlowDetailsModel
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectSingleDataDetails

class CommonCollectViewModel: AppBase() {
    private val mRepository: CollectDataRepository = CollectDataRepository(CollectDataSource())
    /**
     * Both LiveData objects are fetched once here and returned unchanged by the getters, so every
     * observer of this view model shares the same instances.
     */
    private val observeSendCommonCollectDataFlowDetails: LiveData<Resource<Any>> = mRepository.getSubmitCommonCollectDataFlowDetails()
    private val observeCommonCollectDataFlowDetails: LiveData<Resource<CommonCollectDataFlowDetailsModel>> = mRepository.getCommonCollectDataFlowDetails()
    fun submitBankAccount(bankAccount:String?)= mRepository.fetchCommonCollectDataFlowDetails(bankAccount, DocumentType.BANK_ACCOUNT)

    fun submitCollectDetails(docType: String?, commonCollectSingleDataDetailsList: List<CommonCollectSingleDataDetails>) = mRepository.submitCommonCollectDataFlowDetails(docType, commonCollectSingleDataDetailsList)

    fun getCommonCollectDataFlowDetails(): LiveData<Resource<CommonCollectDataFlowDetailsModel>> {
        return observeCommonCollectDataFlowDetails
    }

    fun getSendCommonCollectDataFlowDetails(): LiveData<Resource<Any>> {
        return observeSendCommonCollectDataFlowDetails
    }
}
