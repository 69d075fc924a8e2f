/*
 * Loads MyTripInfo pages for Paging through the quote service's getDemands call. Pages are keyed
 * by a page number starting at 0 and filtered by an optional status. Each load turns the response
 * into an API result, then emits a page on success and an error otherwise.
 */
package trip.paging

import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.ui.ApiResultUtil
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo
import com.tortetec.wequote.network.repo.QuoteInterface
import androidx.paging.PagingSource
import androidx.paging.PagingState

class MyTripPagingSource(private var status:String? = null) : PagingSource<Int,MyTripInfo>(){
    private val client = RetrofitProvider.getQuoteClient().create(QuoteInterface::class.java)
    override suspend fun load(params: LoadParams< Int>): LoadResult<Int, MyTripInfo> {
        return try {
            val currentPage = params.key ?: 0
            // A null status is sent as an empty string.
            val response = client.getDemands(currentPage,params.loadSize,status?:"")
            val result = ApiResultUtil.toApiResult(response)
            if (result.status == Resource.Status2.SUCCESS){
               return LoadResult.Page(
                    data = if (result.data?.listOfDemands!=null){
                        result.data?.listOfDemands!!
                    }else{
                        ArrayList()
                    },
                    prevKey = if (currentPage == 0) null else currentPage - 1,
                    nextKey = if (currentPage<(result.data?.totalPages?:0)){currentPage+1}else{null}
                )
            }else{
                return LoadResult.Error(Exception("Some Error Occurred :: MyTripPagingSource"))
            }
        }catch (e:Exception){
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MyTripInfo>): Int? {
        // Finds the page nearest the anchor and derives that page's own key. A prevKey of 1 gives
        // 2, and the first page, whose prevKey is null, falls back to its nextKey minus 1.
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)?:
            state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }
}
