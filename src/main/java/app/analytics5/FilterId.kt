/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object FilterId : () -> String {
    override fun invoke() = "v1_filter"
}
