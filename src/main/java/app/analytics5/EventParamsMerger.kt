package app.analytics5

// Fills only the fields that are still unset from the other params.
fun EventParams.mergeDefaults(other: EventParams): EventParams {
    // Fields already set on this object always win over the other's values.
    if (this.entity == null) {
        this.entity = other.entity
    }
    if (this.miscellaneous == null) {
        this.miscellaneous = other.miscellaneous
    }
    if (this.demandId == null) {
        this.demandId = other.demandId
    }
    if (this.action == null) {
        this.action = other.action
    }
    // Mutates and returns this same object, allowing calls to be chained.
    return this
}

/**
 * The same merge, for callers that write EventParamsMerger.mergeDefaults(a, b) or merge(a, b).
 */
object EventParamsMerger {
    @JvmStatic
    fun mergeDefaults(params: EventParams, other: EventParams): EventParams = params.mergeDefaults(other)

    @JvmStatic
    fun merge(params: EventParams, other: EventParams): EventParams = params.mergeDefaults(other)
}

fun EventParams.merge(other: EventParams): EventParams = mergeDefaults(other)
