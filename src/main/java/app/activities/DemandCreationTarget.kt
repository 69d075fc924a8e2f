/*
 * Names a demand creation activity class that ActivityIntents can open.
 */
package app.activities

object DemandCreationTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation"
}
