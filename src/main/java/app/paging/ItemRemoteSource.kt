/*
 * Suspend functions for remote EventEntity items: insert, refresh, load all, and paged search.
 */
package app.paging

import events.EventEntity

interface ItemRemoteSource {
    suspend fun insert(event: EventEntity)
    suspend fun refresh()
    suspend fun searchItems(query: String,page:Int,apiSize:Int) : List<EventEntity>
    suspend fun loadItems() : List<EventEntity>
}
