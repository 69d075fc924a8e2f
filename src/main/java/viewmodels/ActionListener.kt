/*
 * Callback that hands an action a HomeFragment to act on.
 */
package viewmodels

import app.home.HomeFragment

interface ActionListener {
    fun handleAction(homeFragment: HomeFragment)
}
