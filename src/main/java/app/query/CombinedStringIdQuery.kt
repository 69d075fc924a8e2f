/*
 * Merges the tracker's default-action params with its demand params for the given string, which is
 * passed through without conversion.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class CombinedStringIdQuery(private val value: String) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = EventParamsMerger.mergeDefaults(
        tracker.actionParams(tracker.defaultAction()),
        tracker.demandParams(value)
    )
}
