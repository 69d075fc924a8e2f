/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object UpdatePreviewId : () -> String {
    override fun invoke() = "v1_update_preview"
}
