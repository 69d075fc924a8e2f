/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object ElveZoPreviewId : () -> String {
    override fun invoke() = "v1_repeat_demand_preview"
}
