/*
 * Names a full screen price confirmation activity class for ActivityIntents.
 */
package app.activities

object FullScreenConfirmPriceTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.consigner.notification.activity.FullScreenActivityConfirmPrice"
}
