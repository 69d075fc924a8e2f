/*
 * One callback; its payment argument is nullable, so implementations must handle null.
 */
package eh

import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse

/**
 * Told by the outstanding-payment sheet that the user chose to pay the dues it shows.
 */
interface PaymentListener2 {
    fun onOutstandingPaymentSubmitted(outstandingPayment: OutstandingPaymentResponse?)
}
