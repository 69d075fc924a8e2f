/*
 * Pairs a route path string with the target class it resolves to.
 */
package app.route

class NavigationRoute(
    val path: String,
    val targetClass: Class<*>
)
