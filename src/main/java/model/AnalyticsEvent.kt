/*
 * Holds one analytics event as read from JSON by Gson, whose SerializedName keys such as dId and
 * event_action map onto the private fields.
 */
package model

import com.google.gson.annotations.SerializedName

class AnalyticsEvent {
    @SerializedName("dId")
    private var demandId: String? = null

    @SerializedName("entity")
    private var entity: String? = null

    @SerializedName("event_action")
    private var eventAction: String? = null

    @SerializedName("event_category")
    private var eventCategory: String? = null

    @SerializedName("event_name")
    private var eventName: String? = null

    /**
     * miscellaneous is kept as one raw string, and nothing here parses it.
     */
    @SerializedName("miscellaneous")
    private var miscellaneous: String? = null

    @SerializedName("screen_name")
    private var screenName: String? = null

    @SerializedName("target_product")
    private var targetProduct: String? = null

    /**
     * Only getters exist, so the fields are filled solely by deserialization and stay null for any
     * key absent from the JSON.
     */
    fun getDemandId(): String? {
        return demandId
    }

    fun getEntity(): String? {
        return entity
    }

    fun getEventAction(): String? {
        return eventAction
    }

    fun getEventCategory(): String? {
        return eventCategory
    }

    fun getEventName(): String? {
        return eventName
    }

    fun getMiscellaneous(): String? {
        return miscellaneous
    }

    fun getScreenName(): String? {
        return screenName
    }

    fun getTargetProduct(): String? {
        return targetProduct
    }
}
