/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object UnloadingSlotInfoSheetId : () -> String {
    override fun invoke() = "v1_unloading_slot_info_bottom_sheet"
}
