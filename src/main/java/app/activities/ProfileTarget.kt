/*
 * Names a profile editing activity class that ActivityIntents can open.
 */
package app.activities

object ProfileTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile"
}
