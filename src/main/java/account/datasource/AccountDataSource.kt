/*
 * Runs account-related network calls and publishes each result through its own LiveData. Each
 * fetch method starts a coroutine that calls one Retrofit service method, wraps the response with
 * ApiResultUtil.toApiResult and posts it to the matching private MutableLiveData. Callers observe
 * that result through the getter for the same topic. Fetches and getters are independent, so a
 * caller may start observing before or after triggering a fetch, and a later post replaces the
 * earlier value. Failures are reported and rethrown rather than posted.
 */
package account.datasource

import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.CompanyInfo
import app.model.DemandRequest
import app.model.PoliciesResponse
import app.model.TicketsResponse
import app.response.DemandListResponse
import app.ui.ApiResultUtil
import app.util.AppUtils
import com.tortetec.weaccount.network.AccountInterface
import com.tortetec.wecommon.network.BaseNetworkInterface
import demand.paging.NetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountDataSource : NetworkDataSource() {

    /**
     * Both clients are created from the same Retrofit instance, client3: AccountInterface serves
     * most calls, and BaseNetworkInterface serves only the demand list.
     */
    private val mClient = RetrofitProvider.client3.create(AccountInterface::class.java)
    private val baseClient = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)
    /**
     * Each MutableLiveData holds the latest result of one request type and is written only from
     * that request's coroutine.
     */
    private val _kycDetails = MutableLiveData<Resource<CompanyInfo>>()
    private val _activeIssues = MutableLiveData<Resource<TicketsResponse?>>()
    private val _logout = MutableLiveData<Resource<Any>>()
    private val _issuesTicket = MutableLiveData<Resource<Any?>>()
    private val _raiseItem = MutableLiveData<Resource<DemandListResponse>>()
    private val _getPolicy = MutableLiveData<Resource<PoliciesResponse?>>()

    fun fetchActiveIssues(status: String) {
        // A new scope is built on every call and is tied to no lifecycle, so nothing in this class
        // cancels it; its context is derived from the same LiveData that receives the result.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_activeIssues)).launch {
            try {
                val res = mClient.getActiveIssues(status)
                // postValue is needed because the coroutine runs off the main thread; if two
                // results arrive before the main thread handles them, observers see only the last.
                _activeIssues.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                // The exception is reported, then rethrown so it reaches whatever handling the
                // scope's context supplies instead of being swallowed; nothing is posted on this
                // path. The other fetch methods follow the same pattern.
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }

    fun logout(request: HashMap<String, Any>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_logout)).launch {
            try {
                val res = mClient.logoutUser(request)
                _logout.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }

    fun raiseIssueTicket(request : DemandRequest) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_issuesTicket)).launch {
            try {
                val res = mClient.raiseIssues(request)
                _issuesTicket.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }

    fun fetchKycDetails() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_kycDetails)).launch {
            try {
                val res = mClient.getKycDetails()
                _kycDetails.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }

    fun fetchRaiseItem() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_raiseItem)).launch {
            try {
                // The arguments are fixed, so every call sends the same request; the status list
                // has a single element holding both names in one string.
                val res = baseClient.getDemandsNew(0,10, arrayListOf("FULFILLED,PENDING"))
                _raiseItem.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }
    fun fetchPolicy() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_getPolicy)).launch {
            try {
                val res = mClient.getPolicy()
                _getPolicy.postValue(ApiResultUtil.toApiResult(res))
            } catch (ex: Exception) {
                AppUtils.HELPERS.reportError(ex)
                throw ex
            }
        }
    }



    /**
     * These getters expose each stream as read-only LiveData, so only this class can post to it.
     */
    fun getKycDetails(): LiveData<Resource<CompanyInfo>> = _kycDetails
    fun getActiveIssues(): LiveData<Resource<TicketsResponse?>> = _activeIssues
    fun getLogout(): LiveData<Resource<Any>> = _logout
    fun getIssuesTicket(): LiveData<Resource<Any?>> = _issuesTicket
    fun getRaiseItem(): LiveData<Resource<DemandListResponse>> = _raiseItem
    fun getPolicy(): LiveData<Resource<PoliciesResponse?>> = _getPolicy

}
