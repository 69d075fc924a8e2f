/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object EwaybillNotFoundSheetId : () -> String {
    override fun invoke() = "v1_ewaybill_not_found_bottom_sheet"
}
