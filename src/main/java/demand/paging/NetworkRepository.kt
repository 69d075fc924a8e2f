/*
 * Passes every fetch call and getter straight through to a NetworkDataSource. The LiveData
 * returned here are the data source's own instances, so a fetch started through this repository
 * updates what its getters return.
 */
package demand.paging

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.model2.BalanceInfo
import com.tortetec.webase.response.ProfileResponse
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wecommon.response.faq.FaqListMainResponse

class NetworkRepository constructor(private var dataSource: NetworkDataSource) {

    /**
     * Nullable orderId is forwarded unchanged.
     */
    fun fetchIssuesTypeFaq(orderId: Long?) {
        dataSource.fetchIssuesTypeFaq(orderId)
    }

    fun fetchProfileConfig() {
        dataSource.fetchProfileConfig()
    }

    fun fetchRating(orderId: Long?) {
        dataSource.fetchRating(orderId)
    }
    fun fetchWalletInfo() {
        dataSource.fetchWalletInfo()
    }

    /**
     * Getters add no mapping or caching; they return the data source's objects.
     */
    fun getProfileConfig(): LiveData<Resource<ProfileResponse>> =dataSource.getProfileConfig()
    fun getRating(): LiveData<Resource<RatingResponse>> = dataSource.getRating()
    fun getWalletInfo(): LiveData<Resource<BalanceInfo>> {
        return dataSource.getWalletInfo()
    }

    fun getIssuesTypeFaq(): LiveData<Resource<FaqListMainResponse>> = dataSource.getIssuesTypeFaq()
    fun getPayPendingAmount(): LiveData<Resource<Any>> = dataSource.getPayPendingAmount()
    /**
     * Fire-and-forget: the outcome arrives only through getPayPendingAmount.
     */
    fun payPendingAmount(request: PayDuePaymentRequest) {
        dataSource.payPendingAmount(request)
    }
}
