/*
 * Names the same activity class as AccountSettingDuplicateTarget, for ActivityIntents.
 */
package app.activities

object AccountSettingTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.weaccount.ui.activity.ActivityAccountSetting"
}
