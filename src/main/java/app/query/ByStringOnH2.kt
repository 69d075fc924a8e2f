/*
 * Returns the tracker's demand params for the given string, passed unchanged.
 */
package app.query

import app.analytics5.EventParams

internal class ByStringOnH2(private val value: String) : (EventTracker) -> EventParams {
    override fun invoke(tracker: EventTracker): EventParams = tracker.demandParams(value)
}
