/*
 * Both builders format pairs the same way through BaseEventTracker; only the event field the
 * caller puts the result into differs.
 */
package analytics

import app.analytics5.BaseEventTracker

/**
 * Key/value text for an event: payload for the miscellaneous field, quotationPayload for the
 * entity field.
 */
object PayloadBuilder {
    fun payload(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)

    fun quotationPayload(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
}
