/*
 * selectMenu receives a fragment name string as the key of the tab.
 */
package menu

/**
 * A screen that hosts the bottom menu and can switch its tab by key.
 */
interface BottomMenuHost {
    fun selectMenu(fragmentName: String)
}
