/*
 * Names the splash activity class that ActivityIntents can open by name.
 */
package app.activities

object SplashTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.consigner.ui.activity.SplashActivity"
}
