/*
 * Supplies two navigation routes, keyed "app" and "base", as its item list.
 */
package app.registry

import app.items.ItemsProvider
import app.main.AppRoute
import app.route.NavigationRoute
import app.route.registry.RedirectRouteRegistry

internal class ModuleRegistry : ItemsProvider {
    /**
     * Built once, on first read, then reused.
     */
    override val items by lazy {
        listOf(
            NavigationRoute("app", AppRoute::class.java),
            NavigationRoute("base", RedirectRouteRegistry::class.java)
        )
    }
}
