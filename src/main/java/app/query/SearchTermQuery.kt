/*
 * Merges the filter screen's base params, applied through withBase, with the search term stored
 * under the "search_str" key.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class SearchTermQuery(private val term: String) : (FilterScreen) -> EventParams {
    override fun invoke(filter: FilterScreen): EventParams = EventParamsMerger.mergeDefaults(
        filter.withBase(filter.baseParams()),
        filter.putParam("search_str", term)
    )
}
