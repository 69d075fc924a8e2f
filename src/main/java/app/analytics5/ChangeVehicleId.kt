/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object ChangeVehicleId : () -> String {
    override fun invoke() = "v1_change_vehicle"
}
