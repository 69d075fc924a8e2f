/*
 * Names a chat-related damage claim item selection activity class for ActivityIntents.
 */
package app.activities

object DamageClaimItemSelectNoEWayBillTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.feature.chatrelated.damageclaim.ui.activity.ActivityDamageClaimItemSelectNoEWayBill"
}
