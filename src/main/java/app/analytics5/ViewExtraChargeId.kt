/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ViewExtraChargeId : () -> String {
    override fun invoke() = "v1_view_extra_charge"
}
