/*
 * Hands the name, the nullable index and the value straight to the filter screen's
 * buildFilterRequest and returns its result.
 */
package app.query

import app.analytics5.EventParams

class FilterRequestParams(
    private val name: String,
    private val index: Int?,
    private val value: String,
) : (FilterScreen) -> EventParams {
    override fun invoke(screen: FilterScreen): EventParams =
        screen.buildFilterRequest(name, index, value)
}
