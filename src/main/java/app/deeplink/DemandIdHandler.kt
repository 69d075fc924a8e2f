/*
 * Deep-link handler that opens demand creation for the linked demand id, passed on as a String
 * with the isMyTrip extra set to false. parseParams must run first, and a null map or an empty id
 * makes navigate do nothing.
 */
package app.deeplink

import android.app.TaskStackBuilder
import analytics.keys.AppConstants
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.DemandCreationTarget

class DemandIdHandler(params: Map<String, String>?, mListener: BaseAction.ActionListener?) :
    BaseAction(params, mListener) {

    private lateinit var demandID: String
    private lateinit var newTaskStack: String

    override fun parseParams(params: Map<String, String>?) {
        if (params == null) return
        demandID = params[DeepLinkKey.DEMAND_ID.mask].orEmpty()
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true"
    }

    override fun isValid(): Boolean {
        return this::demandID.isInitialized && demandID.isNotEmpty()
    }

    override fun navigate() {
        if (isValid()) listener?.let {
            val intent = ActivityIntents.intentFor(DemandCreationTarget).apply {
                putExtra(AppConstants.READER.getDemandId(), demandID)
                putExtra(AppConstants.READER.getIsMyTrip(), false)
            }

            // Unless newTaskStack is exactly "true", which is its default when absent, the screen
            // starts over the current activity with no dashboard beneath it.
            if (newTaskStack.toBooleanStrictOrNull() == true) {
                TaskStackBuilder.create(it.activity).apply {
                    addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    addNextIntentWithParentStack(intent)
                    startActivities()
                }
            } else {
                startActivityIfAttached(intent)
            }
        }
    }
}
