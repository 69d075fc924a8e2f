/*
 * Contributes no routes: items is always the empty list, so an ItemsProvider consumer gets nothing
 * from this class.
 */
package app.main

import app.items.ItemsProvider
import app.route.NavigationRoute

/**
 * Routes of the "app" module of the Flutter bridge (ModuleRegistry). The app registers its
 * handlers under "base" (RedirectRouteRegistry); no handler is registered under "app", so a call
 * routed there resolves to nothing.
 */
class AppRoute : ItemsProvider {
    override val items: List<NavigationRoute> = emptyList()
}
