/*
 * Implements the event repository by forwarding each call to the event DAO of the given database.
 */
package data.events

import events.EventEntity
import com.tortetec.eventLogger.internal.data.database.WeEventDatabase

class EventRepositoryImpl(private val eventDatabase: WeEventDatabase) : EventRepository {

    override suspend fun insert(event: EventEntity) {
        eventDatabase.eventDao().insert(event)
    }

    override suspend fun clearAll() {
        eventDatabase.eventDao().refresh()
    }

    override suspend fun getEventsPage(
        id: String,
        offset: Int,
        limit: Int
    ): List<EventEntity> {
        // The DAO takes limit before offset, so the arguments are swapped relative to this
        // method's own parameter order.
        return eventDatabase.eventDao().searchItems(id, limit, offset)
    }

    override suspend fun getAllEvents(): List<EventEntity> {
        return eventDatabase.eventDao().loadItems()
    }

}
