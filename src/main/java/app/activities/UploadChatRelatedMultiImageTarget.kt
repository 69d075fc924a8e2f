/*
 * Names a chat-related multi image upload activity class for ActivityIntents to open.
 */
package app.activities

object UploadChatRelatedMultiImageTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.feature.chatrelated.uploadimage.ui.activity.ActivityUploadChatRelatedMultiImage"
}
