/*
 * Wraps a fixed height string as a function object which, given a TruckConfigScreen, returns that
 * screen's putParam result under the key height.
 */
package app.query

import app.analytics5.EventParams

private class HeightLambda(private val value: String) : (TruckConfigScreen) -> EventParams {
    override fun invoke(screen: TruckConfigScreen): EventParams {
        return screen.putParam("height", value)
    }
}
