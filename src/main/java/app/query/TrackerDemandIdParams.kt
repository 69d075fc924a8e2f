/*
 * Returns the event tracker's demand-id params for the stored id, with nothing merged.
 */
package app.query

import app.analytics5.EventParams

class TrackerDemandIdParams(private val demandId: String) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams =
        tracker.demandIdParams(demandId)
}
