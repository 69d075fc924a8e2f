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

/**
 * Each instance owns its own repository, so the LiveData below is not shared with other view
 * models.
 */
open class WalletViewModel : AppBase() {

    private val mRepository = NetworkRepository(NetworkDataSource())

    /**
     * These are captured once when the object is built; the getters return these same instances
     * every time.
     */
    private val observerWalletBalance = mRepository.walletInfo

    private val observerPayPendingAmount = mRepository.payPendingAmount

    private val observeProfileConfig = mRepository.profileConfig

    private val observerRating = mRepository.rating

    private val observerIssuesFaq = mRepository.issuesTypeFaq


    fun fetchProfile() {
        mRepository.fetchProfileConfig()
    }

    fun fetchPayPendingAmount(orderId: Long?) {
        mRepository.fetchRating(orderId = orderId)
    }

    fun fetchIssuesFaq() {
        mRepository.fetchWalletInfo()
    }

    fun payDuePayment(request: PayDuePaymentRequest) {
        mRepository.payPendingAmount(request)
    }

    fun fetchWalletBalance(i: Long?) {
        mRepository.fetchIssuesTypeFaq(i)
    }

    /**
     * Every getter exposes repository LiveData that is filled only after the matching fetch has
     * run.
     */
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
