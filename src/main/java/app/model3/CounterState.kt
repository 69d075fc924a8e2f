package app.model3

/**
 * Every property starts non-null, and only code inside this class can change them.
 */
class CounterState {
    var v: Int? = 0
        private set
    /**
     * Copies the starting value of v, so both begin at 0.
     */
    var fc: Int? = v
        private set
    var ls: Boolean? = true
        private set
    var t: Long? = 0L
        private set

    // The names that the offline cache reads; the JSON keys stay v, fc, ls and t.
    val count get() = v
    val fallbackCount get() = fc
    val enabled get() = ls
    val timestamp get() = t
}
