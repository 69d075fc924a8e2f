/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object RepeatWidgetId : () -> String {
    override fun invoke() = "v1_repeat_widget"
}
