/*
 * Exposes issue, FAQ, ticket and raise-result LiveData taken once from an account repository, and
 * passes each fetch and raise call straight to that same repository instance.
 */
package app.support

import androidx.lifecycle.LiveData
import account.datasource.AccountDataSource
import account.datasource.AccountRepository
import analytics.keys.Resource
import app.model.DemandRequest
import app.model.TicketsResponse
import app.response.DemandListResponse
import app.wallet.DemandViewModel
import com.tortetec.wecommon.response.faq.FaqListMainResponse

class IssuesViewModel : DemandViewModel() {
    /**
     * Each view model owns its repository, and the LiveData fields below read from it at
     * construction, so it must stay declared first.
     */
    private val mRepository: AccountRepository = AccountRepository(AccountDataSource())
    val activeIssues: LiveData<Resource<TicketsResponse?>> = mRepository.getActiveIssues()
    val issuesFaq: LiveData<Resource<FaqListMainResponse>> = mRepository.getFaqList()
    val issuesTicket: LiveData<Resource<Any?>> = mRepository.getIssuesTicket()
    val raiseItem: LiveData<Resource<DemandListResponse>> = mRepository.getRaiseItem()

    fun fetchIssuesByStatus(status: String) = mRepository.fetchActiveIssues(status)
    /**
     * A null id, the default, is passed through unchanged.
     */
    fun fetchIssues(id: Long? = null) {
        mRepository.fetchById(id)
    }

    fun resetRaiseState() {
        mRepository.fetchRaiseItem()
    }

    fun raiseItem(request: DemandRequest) = mRepository.raiseIssueTicket(request)
}
