/*
 * Receives the entered text and the chosen delivery mode when sharing.
 */
package app.payment.ui

interface PaymentLinkListener {
    fun onSubmit(content: String, deliveryMode: String?)
}
