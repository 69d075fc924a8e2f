/*
 * Holds the four optional values a sink's fetch sends with an event, and offers factories that
 * each return a new EventParams with one field set. The factories never modify the receiver or
 * copy its other fields, so combining values takes the merge helpers or setting the var fields
 * directly. The action constants exposed here supply strings such as "view", "click", "api" and
 * "engage".
 */
package app.analytics5

/**
 * Each field may stay null; in sendEvent a null action becomes the click type and the other nulls
 * are passed on unchanged.
 */
open class EventParams(var entity: String? = null, var miscellaneous: String? = null, var demandId: String? = null, var action: String? = null) {
    private val VIEW: String by lazy {
        "view"
    }
    private val CLICK: String by lazy {
        "click"
    }

    private val API: String by lazy {
        "api"
    }

    private val ENGAGE: String by lazy {
        "engage"
    }

    private val DRAG: String by lazy {
        "drag"
    }

    private val ZOOM: String by lazy {
        "zoom"
    }

    private val CLOSE: String by lazy {
        "close"
    }

    val api get() = API
    val click get() = CLICK
    val engage get() = ENGAGE
    val view get() = VIEW

    /**
     * For example, params.withAction("api") returns a fresh object whose entity, miscellaneous and
     * demandId are null, whatever params held.
     */
    fun withAction(action: String): EventParams {
        return EventParams(action = action)
    }

    fun withDemandId(demandItemId: String?): EventParams {
        return EventParams(demandId = demandItemId)
    }

    /**
     * As a member extension this is callable only where an EventParams is the receiver in scope;
     * return exits the function with the new object.
     */
    fun String.withEntity(): EventParams {
        this.also { return EventParams(entity = it) }
    }

    fun String.withMiscellaneous(): EventParams {
        this.also { return EventParams(miscellaneous = it) }
    }

    /**
     * The JvmName is needed because the String extension above would otherwise compile to the same
     * JVM signature withEntity(String).
     */
    @JvmName("withEntityValue")
    fun withEntity(entity: String?): EventParams = EventParams(entity = entity)

    @JvmName("withMiscellaneousValue")
    fun withMiscellaneous(miscellaneous: String?): EventParams = EventParams(miscellaneous = miscellaneous)

    // Key/value text built by EventProperties, EventParamMaps or PayloadBuilder goes into
    // miscellaneous; attributes go into entity.
    fun withProperties(properties: String): EventParams = withMiscellaneous(properties)
    fun withParams(params: String): EventParams = withMiscellaneous(params)
    fun fromDynamic(params: String): EventParams = withMiscellaneous(params)
    fun withAttributes(attributes: String): EventParams = withEntity(attributes)

    // The demand id under the names the screens use.
    fun withId(id: String?): EventParams = withDemandId(id)
    fun demandParams(id: String?): EventParams = withDemandId(id)
    fun demandIdParams(id: String?): EventParams = withDemandId(id)
    fun billingParams(id: String?): EventParams = withDemandId(id)
    fun savedParams(id: String?): EventParams = withDemandId(id)
    fun dateTimeParams(id: String?): EventParams = withDemandId(id)

    // The action under the names the screens use: baseParams and defaultAction give "view",
    // apiParams gives "api".
    fun withDefaults(action: String): EventParams = withAction(action)
    fun withBase(action: String): EventParams = withAction(action)
    fun actionParams(action: String): EventParams = withAction(action)
    fun baseParams(): String = view
    fun defaultAction(): String = view
    fun apiParams(): String = api
}
