/*
 * Names a transaction history activity class that ActivityIntents can open.
 */
package app.activities

object TransactionHistoryTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wewallet.ui.activity.ActivityTransactionHistory"
}
