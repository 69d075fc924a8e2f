/*
 * Produces filter params by storing the given value under the "filter_str" key.
 */
package app.query

import app.analytics5.EventParams

internal class FilterStringQuery(private val value: String) : (FilterScreen) -> EventParams {
    override fun invoke(filter: FilterScreen): EventParams = filter.putParam("filter_str", value)
}
