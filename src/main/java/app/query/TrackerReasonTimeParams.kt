/*
 * Merges the tracker's demand-id params with ExpenseEventTracker.reasonWithTime, built from the
 * stored reason and Long time; the id params are the first argument.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerReasonTimeParams(
    private val demandId: String,
    private val reason: String,
    private val time: Long,
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams =
        EventParamsMerger.mergeDefaults(
            tracker.demandIdParams(demandId),
            ExpenseEventTracker.reasonWithTime(reason, time),
        )
}
