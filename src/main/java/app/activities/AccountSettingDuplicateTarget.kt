/*
 * Names an activity class that ActivityIntents can open by name.
 */
package app.activities

object AccountSettingDuplicateTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.weaccount.ui.activity.ActivityAccountSetting"
}
