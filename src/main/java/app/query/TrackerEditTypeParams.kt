/*
 * Merges the tracker's demand-id params with a custom edit_type entry, without adding base params.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerEditTypeParams(
    private val demandId: Long?,
    private val editType: String?,
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams {
        // A null demandId becomes the text null here, while orEmpty below turns a null editType
        // into an empty string.
        val id = demandId.toString()
        val base = tracker.demandIdParams(id)
        return EventParamsMerger.mergeDefaults(
            base,
            ExpenseEventTracker.customParams("edit_type", editType.orEmpty()),
        )
    }
}
