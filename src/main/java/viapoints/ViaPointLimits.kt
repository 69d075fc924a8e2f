package viapoints

/**
 * Limits of the stop list on the multi-address screen.
 */
object ViaPointLimits {
    /** The cap on rows, including the trailing blank slot. */
    const val maxAddressCount = 5
}
