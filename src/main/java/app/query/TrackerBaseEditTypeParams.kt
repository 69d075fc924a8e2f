/*
 * Builds tracker params in two merges: the base params with the demand id, then that result with a
 * custom edit_type entry that holds editType.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class TrackerBaseEditTypeParams(
    private val demandId: Long?,
    private val editType: String,
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams {
        // Kotlin's toString on a nullable receiver turns a null demandId into the text null.
        val id = demandId.toString()
        val base = EventParamsMerger.mergeDefaults(
            tracker.withBase(tracker.baseParams()),
            tracker.demandIdParams(id),
        )
        return EventParamsMerger.mergeDefaults(
            base,
            ExpenseEventTracker.customParams("edit_type", editType),
        )
    }
}
