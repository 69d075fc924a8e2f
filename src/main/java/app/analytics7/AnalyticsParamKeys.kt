/*
 * Holds the string keys used for analytics parameters, each built lazily on first read. A later
 * group of getters gives some of the same keys under other names, and both names return the
 * identical string.
 */
package app.analytics7

object AnalyticsParamKeys {

    val userPropertyUserCode by lazy { "user_code" }
    val androidId by lazy { "device_id" }

    private val userName by lazy { "user_name" }

    val customSessionId by lazy { "custom_session_id" }
    //event vars
    val eventAction by lazy { "event_action" }
    val eventCategory by lazy { "event_category" }
    val screenName by lazy { "screen_name" }

    val entity by lazy { "entity" }
    val eventOriginUri by lazy { "event_origin_uri" }
    val referrerOriginUri by lazy { "referrer_origin_uri" }
    val miscellaneous by lazy { "miscellaneous" }
    val landingScreen by lazy { "landing_screen" }
    val referrerScreen by lazy { "referrer_screen" }

    val source by lazy { "source" }

    private val sourceId by lazy { "source_id" }

    val targetProduct by lazy { "target_product" }

    val eventPlatform by lazy { "event_platform" }

    val platformAndroid by lazy { "android" }
    val platformWeb by lazy { "web_view" }

    val demandId by lazy { "demand_id" }

    // Names that callers read under other forms.
    val USER_PROPERTY_USER_CODE: String get() = userPropertyUserCode
    /**
     * These getters only forward to the lazy keys above, so changing a key's text changes the key
     * under both names.
     */
    val sessionId: String get() = customSessionId
    val previousScreen: String get() = referrerScreen
    val interactionType: String get() = eventAction
    val section: String get() = eventCategory
    val sessionSource: String get() = source
    /**
     * userId and elementName are separate lazy keys, not aliases of earlier ones.
     */
    val userId by lazy { "user_id" }
    val elementName by lazy { "element_name" }

}
