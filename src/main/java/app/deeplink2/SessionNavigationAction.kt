/*
 * Handles a deep link to the multiple-item select screen, carrying only the session id.
 * parseParams fills the id and the task-stack flag, and isValid only checks that the id was
 * assigned. navigate launches the target directly or starts it above the dashboard, based on the
 * flag.
 */
package app.deeplink2

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.ChatRelatedMultipleItemSelectTarget
import app.activities.DashboardTarget
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey

class SessionNavigationAction : BaseAction
{
    private lateinit var sessionId : String
    private lateinit var newTaskStack : String

    constructor(params: Map<String, String>?, listener: ActionListener?) : super(params, listener)

    override fun parseParams(params: Map<String, String>?) {
        if (params == null)
            return
        // A missing session id becomes "", which still passes isValid; a missing flag becomes
        // "true".
        sessionId = params[DeepLinkKey.SESSION_ID.mask] ?: ""
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true"
    }

    override fun isValid(): Boolean {
        return (::sessionId.isInitialized)
    }

    override fun navigate() {
        listener?.let {
            val intent = ActivityIntents.intentFor(ChatRelatedMultipleItemSelectTarget)
            intent.putExtra(DeepLinkKey.SESSION_ID.mask, sessionId)
            // Unless a new task stack is requested, open the target directly; otherwise stack it on the dashboard
            if( ::sessionId.isInitialized && newTaskStack.toBooleanStrictOrNull() != true) {
                it.launchIntent(intent)
            }
            else
            {
                val taskStackBuilder = TaskStackBuilder.create(it.activity)
                // Back navigation from the target leads to the dashboard because the dashboard is
                // pushed first.
                taskStackBuilder.addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                taskStackBuilder.addNextIntentWithParentStack(intent).startActivities()
            }
        }
    }

}
