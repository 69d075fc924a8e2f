/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object DemandCreationId : () -> String {
    override fun invoke() = "v1_demand_creation"
}
