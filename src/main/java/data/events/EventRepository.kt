/*
 * Suspending storage contract for events: insert, clear, paged lookup by id, and full load.
 */
package data.events

import events.EventEntity

interface EventRepository {
    suspend fun insert(event: EventEntity)
    suspend fun clearAll()
    suspend fun getEventsPage(id: String, page: Int, size: Int): List<EventEntity>
    suspend fun getAllEvents(): List<EventEntity>
}
