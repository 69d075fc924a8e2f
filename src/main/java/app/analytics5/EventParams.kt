package app.analytics5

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
     * Returns a new object holding only the action; this instance's fields are not copied.
     */
    fun withAction(action: String): EventParams {
        return EventParams(action = action)
    }

    fun withDemandId(demandItemId: String?): EventParams {
        return EventParams(demandId = demandItemId)
    }

    /**
     * Like the other builders, this sets one field and leaves the rest null.
     */
    fun String.withEntity(): EventParams {
        this.also { return EventParams(entity = it) }
    }

    fun String.withMiscellaneous(): EventParams {
        this.also { return EventParams(miscellaneous = it) }
    }
}
