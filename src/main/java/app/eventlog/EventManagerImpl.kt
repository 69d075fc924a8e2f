/*
 * Stores and reads analytics event records through EventRepository, converting between stored
 * EventEntity rows and Event objects. log turns params into JSON text with Moshi and stamps the
 * current time in epoch milliseconds as a string. getAll and find map each row into an Event that
 * carries both the raw date and its formformatted by formatTimestamp.
 */
package app.eventlog

import com.squareup.moshi.Moshi
import com.tortetec.eventLogger.internal.domain.model.Event
import data.events.EventRepository
import events.EventEntity
import timeformat.formatTimestamp

class EventManagerImpl(
    private val eventRepository: EventRepository,
    private val moshi: Moshi,
) : EventManager {

    override suspend fun getAll(): List<Event> {
        return eventRepository.getAllEvents().map {
            Event(
                it.key,
                it.uid,
                it.date,
                formatTimestamp(it.date),
                it.platform,
                it.value,
            )
        }
    }

    override suspend fun log(key: String, params: Map<String, Any?>, platform: String) {
        // The raw Map adapter writes the whole params map as one JSON object string, which becomes
        // the stored value.
        val value = moshi.adapter(Map::class.java).toJson(params)
        eventRepository.insert(EventEntity(0, key, value, platform, System.currentTimeMillis().toString()))
    }

    override suspend fun clearAll() {
        eventRepository.clearAll()
    }
    override suspend fun find(query: String?, page: Int, pageSize: Int): List<Event> {
        // The page size is fixed at 20 for both the offset and the limit
        val offset = (page - 1) * 20
        // A null query becomes empty, giving the pattern "%%".
        val safeQuery = query ?: ""
        val pattern = "%$safeQuery%"
        // Pages are 1-based: page 3 gives offset (3 - 1) * 20 = 40, which is passed as page with
        // size 20.
        val entities = eventRepository.getEventsPage(
            id = pattern,    // String
            page = offset,             // Int (position in list)
            size = 20     // Int
        )
        val events = entities.map { entity ->
            Event(
                entity.key,
                entity.uid,
                entity.date,
                formatTimestamp(entity.date),
                entity.platform,
                entity.value
            )
        }
        return events
    }
}
