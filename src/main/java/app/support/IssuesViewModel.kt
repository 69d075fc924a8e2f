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

/**
 * Each instance creates its own AccountRepository, so observers see only results of fetches made
 * through this instance.
 */
internal class IssuesViewModel : DemandViewModel() {
    private val mRepository: AccountRepository = AccountRepository(AccountDataSource())
    private val observerActiveIssues: LiveData<Resource<TicketsResponse>> = mRepository.activeIssues
    private val observerIssuesFaq: LiveData<Resource<FaqListMainResponse>> = mRepository.faqList
    private val observerIssuesTicket: LiveData<Resource<Any>> = mRepository.issuesTicket
    private val observerRaiseItem: LiveData<Resource<DemandListResponse>> = mRepository.raiseItem

    fun fetchIssuesByStatus(status: String) = mRepository.fetchActiveIssues(status)
    /**
     * A null id is passed through to fetchById unchanged.
     */
    fun fetchIssues(id: Long? = null) {
        mRepository.fetchById(id)
    }

    fun getActiveIssues() = observerActiveIssues
    fun getIssuesFaq() = observerIssuesFaq
    fun getIssuesTicket() = observerIssuesTicket
    fun getRaiseItem() = observerRaiseItem

    /**
     * The reset works by calling fetchRaiseItem on the repository, so no state is cleared in this
     * class itself.
     */
    fun resetRaiseState() {
        mRepository.fetchRaiseItem()
    }

    fun raiseItem(request: DemandRequest) = mRepository.raiseIssueTicket(request)
}
