/*
 * Turns an event key and an optional JSON payload into an EventDescriptor. Parsing the payload
 * never throws, because bad or blank JSON falls back to an empty object.
 */
package v6

import org.json.JSONObject

/**
 * What a logged event says about itself: the screen it came from, the user action (icon key) and
 * the product it concerns (second icon key).
 */
data class EventDescriptor(
    val screenName: String?,
    val iconKey: String?,
    val secondaryIconKey: String?,
)

object EventInfoParser {

    /**
     * The list is searched in this order, not by position in the key, so "home_view_click" yields
     * "click".
     */
    private val actions = listOf("click", "view", "scroll", "swipe", "engage")

    /**
     * The action is the first known action word in the event key; screen and product come from
     * the payload's JSON parameters (screen_name or screen; product or category).
     */
    fun parse(eventKey: String, payload: String?): EventDescriptor {
        val params = try {
            if (payload.isNullOrBlank()) JSONObject() else JSONObject(payload)
        } catch (e: Exception) {
            JSONObject()
        }
        val key = eventKey.lowercase()
        // optString gives an empty string for a missing key, so each ifEmpty first tries the
        // fallback key and then turns an empty result into null.
        return EventDescriptor(
            screenName = params.optString("screen_name").ifEmpty { params.optString("screen") }.ifEmpty { null },
            iconKey = actions.firstOrNull { key.contains(it) },
            secondaryIconKey = params.optString("product").ifEmpty { params.optString("category") }.ifEmpty { null },
        )
    }
}
