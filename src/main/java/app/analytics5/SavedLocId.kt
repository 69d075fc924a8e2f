/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object SavedLocId : () -> String {
    override fun invoke() = "v1_saved_loc"
}
