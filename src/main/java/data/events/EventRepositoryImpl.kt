package data.events

import data.events.entity.EventEntity
import com.tortetec.eventLogger.internal.data.database.WeEventDatabase

class EventRepositoryImpl(private val eventDatabase: WeEventDatabase) : EventRepository {

    override suspend fun clearAll() {
        eventDatabase.eventDao().deleteAll()
    }

    /**
     * Kotlin warns when an override renames parameters; named-argument callers must use page and
     * size through the interface type.
     */
    override suspend fun getEventsPage(
        id: String,
        offset: Int,
        limit: Int
    ): List<EventEntity> {
        return eventDatabase.eventDao().getEvents(id, offset, limit)
    }

    override suspend fun getAllEvents(): List<EventEntity> {
        return eventDatabase.eventDao().getAll()
    }

}
