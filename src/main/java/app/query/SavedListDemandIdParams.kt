/*
 * Maps a saved-list screen to its demand-id params for the stored demand id.
 */
package app.query

import app.analytics5.EventParams

class SavedListDemandIdParams(private val demandId: String) : (SavedListScreen) -> EventParams {
    override fun invoke(screen: SavedListScreen): EventParams =
        screen.demandIdParams(demandId)
}
