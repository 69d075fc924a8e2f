/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object FinalCancelSheetId : () -> String {
    override fun invoke() = "v1_final_cancel_bottom_sheet"
}
