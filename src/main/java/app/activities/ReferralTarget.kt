/*
 * Names a referral activity class that ActivityIntents can open by name.
 */
package app.activities

object ReferralTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.referral.ui.activity.ReferralActivity"
}
