/*
 * Loads pages of events matching a fixed query from the event manager, using 1-based page numbers
 * as keys and the requested load size as the page length.
 */
package event.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.eventlog.EventManager
import com.tortetec.eventLogger.internal.domain.model.Event

class EventPagingSource(
    private val eventManager: EventManager,
    private val query: String
) : PagingSource<Int, Event>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> {
        val page = params.key ?: 1
        val response = eventManager.find(query, page, params.loadSize)
        // Page 1 has no previous key, and an empty page ends forward paging.
        return LoadResult.Page(
            data = response,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (response.isNotEmpty()) page + 1 else null
        )
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Event>): Int? = null
}
