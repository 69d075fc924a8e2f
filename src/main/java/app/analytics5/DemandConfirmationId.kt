/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object DemandConfirmationId : () -> String {
    override fun invoke() = "v1_demand_confirmation"
}
