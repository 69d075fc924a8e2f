/*
 * Names the sign up activity class that ActivityIntents can open.
 */
package app.activities

object SignUpTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.login.ui.activity.ActivitySignUp"
}
