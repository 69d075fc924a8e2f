/*
 * Names a due payment activity class that ActivityIntents can open.
 */
package app.activities

object DuePaymentTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wewallet.ui.activity.ActivityDuePayment"
}
