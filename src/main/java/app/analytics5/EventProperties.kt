/*
 * Hands the formatting to BaseEventTracker.buildQueryFromPairs, the same call every other pair
 * builder here uses.
 */
package app.analytics5

/**
 * Turns key/value pairs into the text that an event carries, e.g. of("idx" to 2, "src" to null)
 * gives "idx:2::src:na".
 */
object EventProperties {
    fun of(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
}
