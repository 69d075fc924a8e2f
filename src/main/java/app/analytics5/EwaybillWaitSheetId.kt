/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object EwaybillWaitSheetId : () -> String {
    override fun invoke() = "v1_ewaybill_wait_bottom_sheet"
}
