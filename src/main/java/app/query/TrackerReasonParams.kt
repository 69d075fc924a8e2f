/*
 * Merges the tracker's demand-id params with a custom params entry under the key reason that holds
 * the stored reason; the id params go first.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerReasonParams(
    private val demandId: String,
    private val reason: String,
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams =
        EventParamsMerger.mergeDefaults(
            tracker.demandIdParams(demandId),
            ExpenseEventTracker.customParams("reason", reason),
        )
}
