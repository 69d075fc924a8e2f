/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object UpdateChangesButtonId : () -> String {
    override fun invoke() = "v1_update_changes_btn"
}
