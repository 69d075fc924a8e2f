/*
 * Names an account activity class that ActivityIntents can open by name.
 */
package app.activities

object MyAccountTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.weaccount.feature.myAccount.ui.activity.ActivityMyAccount"
}
