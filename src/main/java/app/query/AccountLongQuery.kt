/*
 * Merges the tracker's default-action params with its demand params for the id's text; a null id
 * is passed as the string "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class AccountLongQuery(private val id: Long?) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = EventParamsMerger.mergeDefaults(
        tracker.actionParams(tracker.defaultAction()),
        tracker.demandParams(id.toString())
    )
}
