/*
 * Names a payment summary activity class that ActivityIntents can open.
 */
package app.activities

object PaymentSummeryTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wewallet.ui.activity.ActivityPaymentSummery"
}
