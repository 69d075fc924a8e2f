/*
 * Deep-link handler that opens a payment screen: due payments for the linked cycle, or the payment
 * summary when there is no cycle. parseParams uses safe calls, so even a null map sets every
 * field, to empty strings and a newTaskStack of "true". isValid accepts any input.
 */
package app.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import analytics.keys.AppConstants
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.DuePaymentTarget
import app.activities.PaymentSummeryTarget

class PaymentCycleHandler(
    params: Map<String, String>?,
    mListener: BaseAction.ActionListener?
) : BaseAction(params, mListener) {
    private lateinit var paymentCycle: String
    private lateinit var newTaskStack: String
    private lateinit var demandID: String

    override fun parseParams(params: Map<String, String>?) {
        newTaskStack = params?.get(DeepLinkKey.NEW_TASK_STACK.mask) ?: "true"
        // Reads the raw keys "d_id" and "cycle", under which DeepLinkRouter puts a link's
        // DeepLinkKey.DEMAND_ID and cycle.
        demandID = params?.get("d_id") ?: ""
        paymentCycle = params?.get("cycle") ?: ""
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun navigate() {
        listener?.let {
            // A newTaskStack that was never set counts the same as "true".
            if (!this::newTaskStack.isInitialized || newTaskStack.toBooleanStrictOrNull() == true) {
                TaskStackBuilder.create(it.activity).run {
                    addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    addNextIntentWithParentStack(buildIntent())
                    startActivities()
                }
            } else {
                startActivityIfAttached(buildIntent())
            }
        }
    }

    /**
     * Picks the screen by cycle. With cycle "3", the result is the due-payment intent, carrying
     * "3" and the demand id, which may be empty. With "", it is the plain summary intent, and the
     * demand id is dropped.
     */
    private fun buildIntent(): Intent {
        return if (paymentCycle.isNotEmpty()) {
            ActivityIntents.intentFor(DuePaymentTarget).apply {
                putExtra(AppConstants.READER.getPaymentCycle(), paymentCycle)
                putExtra(AppConstants.READER.getDemandId(), demandID)
            }
        } else {
            ActivityIntents.intentFor(PaymentSummeryTarget)
        }
    }

}
