/*
 * Holds one route, handleActionResponse, whose class is imported under the alias
 * ActionResponseRedirector; the list is built on first read.
 */
package app.route.registry

import app.action.redirect.ActionResponseActionExecutor as ActionResponseRedirector
import app.items.ItemsProvider
import app.route.NavigationRoute

class ResponseRouteRegistry : ItemsProvider {

    override val items: List<NavigationRoute> by lazy {
        listOf(
            NavigationRoute("handleActionResponse", ActionResponseRedirector::class.java),
        )

    }
}
