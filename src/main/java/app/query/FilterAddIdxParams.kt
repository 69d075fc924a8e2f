/*
 * Puts the stored value on a filter screen under the key add_idx.
 */
package app.query

import app.analytics5.EventParams

class FilterAddIdxParams(private val addIdx: String) : (FilterScreen) -> EventParams {
    override fun invoke(screen: FilterScreen): EventParams =
        screen.putParam("add_idx", addIdx)
}
