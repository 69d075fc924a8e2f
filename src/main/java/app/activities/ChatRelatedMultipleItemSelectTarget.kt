/*
 * Names a chat-related multiple item selection activity class for ActivityIntents to open.
 */
package app.activities

object ChatRelatedMultipleItemSelectTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.feature.chatrelated.multipleitemselect.ui.activity.ActivityChatRelatedMultipleItemSelect"
}
