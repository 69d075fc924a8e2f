/*
 * Joins the navigation, category and KYC listeners with three show methods, so one host implements
 * every step's callbacks.
 */
package navigation

import listener.CategoryListener
import listener.NavigationListener
import listeners.KycListener

/**
 * The sign-up host: it listens to every step and shows the next one.
 */
interface SignUpNavigation : NavigationListener, CategoryListener, KycListener {
    fun showRegistrationScreen()
    fun showPasswordScreen()
    fun showOtpScreen()
}
