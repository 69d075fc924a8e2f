/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object DemandDetailId : () -> String {
    override fun invoke() = "v1_demand_detail"
}
