/*
 * Feeds the Paging library with referral entries from the same details endpoint, using zero-based
 * integer page keys. `load` requests `params.loadSize` items for the key, treating a null key as
 * page 0. A successful result becomes a page with previous and next keys. A non-success status or
 * any exception becomes `LoadResult.Error`. `getRefreshKey` picks the page nearest the anchor so a
 * refresh resumes there.
 */
package referral2

import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import app.ui.ApiResultUtil.toApiResult
import com.tortetec.wecommon.network.BaseNetworkInterface
import androidx.paging.PagingSource
import androidx.paging.PagingState
import referral.ReferralDetails

class ReferralListPagingSource : PagingSource<Int, ReferralDetails>() {

    private val client = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)

    override fun getRefreshKey(state: PagingState<Int, ReferralDetails>): Int? {
        // If the closest page has prevKey 2, the refresh key is 3. If it is page 0 (prevKey null,
        // nextKey 1), the key is 0.
        return state.anchorPosition?.let { pageNumber ->
            return@let (state.closestPageToPosition(pageNumber)?.prevKey?.plus(1))
                ?: (state.closestPageToPosition(pageNumber)?.nextKey)?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralDetails> {
        return try {
            val pageNumber = params.key ?: 0
            val response = client.getReferralDetails(pageNumber, params.loadSize)
            val apiResult = response.toApiResult()
            if (apiResult.status == Resource.Status2.SUCCESS) {
                // Missing data yields an empty page rather than an error.
                val data = apiResult.data?.details ?: arrayListOf()
                val prevPage = if (pageNumber == 0) null else pageNumber - 1
                // With `totalPages` 3, page 2 gives next key 3 and page 3 gives null, so loading
                // stops after key 3. A null `totalPages` never stops it.
                val nextPage = apiResult.data?.totalPages.let {
                    if (it != null && pageNumber == it) {
                        null //edge case returning null if page number has reached total page count
                    } else {
                        pageNumber + 1
                    }
                }

                LoadResult.Page(
                    data,
                    prevPage,
                    nextPage
                )
            } else {
                // The server's own error detail is not kept here, only this fixed message.
                LoadResult.Error(Exception("Some Error Occurred :: ReferralListPagingSource"))
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
