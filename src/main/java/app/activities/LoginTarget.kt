/*
 * Names the login activity class that ActivityIntents can open by name.
 */
package app.activities

object LoginTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.login.ui.activity.LoginActivity"
}
