package app.eventlog

import com.squareup.moshi.Moshi
import com.tortetec.eventLogger.internal.domain.model.Event
import data.events.EventRepository
import timeformat.formatTimestamp

class EventManagerImpl(
    private val eventRepository: EventRepository,
    private val moshi: Moshi,
) : EventManager {

    override suspend fun getAll(): List<Event> {
        return eventRepository.getAllEvents().map {
            Event(
                it.name,
                it.id,
                it.timestamp,
                formatTimestamp(it.timestamp),
                it.category,
                it.metadata,
            )
        }
    }

    override suspend fun clearAll() {
        eventRepository.clearAll()
    }
    override suspend fun find(query: String?, page: Int, pageSize: Int): List<Event> {
        // The page size is fixed at 20 for both the offset and the limit
        val offset = (page - 1) * 20
        // A null query becomes empty, so the pattern is "%%" and every event matches.
        val safeQuery = query ?: ""
        // Wraps the query in SQL LIKE wildcards for a substring match; any % or _ inside the query
        // also act as wildcards.
        val pattern = "%$safeQuery%"
        val entities = eventRepository.getEventsPage(
            query = pattern,    // String
            limit = 20,     // Int
            offset = offset             // Int (position in list)
        )
        val events = entities.map { entity ->
            Event(
                entity.name,
                entity.id,
                entity.timestamp,
                formatTimestamp(entity.timestamp),
                entity.category,
                entity.metadata
            )
        }
        return events
    }
}
