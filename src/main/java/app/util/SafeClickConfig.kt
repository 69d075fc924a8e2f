package app.util

object SafeClickConfig {
    /**
     * Milliseconds, created on first access.
     */
    val DEFAULT_INTERVAL_SAFE_CLICK by lazy { 1000 }
}
