/*
 * Fetches profile config, wallet balance, rating, issue-type FAQ and pending-payment results from
 * the server in coroutines, and publishes each result in its own LiveData. Each fetch method
 * builds a scope from its target LiveData's toCallDispatcher, calls the API client, converts the
 * response with toApiResult and posts it. On an exception it logs and rethrows. Each LiveData is
 * written only by its matching fetch method and read through a getter, so callers observe the
 * getter and call the fetch method to get a new value.
 */
package demand.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.wecommon.network.BaseNetworkInterface
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.model2.BalanceInfo
import app.model2.ReferralCardContainer
import app.ui.toApiResult
import util.toCallDispatcher

open class NetworkDataSource {

    /**
     * Retrofit proxy that every fetch method in this class calls.
     */
    private val mClient = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)
    private val mClientApiary = RetrofitProvider.secureClient.create(BaseNetworkInterface::class.java)

    /**
     * Each holder is filled with postValue from the coroutine, which hands the value to the main
     * thread. Several posts made before that runs collapse to the last one.
     */
    private val _walletInfo: MutableLiveData<Resource<BalanceInfo>> = MutableLiveData()
    private val _payPendingAmount: MutableLiveData<Resource<Any>> =
        MutableLiveData()

    private val _ratingInfo = MutableLiveData<Resource<RatingResponse>>()

    private val _demandRefer: MutableLiveData<Resource<ReferralCardContainer>> = MutableLiveData()

    private val _profileConfig: MutableLiveData<Resource<ProfileResponse>> = MutableLiveData()

    private val _issuesTypeFaq: MutableLiveData<Resource<FaqListMainResponse>> = MutableLiveData()

    /**
     * orderId is passed to the client as it is, including null.
     */
    fun fetchIssuesTypeFaq(orderId: Long?) {
        // Each call builds a new scope. Two quick calls therefore run at the same time, and the
        // response that finishes last is the one left in the LiveData.
        CoroutineScope(_issuesTypeFaq.toCallDispatcher).launch {
            try {
                val response = mClient.getIssuesTypeFaq(orderId)
                _issuesTypeFaq.postValue(response.toApiResult)
            } catch (e: Exception) {
                // The exception is thrown on, so the toCallDispatcher handler posts it to this
                // LiveData as an error.
                ErrorLogger.logError(e)
                throw e
            }
        }
    }

    /**
     * Same launch, post, log and rethrow pattern as fetchIssuesTypeFaq, with no parameters.
     */
    fun fetchProfileConfig() {
        CoroutineScope(_profileConfig.toCallDispatcher).launch {
            try {
                val response = mClient.getProfileConfig()
                _profileConfig.postValue(response.toApiResult)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                throw e
            }
        }
    }

    /**
     * Passes a nullable orderId straight to the client, as the FAQ fetch does.
     */
    fun fetchRating(orderId: Long?) {
        CoroutineScope(_ratingInfo.toCallDispatcher).launch {
            try {
                val response = mClient.getRating(orderId)
                _ratingInfo.postValue(response.toApiResult)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                throw e
            }
        }
    }

    /**
     * Results go to the LiveData returned by getWalletInfo.
     */
    fun fetchWalletInfo() {
        CoroutineScope(_walletInfo.toCallDispatcher).launch {
            try {
                val response = mClient.getWalletInfo()
                _walletInfo.postValue(response.toApiResult)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                throw e
            }
        }

    }

    /**
     * Getters expose the backing holder typed as read-only LiveData, so only this class can post
     * to it.
     */
    fun getIssuesTypeFaq(): LiveData<Resource<FaqListMainResponse>> = _issuesTypeFaq

    fun getPayPendingAmount(): LiveData<Resource<Any>> = _payPendingAmount

    fun getProfileConfig(): LiveData<Resource<ProfileResponse>> = _profileConfig

    fun getRating(): LiveData<Resource<RatingResponse>> = _ratingInfo


    fun getWalletInfo(): LiveData<Resource<BalanceInfo>> = _walletInfo

    /**
     * The payment result is posted as Resource<Any>, so observers get no typed body.
     */
    fun payPendingAmount(request: PayDuePaymentRequest) {
        CoroutineScope(_payPendingAmount.toCallDispatcher).launch {
            try {
                val response = mClient.payDuePayment(request)
                _payPendingAmount.postValue(response.toApiResult)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                throw e
            }
        }
    }
}
