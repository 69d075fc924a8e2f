/*
 * Merges saved-list params for the value with a saved entry. The flag is first converted by
 * AddressUtils.toYesNoFlag and the result is passed to addSaved.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import util.AddressUtils

internal class StringBoolFlagQuery(
    private val value: String,
    private val flag: Boolean
) : (SavedListScreen) -> EventParams {
    override fun invoke(savedList: SavedListScreen): EventParams = EventParamsMerger.mergeDefaults(
        savedList.savedParams(value),
        savedList.addSaved(AddressUtils.toYesNoFlag(flag))
    )
}
