/*
 * Both functions format pairs identically through BaseEventTracker; the name only tells which
 * event field the result goes into.
 */
package app.analytics5

/**
 * Key/value text for the miscellaneous field (propertiesOf) or the entity field (attributesOf).
 */
object EventParamMaps {
    fun propertiesOf(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)

    fun attributesOf(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
}
