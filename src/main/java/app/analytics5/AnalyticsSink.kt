/*
 * Defines an event sink whose subclasses supply two primitives: logEvent for a bare name, and
 * fetch for a name plus a mapping from T to EventParams. Every other member only forwards, either
 * to one of those primitives or to BaseEventTracker.
 */
package app.analytics5

abstract class AnalyticsSink<T> {
    abstract fun logEvent(name: String)
    abstract fun fetch(name: String, mapping: (T) -> EventParams)

    /**
     * log, the two-argument logEvent, logWith, track and invoke are aliases, so overriding the two
     * primitives changes them all.
     */
    fun log(name: String) = logEvent(name)
    fun logEvent(name: String, mapping: (T) -> EventParams) = fetch(name, mapping)
    fun logWith(name: String, mapping: (T) -> EventParams) = fetch(name, mapping)
    fun track(name: String, mapping: (T) -> EventParams) = fetch(name, mapping)
    operator fun invoke(name: String, mapping: (T) -> EventParams) = fetch(name, mapping)

    companion object {
        fun <T> create(item: T, eventCategory: String, screenName: String) =
            BaseEventTracker.sinkFor(item, eventCategory, screenName)

        // paramsOf and fromPair both forward the same pairs to buildQueryFromPairs and return its
        // string.
        fun paramsOf(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
        fun fromPair(vararg pairs: Pair<String, *>): String = BaseEventTracker.buildQueryFromPairs(*pairs)
    }
}
