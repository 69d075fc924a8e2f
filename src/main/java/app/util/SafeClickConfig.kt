package app.util

object SafeClickConfig {
    /**
     * Milliseconds, created on first access.
     */
    val DEFAULT_INTERVAL_SAFE_CLICK by lazy { 1000 }

    /** The interval in which a second click is dropped. */
    val safeClickInterval get() = DEFAULT_INTERVAL_SAFE_CLICK
}
