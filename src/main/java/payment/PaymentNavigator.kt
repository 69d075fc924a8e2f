/*
 * Starts the payment page registered in PageRegistry, using the given activity to launch it.
 */
package payment

import android.app.Activity
import app.pages.PageRegistry

/**
 * Opens the payment screens of the app.
 */
object PaymentNavigator {

    /**
     * The payment page (Flutter) with the consigner's dues and payment plans.
     */
    fun openPayment(activity: Activity) {
        PageRegistry.paymentPage.startActivity(activity)
    }
}
