/*
 * Wraps three referral requests, each of which posts its result into its own LiveData holder for
 * the UI to observe. Each method launches a new coroutine on a dispatcher that
 * `ApiResultUtil.ioDispatcherWith` builds around the target holder. It calls the shared service
 * client, converts the response with `toApiResult`, and posts it. Callers get results only through
 * `getReferralDetails()`, `referralInfo` and `referralResponse`. No call order is required, and
 * the three holders are independent.
 */
package referral2

import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

    /**
     * One service instance serves all three requests for the life of this object.
     */
    private val client = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)

    /**
     * This holder has no public property and is exposed only through `getReferralDetails()`.
     */
    private val _referralDetails = MutableLiveData<Resource<ReferralDetailsResponse>>()

    private val _referralInfo = MutableLiveData<Resource<ReferralInfoResponse>>()

    val referralInfo: LiveData<Resource<ReferralInfoResponse>>
        get() = _referralInfo

    private val _referralResponse = MutableLiveData<Resource<ReferralSuccessResponse>>()

    val referralResponse: LiveData<Resource<ReferralSuccessResponse>>
        get() = _referralResponse


    /**
     * Returns the same holder on every call, so observers attached before or after a fetch see
     * later posts.
     */
    fun getReferralDetails(): LiveData<Resource<ReferralDetailsResponse>> {
        return _referralDetails
    }

    suspend fun fetchReferralDetails() {
        // Each call starts a fresh scope, so overlapping calls can post results to the same holder
        // in any order. Failures are passed to the helper and thrown on, so the dispatcher's
        // handler posts them to the holder as an error.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralDetails)).launch {
            try {
                _referralDetails.postValue(
                    client.getReferralDetails(0, 5).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
                throw e
            }
        }
    }

    /**
     * Not a suspend function, so it can be called from any thread. It returns at once, and the
     * result arrives later in `referralInfo`.
     */
    fun loadReferralInfo() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralInfo)).launch {
            try {
                _referralInfo.postValue(
                    client.getReferralInfo().toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
                throw e
            }
        }
    }


    /**
     * `number` and `name` go to the server unchanged. Each call sends a new request, and the
     * latest post wins in `referralResponse`.
     */
    fun submitReferral(number: String, name: String) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_referralResponse)).launch {
            try {
                _referralResponse.postValue(
                    client.postReferral(number, name).toApiResult()
                )
            } catch (e: Exception) {
                AppUtils.HELPERS.handleException(e)
                throw e
            }
        }
    }
}
