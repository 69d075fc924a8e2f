/*
 * Passes text, index and label straight to the filter screen's buildFilterRequest and returns the
 * params it builds.
 */
package app.query

import app.analytics5.EventParams

internal class SearchIntStringQuery(
    private val text: String,
    private val index: Int,
    private val label: String
) : (FilterScreen) -> EventParams {
    override fun invoke(filter: FilterScreen): EventParams = filter.buildFilterRequest(text, index, label)
}
