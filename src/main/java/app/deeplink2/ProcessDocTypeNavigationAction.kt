/*
 * Handles a deep link into the common collect-data flow. parseParams stores the session id,
 * document type and task-stack flag, and isValid only checks that the session id was assigned.
 * navigate puts both ids on the intent, then launches it directly or places it above the dashboard
 * in a new task stack.
 */
package app.deeplink2

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.CommonCollectDataFlowTarget
import app.activities.DashboardTarget
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey

class ProcessDocTypeNavigationAction : BaseAction
{
    private lateinit var sessionId : String
    private lateinit var newTaskStack : String
    private lateinit var docType : String

    constructor(params: Map<String, String>?, listener: ActionListener?) : super(params, listener)

    override fun parseParams(params: Map<String, String>?) {
        if (params == null)
            return
        sessionId = params[DeepLinkKey.SESSION_ID.mask] ?: ""
        docType = params[DeepLinkKey.DOC_TYPE.mask] ?: ""
        // Missing keys become "" for the ids and "true" for the flag, so an empty session id still
        // counts as valid and the default path is the dashboard stack.
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true"
    }

    override fun isValid(): Boolean {
        return (::sessionId.isInitialized)
    }

    override fun navigate() {
        listener?.let {
            val intent = ActivityIntents.intentFor(CommonCollectDataFlowTarget)
            intent.putExtra(DeepLinkKey.SESSION_ID.mask, sessionId)
            intent.putExtra(DeepLinkKey.DOC_TYPE.mask, docType)
            // Unless a new task stack is requested, open the target directly; otherwise stack it on the dashboard
            if( ::sessionId.isInitialized && newTaskStack.toBooleanStrictOrNull() != true) {
                it.launchIntent(intent)
            }
            else
            {
                val taskStackBuilder = TaskStackBuilder.create(it.activity)
                // The dashboard is added first so it sits beneath the target;
                // addNextIntentWithParentStack also inserts the target's declared parent
                // activities ahead of it.
                taskStackBuilder.addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                taskStackBuilder.addNextIntentWithParentStack(intent).startActivities()
            }
        }
    }

}
