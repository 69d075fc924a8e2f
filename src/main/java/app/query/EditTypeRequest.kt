/*
 * Merges the tracker's demand params for the id's text with a custom "edit_type" param from the
 * shared expense tracker. A null editType is sent as an empty string.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class EditTypeRequest(
    private val id: Long?,
    private val editType: String?
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = EventParamsMerger.mergeDefaults(
        tracker.demandParams(id.toString()),
        ExpenseEventTracker.customParams("edit_type", editType.orEmpty())
    )
}
