/*
 * Names a demand confirmation activity class that ActivityIntents can open.
 */
package app.activities

object ConfirmDemandV3Target : AddressableActivity {
    override val className: String =
        "com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmDemandV3"
}
