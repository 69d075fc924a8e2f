package app.eventlog

import com.tortetec.eventLogger.internal.domain.model.Event

interface EventManager {
    suspend fun getAll(): List<Event>
    suspend fun clearAll()
    /**
     * Stores one event the app sent to an analytics platform; params are kept as JSON.
     */
    suspend fun log(key: String, params: Map<String, Any?>, platform: String)
    /**
     * page is one-based; pageSize is not applied by the implementation, which always uses 20.
     */
    suspend fun find(query: String?, page: Int, pageSize: Int): List<Event>
}
