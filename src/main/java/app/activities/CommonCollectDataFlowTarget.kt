/*
 * Names a chat-related data collection flow activity class for ActivityIntents to open.
 */
package app.activities

object CommonCollectDataFlowTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.feature.chatrelated.commoncollectdata.ui.activity.ActivityCommonCollectDataFlow"
}
