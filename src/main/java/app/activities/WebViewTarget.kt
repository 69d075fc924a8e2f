/*
 * Names a web view activity class that ActivityIntents can open by name.
 */
package app.activities

object WebViewTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.activity.ActivityTortetecWebView"
}
