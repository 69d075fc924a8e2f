/*
 * Maps the names data and redirect to the two other registry classes instead of to task classes.
 */
package app.route.registry

import app.items.ItemsProvider
import app.route.NavigationRoute

class RedirectRouteRegistry : ItemsProvider {
    override val items: List<NavigationRoute> by lazy {
        listOf(
            NavigationRoute("data", ApiRouteRegistry::class.java),
            NavigationRoute("redirect", ResponseRouteRegistry::class.java),
        )
    }
}
