/*
 * Names a maintenance notice activity class that ActivityIntents can open.
 */
package app.activities

object DownForMaintenanceTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.activity.ActivityDownForMaintenance"
}
