/*
 * Names a wallet activity class that ActivityIntents can open by name.
 */
package app.activities

object AddMoneyWalletTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wewallet.ui.activity.ActivityAddMoneyWallet"
}
