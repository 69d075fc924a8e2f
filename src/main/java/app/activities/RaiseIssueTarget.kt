/*
 * Names an issue reporting activity class that ActivityIntents can open.
 */
package app.activities

object RaiseIssueTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.weaccount.ui.activity.ActivityRaiseIssue"
}
