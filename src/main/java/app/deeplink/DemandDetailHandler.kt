/*
 * Deep-link handler that opens the demand details screen. parseParams copies the link parameters
 * into fields, isValid requires a non-empty demand id, and navigate launches the screen.
 * parseParams must run before navigate. If the map was null, no lateinit field is set, isValid
 * returns false and navigate does nothing.
 */
package app.deeplink

import android.app.TaskStackBuilder
import analytics.keys.AppConstants
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.perf.PerformanceTracer
import com.tortetec.webase.toLongSafe
import com.tortetec.webase.pagePerformance.PageEnum

class DemandDetailHandler(
    params: Map<String, String>?,
    mListener: BaseAction.ActionListener?
) : BaseAction(params, mListener) {

    private lateinit var demandID: String
    private lateinit var action: String
    private lateinit var scrollToSection: String
    private lateinit var newTaskStack: String
    private var templateId: String? = null
    private var needBilti: String? = null

    override fun parseParams(params: Map<String, String>?) {
        if (params == null) return
        demandID = params[DeepLinkKey.DEMAND_ID.mask].orEmpty()
        action = params[AppConstants.READER.getAction()].orEmpty()
        // A missing flag gets a string default: scroll "false", new task stack "true" and bilti
        // "false". The scroll and bilti flags go on to the screen as strings.
        scrollToSection = params[DeepLinkKey.SCROLL_TO_SECTION.mask] ?: "false"
        newTaskStack = params[DeepLinkKey.NEW_TASK_STACK.mask] ?: "true"
        templateId = params[AppConstants.READER.getTemplateId()]
        needBilti = params[AppConstants.READER.getNeedBilti()] ?: "false"
    }

    override fun isValid(): Boolean {
        return this::demandID.isInitialized && demandID.isNotEmpty()
    }

    override fun navigate() {
        if (isValid()) {
            listener?.let {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                val intent = ActivityIntents.intentFor(QuareVexTarget).apply {
                    putExtra(DeepLinkKey.DEMAND_ID.mask, demandID.toLongSafe())
                    putExtra(AppConstants.READER.getAction(), action)
                    putExtra(AppConstants.READER.getNeedBilti(), needBilti)
                    putExtra(DeepLinkKey.SCROLL_TO_SECTION.mask, scrollToSection)
                }

                // String?.equals is null-safe, so a missing templateId takes the else branch. For
                // this one template only the dashboard is started, and the details intent built
                // above is not used.
                if (templateId.equals("mp_consigner_price_added_reminder_1")) {
                    TaskStackBuilder.create(it.activity).run {
                        addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                        startActivities()
                    }
                } else {
                    // toBooleanStrictOrNull accepts only the exact "true" or "false". With "true",
                    // the dashboard and then the details start as a new stack. With "TRUE", "1" or
                    // "false", the details start over the current activity.
                    if (newTaskStack.toBooleanStrictOrNull() == true) {
                        TaskStackBuilder.create(it.activity).run {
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
    }

}
