/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object DemandDetailUpdatePreviewId : () -> String {
    override fun invoke() = "v1_demand_detail_update_preview"
}
