/*
 * Wallet view model that pairs fire-and-forget fetch calls on a NetworkRepository with LiveData
 * streams taken from that same repository when the model is created. Callers observe the getters
 * and then call the fetch or pay methods, and each result arrives as a Resource on the stream the
 * repository links to that request. Each getter returns the same instance for the whole lifetime
 * of the model.
 */
package app.wallet

import androidx.lifecycle.LiveData
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import analytics.keys.Resource
import app.base4.AppBase
import app.model2.BalanceInfo
import demand.paging.NetworkDataSource
import demand.paging.NetworkRepository

open class WalletViewModel : AppBase() {

    private val mRepository = NetworkRepository(NetworkDataSource())

    private val observerWalletBalance = mRepository.getWalletInfo()

    private val observerPayPendingAmount = mRepository.getPayPendingAmount()

    private val observeProfileConfig = mRepository.getProfileConfig()

    private val observerRating = mRepository.getRating()

    private val observerIssuesFaq = mRepository.getIssuesTypeFaq()


    fun fetchProfile() {
        mRepository.fetchProfileConfig()
    }

    /**
     * Calls the repository's rating fetch for orderId, so the outcome is delivered on getRating,
     * not on getPayPendingAmount.
     */
    fun fetchPayPendingAmount(orderId: Long?) {
        mRepository.fetchRating(orderId = orderId)
    }

    fun fetchWalletBalance() {
        mRepository.fetchWalletInfo()
    }

    fun payDuePayment(request: PayDuePaymentRequest) {
        mRepository.payPendingAmount(request)
    }

    /**
     * The value of i is forwarded unchanged to fetchIssuesTypeFaq, including null.
     */
    fun fetchIssuesFaq(i: Long?) {
        mRepository.fetchIssuesTypeFaq(i)
    }

    fun getProfileConfig(): LiveData<Resource<ProfileResponse>>{
        return observeProfileConfig
    }

    fun getIssuesFaq(): LiveData<Resource<FaqListMainResponse>>{
        return observerIssuesFaq
    }

    fun getPayPendingAmount(): LiveData<Resource<Any>>{
        return observerPayPendingAmount
    }

    fun getRating(): LiveData<Resource<RatingResponse>>{
        return observerRating
    }

    fun getWalletBalance(): LiveData<Resource<BalanceInfo>>{
        return observerWalletBalance
    }

}
