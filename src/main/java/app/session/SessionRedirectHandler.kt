/*
 * Deep-link action that opens the damage claim item selection screen with a session id. It reads
 * the id and a new-task-stack flag from the link map, then either hands the intent to the listener
 * or starts it over a dashboard back stack.
 */
package app.session

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.DamageClaimItemSelectNoEWayBillTarget
import app.activities.DashboardTarget
import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.deeplink.DeepLinkKey

class SessionRedirectHandler(
    map: Map<String, String>?,
    listener: ActionListener?
) : BaseAction(map, listener) {

    private lateinit var sessionId: String
    private lateinit var newTaskStack: String

    override fun parseParams(map: Map<String, String>?) {
        map ?: return // Guard clause to handle null map input
        // A missing session key gives an empty id, which still counts as valid.
        sessionId = map[DeepLinkKey.SESSION_ID.mask] ?: ""
        newTaskStack = map[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true" // Default to "true" if not provided
    }

    override fun isValid(): Boolean = ::sessionId.isInitialized

    override fun navigate() {
        listener?.let {
            val intent = ActivityIntents.intentFor(DamageClaimItemSelectNoEWayBillTarget).apply {
                putExtra(DeepLinkKey.SESSION_ID.mask, sessionId)
            }

            // Only the exact string true, which is also the default, builds the stack; false, TRUE
            // or an empty value are not strictly true, so the intent goes to launchIntent.
            if (::sessionId.isInitialized && newTaskStack.toBooleanStrictOrNull() != true) {
                it.launchIntent(intent)
            } else {
                TaskStackBuilder.create(it.activity)
                    .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    .addNextIntentWithParentStack(intent)
                    .startActivities()
            }
        }
    }

}
