/*
 * Only dashboard is defined, so the dashboard report shows no toolbar menu.
 */
package menu

/** Toolbar menus of the event logger's report screens (0: no menu). */
object MenuIds {
    const val dashboard = 0
}
