/*
 * Captures a truck configuration value, a selection type and a material. When invoked on
 * TruckScreen, it returns filterByTruckConfig built from those three values.
 */
package app.query

import app.analytics5.EventParams

private class TruckSelectLambda(
    private val value: String,
    private val selType: String,
    private val material: String
) : (TruckScreen) -> EventParams {
    override fun invoke(screen: TruckScreen): EventParams {
        return screen.filterByTruckConfig(value, selType, material)
    }
}
