/*
 * Names the dashboard activity class that ActivityIntents can open by name.
 */
package app.activities

object DashboardTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.consigner.ui.activity.DashboardActivity"
}
