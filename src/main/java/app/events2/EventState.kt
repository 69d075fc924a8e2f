/*
 * Represents either no event or exactly one held Event.
 */
package app.events2

import com.tortetec.eventLogger.internal.domain.model.Event

internal sealed class EventState {
    internal object Empty : EventState()
    internal class Held(val event: Event): EventState()
}
