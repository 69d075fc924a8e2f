/*
 * Returns the tracker's demand params for the id's text; a null id yields "null".
 */
package app.query

import app.analytics5.EventParams

internal class ByLongIdD(private val id: Long?) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = tracker.demandParams(id.toString())
}
