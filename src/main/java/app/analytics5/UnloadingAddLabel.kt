/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object UnloadingAddLabel : () -> String {
    override fun invoke() = "v1_unloading_add"
}
