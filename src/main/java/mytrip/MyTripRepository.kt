/*
 * Supplies trip data: paged trip lists filtered by status, plus rating calls passed straight to
 * the injected TripDataSource.
 */
package mytrip

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo
import analytics.keys.Resource
import trip.paging.TripDataSource
import trip.paging.MyTripPagingSource as TripPagingSource

class MyTripRepository (private val dataSource: TripDataSource) {

    /**
     * Paging calls the factory for every new generation, so each refresh gets a fresh source for
     * the same status, loading 10 items per page.
     */
    fun getTripPages(status : String ): LiveData<PagingData<MyTripInfo>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = {
            TripPagingSource(status = status )
        }
    ).liveData

    fun cancelTrip(id: Long?) = dataSource.fetchRating(id)
    fun getRatings(): LiveData<Resource<RatingResponse>> = dataSource.getRating()

}
