/*
 * Turns a JSON object of string pairs into one tracked analytics event. handlePayload parses the
 * text with Gson and passes the map to trackEvent, which checks the required keys and builds the
 * event parameters through EventTracker and EventParamsMerger. Failures raised inside
 * handlePayload are logged, not thrown.
 */
package app.analytics9

import app.analytics2.EventTracker
import app.analytics5.EventParamsMerger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetec.webase.AppUtils

/**
 * Tracks analytics events described by a JSON payload of string key/value pairs.
 */
object EventPayloadHandler {
    fun handlePayload(payLoad: String) {
        try {
            // A payload that Gson reads as null fails this non-null assignment and lands in the
            // catch below, the same as malformed JSON.
            val map: HashMap<String, String> =
                Gson().fromJson(payLoad, object : TypeToken<HashMap<String, String>>() {}.type)
            trackEvent(map)
        } catch (e: Throwable) {
            AppUtils.logException(Exception(e))
        }
    }

    fun trackEvent(map: Map<String, String?>) {
        val event = map["event_name"]
        val eventAction = map["event_action"]
        // All four of event_name, event_action, event_category and screen_name must be present; if
        // any one is missing, the event is dropped without a log.
        if (event != null && eventAction != null) {
            val eventCategory = map["event_category"]
            val screenName = map["screen_name"]
            if (eventCategory != null && screenName != null) {
                EventTracker
                    .forEvent(eventCategory, screenName, map["target_product"])
                    .track(event) {
                        val tempParams = it.forMiscellaneous(map["miscellaneous"].orEmpty())
                        val actionParams = EventParamsMerger.mergeDefaults(tempParams, it.withAction(eventAction))
                        val demandIdParams = EventParamsMerger.mergeDefaults(actionParams, it.withDemandId(map["ref_id"]))
                        EventParamsMerger.mergeDefaults(demandIdParams, it.forEntity(map["entity"].orEmpty()))
                    }
            }
        }
    }

    fun logPayload(payLoad: String) {}
}
