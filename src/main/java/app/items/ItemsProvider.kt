/*
 * This supplies an ordered list of navigation routes to its consumers.
 */
package app.items

import app.route.NavigationRoute

interface ItemsProvider {
    val items: List<NavigationRoute>
}
