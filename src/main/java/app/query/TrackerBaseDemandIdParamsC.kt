/*
 * Combines the tracker's base params, wrapped by withBase, with its demand-id params; a null Long
 * id is passed on as the text null.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerBaseDemandIdParamsC(private val demandId: Long?) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams {
        val id = demandId.toString()
        return EventParamsMerger.mergeDefaults(
            tracker.withBase(tracker.baseParams()),
            tracker.demandIdParams(id),
        )
    }
}
