/*
 * Forwards the channel's headers, or an empty map when they are null, to
 * EventPayloadHandler.trackEvent.
 */
package app.analytics4

import app.analytics9.EventPayloadHandler
import channel.ExtraDataChannel

class DefaultEventParams : ExtraDataChannel() {

    override fun execute() {
        EventPayloadHandler.trackEvent(headers ?: HashMap())
    }
}
