/*
 * Passes account requests straight to an AccountDataSource and returns its LiveData streams,
 * adding no caching or logic of its own. A caller triggers a fetch method and then reads the
 * result from the getter for the same topic, not from the fetch's return value.
 */
package account.datasource

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.model.CompanyInfo
import app.model.DemandRequest
import app.model.PoliciesResponse
import app.model.TicketsResponse
import app.response.DemandListResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse

class AccountRepository(private var dataSource: AccountDataSource)  {

    fun fetchKycDetails() = dataSource.fetchKycDetails()
    fun fetchActiveIssues(status: String) = dataSource.fetchActiveIssues(status)
    fun logout(request: HashMap<String, Any>) = dataSource.logout(request)
    fun raiseIssueTicket(request: DemandRequest) = dataSource.raiseIssueTicket(request)

    /**
     * The id is passed on as given, null included; its result is read through getFaqList.
     */
    fun fetchById(id: Long?) = dataSource.fetchIssuesTypeFaq(id)

    fun getFaqList(): LiveData<Resource<FaqListMainResponse>> = dataSource.getIssuesTypeFaq()
    fun getKycDetails(): LiveData<Resource<CompanyInfo>> = dataSource.getKycDetails()
    fun getActiveIssues(): LiveData<Resource<TicketsResponse?>> = dataSource.getActiveIssues()
    fun getLogout(): LiveData<Resource<Any>> = dataSource.getLogout()
    fun getIssuesTicket(): LiveData<Resource<Any?>> = dataSource.getIssuesTicket()

    fun getRaiseItem(): LiveData<Resource<DemandListResponse>> = dataSource.getRaiseItem()

    fun fetchRaiseItem() = dataSource.fetchRaiseItem()

    /**
     * Starts the policy request, whose result appears on the LiveData returned by getPolicy.
     */
    fun fetchPolicy() = dataSource.fetchPolicy()    fun getPolicy(): LiveData<Resource<PoliciesResponse?>> = dataSource.getPolicy()

}
