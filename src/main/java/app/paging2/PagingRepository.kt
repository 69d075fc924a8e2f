/*
 * Passes calls through to ReferralDataSource. The suspend methods start loads and return nothing,
 * so their results can only be seen through the LiveData that the observe methods return.
 * getPagedItems is separate and does not use dataSource.
 */
package app.paging2

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.response.ReferralInfoResponse
import app.response.ReferralSuccessResponse
import referral.ReferralDetails
import referral.ReferralDetailsResponse
import referral2.ReferralDataSource
import referral2.ReferralListPagingSource

class PagingRepository(
    private var dataSource:ReferralDataSource
) {
    fun getPagedItems(): LiveData<PagingData<ReferralDetails>> {
            // Every call builds a new Pager and so a new LiveData stream. The factory lambda
            // creates a new paging source each time Paging asks for one, with pages of 10 items
            // and a first load of 10.
            return Pager(
                config = PagingConfig(pageSize = 10, initialLoadSize = 10),
                pagingSourceFactory = {
                    ReferralListPagingSource()
                }
            ).liveData
    }

    suspend fun refresh() {
        dataSource.fetchReferralDetails()
    }

    /**
     * This only calls loadReferralInfo; nothing is cleared here.
     */
    suspend fun clearCache() {
        dataSource.loadReferralInfo()
    }

    suspend fun update(referralKey: String, corpReferralMode: String) {
        dataSource.submitReferral(referralKey, corpReferralMode)
    }

    fun observeFirstLoad(): LiveData<Resource<ReferralInfoResponse>> {
        return dataSource.referralInfo
    }

    fun observeDetails(): LiveData<Resource<ReferralDetailsResponse>> {
     return  dataSource.getReferralDetails()
    }

    fun observeSummary() : LiveData<Resource<ReferralSuccessResponse>>{
      return   dataSource.referralResponse
    }


}
