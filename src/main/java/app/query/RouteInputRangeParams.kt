/*
 * Returns the route-input screen's loadRangeRoute result for the stored name and nullable index.
 */
package app.query

import app.analytics5.EventParams

class RouteInputRangeParams(
    private val name: String,
    private val index: Int?,
) : (RouteInputScreen) -> EventParams {
    override fun invoke(screen: RouteInputScreen): EventParams =
        screen.loadRangeRoute(name, index)
}
