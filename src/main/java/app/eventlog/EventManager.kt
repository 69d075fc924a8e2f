package app.eventlog

import com.tortetec.eventLogger.internal.domain.model.Event

interface EventManager {
    suspend fun getAll(): List<Event>
    suspend fun clearAll()
    /**
     * page is one-based; pageSize is not applied by the implementation, which always uses 20.
     */
    suspend fun find(query: String?, page: Int, pageSize: Int): List<Event>
}
