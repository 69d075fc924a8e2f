package referral2

import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2
import app.response.ReferralInfoResponse
import app.response.ReferralSuccessResponse
import app.ui.ApiResultUtil
import app.ui.ApiResultUtil.toApiResult
import app.util.AppUtils
import com.tortetec.wecommon.network.BaseNetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import referral.ReferralDetailsResponse

class ReferralDataSource {

    private val client = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)

    /**
     * Private mutable holders are exposed only as read-only LiveData, so results are posted only
     * from this class.
     */
    private val _referralDetails = g0_2<Resource<ReferralDetailsResponse>>()

    private val _referralInfo = g0_2<Resource<ReferralInfoResponse>>()

    val referralInfo: LiveData<Resource<ReferralInfoResponse>>
        get() = _referralInfo

    private val _referralResponse = g0_2<Resource<ReferralSuccessResponse>>()

    val referralResponse: LiveData<Resource<ReferralSuccessResponse>>
        get() = _referralResponse


    fun getReferralDetails(): LiveData<Resource<ReferralDetailsResponse>> {
        return _referralDetails
    }

    suspend fun fetchReferralDetails() {
        // Each call starts a fresh scope, so overlapping calls can post results to the same holder
        // in any order. Failures are only passed to the helper and are not posted.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralDetails)).launch {
            try {
                // Requests only the first page, page 0, with 5 items. Full paging goes through
                // ReferralListPagingSource.
                _referralDetails.m(
                    client.getReferralDetails(0, 5).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
            }
        }
    }

    fun loadReferralInfo() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralInfo)).launch {
            try {
                _referralInfo.m(
                    client.getReferralInfo().toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
            }
        }
    }


    /**
     * The number and name are passed through unchecked. The result arrives through
     * referralResponse, not as a return value.
     */
    fun submitReferral(number: String, name: String) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralResponse)).launch {
            try {
                _referralResponse.m(
                    client.postReferral(number, name).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
            }
        }
    }
}
