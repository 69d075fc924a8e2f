/*
 * Builds the tracker's demand params for the id's text. Only when flag is true are the
 * default-action params merged in ahead of them. In both branches a null id becomes "null".
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class ConditionalLongQuery(
    private val flag: Boolean,
    private val id: Long?
) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = if (flag) {
        EventParamsMerger.mergeDefaults(
            tracker.actionParams(tracker.defaultAction()),
            tracker.demandParams(id.toString())
        )
    } else {
        tracker.demandParams(id.toString())
    }
}
