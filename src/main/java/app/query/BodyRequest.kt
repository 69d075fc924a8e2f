/*
 * Produces truck-config params by storing the given value under the "body" key.
 */
package app.query

import app.analytics5.EventParams

internal class BodyRequest(private val value: String) : (TruckConfigScreen) -> EventParams {
    override fun invoke(truck: TruckConfigScreen): EventParams =
        truck.putParam("body", value)
}
