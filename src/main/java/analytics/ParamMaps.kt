/*
 * Turns key/value pairs, or parallel key and value lists, into an event's parameter text by
 * calling BaseEventTracker.
 */
package analytics

import app.analytics5.BaseEventTracker

object ParamMaps {
    fun of(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)

    /**
     * Keys and values are paired by position; the longer list's extra entries are dropped.
     */
    fun fromLists(keys: ArrayList<String>, values: ArrayList<String>): String =
        BaseEventTracker.buildQueryFromLists(keys, values)
}
