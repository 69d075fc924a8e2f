/*
 * Returns the saved-list screen's params built from the given string value.
 */
package app.query

import app.analytics5.EventParams

internal class ByStringOnO(private val value: String) : (SavedListScreen) -> EventParams {
    override fun invoke(savedList: SavedListScreen): EventParams = savedList.savedParams(value)
}
