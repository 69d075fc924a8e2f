/*
 * Loads pages of ZaldaTor items for the Paging library through QuoteInterface, filtered by an
 * optional query, and reports the server's total count through a LiveData the caller passes in.
 * load turns the key into a page number starting at 1, requests that page and wraps the list in a
 * Page whose keys step by one. getRefreshKey rebuilds a key near the anchor from the keys of
 * neighbouring pages.
 */
package app.elvezo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.ui.ApiResultUtil.toApiResult
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.network.repo.QuoteInterface

class ZaldaTorPagingSource(
    private var query: String?,
    private var addressCount: MutableLiveData<Int>
) :
    PagingSource<Int, ZaldaTor>() {
    private val client = RetrofitProvider.getClient3().create(QuoteInterface::class.java)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZaldaTor> {
        return try {
            // Keys are page numbers that step by one, not item offsets.
            val position = params.key ?: 1
            val loadSize = params.loadSize

            // A null query is sent as an empty string.
            val result = client.getZaldaTorList(position, loadSize, query.orEmpty())
                .toApiResult()
            if (result.status == Resource.Status2.SUCCESS) {
                val zaldaTorResponse = result.data

                // postValue lets the count be set from the loading coroutine, and it falls back to
                // 0 when the body is null.
                addressCount.postValue(zaldaTorResponse?.totalCount ?: 0)

                LoadResult.Page(
                    data = zaldaTorResponse?.list ?: arrayListOf(),
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (zaldaTorResponse?.list?.isEmpty() == true) null else position + 1
                )
            } else
                LoadResult.Error(Exception("Some Error Occurred :: ReferralListPagingSource"))
        } catch (e: Exception) {
            // A failed request or conversion becomes an Error result and does not throw into the
            // pager.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ZaldaTor>): Int? {
        // Example: if the closest page has prevKey 3 the refresh key is 4; on page 1, with no
        // prevKey and nextKey 2, it is 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
