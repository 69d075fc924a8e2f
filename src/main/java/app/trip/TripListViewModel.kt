/*
 * Supplies trip lists, paged and filtered by status, and a ratings LiveData, all drawn from one
 * repository over a trip data source. Each getTripsByStatus call builds a new paged stream cached
 * in viewModelScope, so callers should hold on to the returned LiveData instead of calling it
 * repeatedly.
 */
package app.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.base4.AppBase
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo
import mytrip.MyTripRepository
import trip.paging.TripDataSource

class TripListViewModel:AppBase() {
    private val mRepository = MyTripRepository(TripDataSource())
    private val observerRating  = mRepository.getRatings()
    fun  getTripsByStatus( status: String) : LiveData<PagingData<MyTripInfo>> {
        return mRepository.getTripPages(status).cachedIn(viewModelScope)
    }


    fun getRatingObserver() = observerRating

    fun fetchRating(tripId: Long?) {
        mRepository.cancelTrip(tripId)
    }

}
