/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object UpdateLoadingAddId : () -> String {
    override fun invoke() = "v1_update_loading_add"
}
