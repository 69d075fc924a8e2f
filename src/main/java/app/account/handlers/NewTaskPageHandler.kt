/*
 * A deep-link action that opens transaction history. By default it builds a fresh back stack with
 * the dashboard beneath it. parseParams reads only the task-stack flag.
 */
package app.account.handlers

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.TransactionHistoryTarget
import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.deeplink.DeepLinkKey

class NewTaskPageHandler(
    params: Map<String, String>?,
    listener: ActionListener?
) : BaseAction(params, listener) {
    private lateinit var newTaskStack: String
    override fun navigate() {
        listener?.let {
            val intent = ActivityIntents.intentFor(TransactionHistoryTarget)
            // A fresh back stack over the dashboard is built only when newTaskStack is exactly "true"
            if (!this::newTaskStack.isInitialized || newTaskStack.toBooleanStrictOrNull() == true) {
                TaskStackBuilder.create(it.activity)
                    .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    .addNextIntentWithParentStack(intent).startActivities()
            } else
                startActivityIfAttached(intent)
        }
    }
    /**
     * Every link is valid, because a null params map leaves newTaskStack uninitialized, and
     * navigate treats that like "true".
     */
    override fun isValid(): Boolean {
        return true
    }
    override fun parseParams(params: Map<String, String>?) {
        params ?: return
        // Any value other than lowercase "true", such as "yes" or "false", starts the screen in
        // the current task.
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask]?:"true"
    }

}
