package app.analytics5

/**
 * Destination for events, typed by the value that fetch maps into EventParams.
 */
abstract class AnalyticsSink<T> {
    abstract fun logEvent(name: String)
    abstract fun fetch(name: String, mapping: (T) -> EventParams)
}
