/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object UnloadingSlotSheetId : () -> String {
    override fun invoke() = "v1_unloading_slot_bottom_sheet"
}
