package app.query

import app.analytics5.EventParams

/**
 * Holds a route code and an optional index for the route input screen.
 */
class RouteInputRouteParams(
    private val routeCode: String,
    private val routeIndex: Int?,
) : (RouteInputScreen) -> EventParams {
    /**
     * Named arguments set the code as upSrc and the index as upIdx.
     */
    override fun invoke(screen: RouteInputScreen): EventParams =
        screen.loadRangeRoute(upSrc = routeCode, upIdx = routeIndex)
}
