/*
 * Builds parameter text from pairs and merges two EventParams field by field, with the receiver
 * winning. For example, miscellaneous "a:1" merged with "" gives "a:1", and two null or empty
 * texts give null rather than "".
 */
package analytics

import app.analytics5.BaseEventTracker
import app.analytics5.EventParams

/** Key/value text of request parameters for an analytics event (the miscellaneous field). */
object ParamsBuilder {
    fun build(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
}

/**
 * The two parameter sets as one: each field from this set, or from the other where this one has
 * none; two miscellaneous texts are joined with '&'.
 */
fun EventParams.mergeWith(other: EventParams): EventParams = EventParams(
    entity = entity ?: other.entity,
    miscellaneous = listOfNotNull(miscellaneous, other.miscellaneous).filter { it.isNotEmpty() }
        .joinToString("&").ifEmpty { null },
    demandId = demandId ?: other.demandId,
    action = action ?: other.action
)
