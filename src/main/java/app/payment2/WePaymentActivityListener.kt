/*
 * Callback that receives a ready WePaymentActivity instance.
 */
package app.payment2

import com.tortetec.wepaymentv2.WePaymentActivity

interface WePaymentActivityListener {
    fun onPaymentActivityReady(activity: WePaymentActivity)
}
