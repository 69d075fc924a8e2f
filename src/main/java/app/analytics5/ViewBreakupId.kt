/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object ViewBreakupId : () -> String {
    override fun invoke() = "v1_view_breakup"
}
