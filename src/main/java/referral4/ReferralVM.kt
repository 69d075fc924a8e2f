/*
 * Backs the referral screens with one paging repository: a paged referral list cached in the
 * ViewModel's scope, plus three LiveData streams for details, first-load data and the summary
 * response. Each fetch method launches a coroutine in viewModelScope with
 * ApiResultUtil.reportError as its exception handler. It returns the Job so callers can cancel or
 * join it, and results arrive on the matching stream, not from the call.
 */
package referral4

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.base4.AppBase
import app.paging2.PagingRepository
import app.response.ReferralInfoResponse
import app.response.ReferralSuccessResponse
import app.ui.ApiResultUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import referral.ReferralDetails
import referral.ReferralDetailsResponse
import referral2.ReferralDataSource

class ReferralViewModel: AppBase() {
    private val mRepository = PagingRepository(ReferralDataSource())
    private var intentSource = MutableLiveData<String>()

    var referralDetails: ReferralDetailsResponse? = null
    var referralInfoResponse: ReferralInfoResponse? = null
    /**
     * cachedIn keeps the loaded pages in viewModelScope, so an observer that subscribes again, for
     * example after a rotation, gets them instead of paging starting over.
     */
    val referralPagingData: LiveData<PagingData<ReferralDetails>> = mRepository.getPagedItems().cachedIn(viewModelScope)
    val observeReferralDetails: LiveData<Resource<ReferralDetailsResponse>> = mRepository.observeDetails()
    val observeReferralData: LiveData<Resource<ReferralInfoResponse>> = mRepository.observeFirstLoad()
    val observeReferralResponse: LiveData<Resource<ReferralSuccessResponse>> = mRepository.observeSummary()

    fun fetchReferralDetails(): Job = viewModelScope.launch(ApiResultUtil.reportError) {
        mRepository.refresh()
    }

    fun getReferralData(): Job = viewModelScope.launch(ApiResultUtil.reportError) {
        mRepository.clearCache()
    }

    fun getReferralResponse(
            number: String,
            name: String,
    ): Job = viewModelScope.launch(ApiResultUtil.reportError) {
        mRepository.update(number, name)
    }

}
