/*
 * Turns the nullable Long id into text, giving null for a null id, and then returns the tracker's
 * demand-id params.
 */
package app.query

import app.analytics5.EventParams

class TrackerLongDemandIdParamsC(private val demandId: Long?) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams {
        val id = demandId.toString()
        return tracker.demandIdParams(id)
    }
}
