/*
 * Produces truck-config params by storing the given value under the "type" key.
 */
package app.query

import app.analytics5.EventParams

internal class TypeRequest(private val value: String) : (TruckConfigScreen) -> EventParams {
    override fun invoke(truck: TruckConfigScreen): EventParams =
        truck.putParam("type", value)
}
