/*
 * A stateless singleton that returns the route-input screen's base params wrapped by withBase.
 */
package app.query

import app.analytics5.EventParams

object RouteInputBaseParams : (RouteInputScreen) -> EventParams {

    override fun invoke(screen: RouteInputScreen): EventParams =

        screen.withBase(screen.baseParams())
}
