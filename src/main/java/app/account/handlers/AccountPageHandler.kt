/*
 * A deep-link action that opens the account settings screen with an account page type. parseParams
 * reads the type and a task-stack flag, and isValid accepts the link once a type was stored.
 * navigate either starts settings over a rebuilt stack with the dashboard beneath it, or starts it
 * in the current task.
 */
package app.account.handlers

import android.app.TaskStackBuilder
import app.activities.AccountSettingTarget
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.deeplink.DeepLinkKey

class AccountPageHandler(params: Map<String, String>?, listener: ActionListener?) :
    BaseAction(params, listener) {

    /**
     * Left uninitialized when params is null, which isValid reports as false.
     */
    private lateinit var accountType: String
    private lateinit var newTaskStack: String
    override fun parseParams(params: Map<String, String>?) {
        params ?: return
        // A missing account type becomes an empty string, which isValid still accepts.
        accountType = params[DeepLinkKey.ACCOUNT_TYPE.mask] ?: ""
        // A missing flag defaults to "true", so a link without it gets the dashboard back stack.
        // The check is strict and case-sensitive, so "TRUE" or "1" starts the screen in the
        // current task.
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true"
    }

    override fun navigate() {
        listener?.let {
            val intent = ActivityIntents.intentFor(AccountSettingTarget)
            intent.putExtra("account_page_type", accountType)
            // A fresh back stack over the dashboard is built only when newTaskStack is exactly "true"
            if (!this::accountType.isInitialized || newTaskStack.toBooleanStrictOrNull() == true)
                TaskStackBuilder.create(it.activity).addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    .addNextIntentWithParentStack(intent)
                    .startActivities()
            else
                startActivityIfAttached(intent)
        }
    }
    override fun isValid(): Boolean {
        return this::accountType.isInitialized
    }


}
