/*
 * Merges the tracker's default-action params with its demand params for the id's text, in that
 * argument order; a null id becomes "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class CombinedLongIdQuery(private val id: Long?) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = EventParamsMerger.mergeDefaults(
        tracker.actionParams(tracker.defaultAction()),
        tracker.demandParams(id.toString())
    )
}
