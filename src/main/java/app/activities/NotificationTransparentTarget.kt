/*
 * Names a transparent notification activity class that ActivityIntents can open.
 */
package app.activities

object NotificationTransparentTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.consigner.notification.activity.ActivityNotificationTransparent"
}
