/*
 * Deep-link handler that always opens the referral screen over a dashboard back stack, passing on
 * the link's screen parameter as the source extra.
 */
package app.deeplink

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.ReferralTarget

class SourceHandler(
    params: Map<String, String>?,
    mListener: BaseAction.ActionListener?
) : BaseAction(params, mListener) {

    override fun parseParams(params: Map<String, String>?) {
        if (params == null) return
        val source = params[DeepLinkKey.SOURCE.mask]
        // A missing screen parameter becomes an empty string, while a null map leaves the
        // inherited source unchanged.
        this.source = source.orEmpty()
    }

    /**
     * Always valid, so navigate needs only a listener.
     */
    override fun isValid(): Boolean {
        return true
    }

    override fun navigate() {
        if (isValid()) listener?.let {
            val intent = ActivityIntents.intentFor(ReferralTarget)
            intent.putExtra(DeepLinkKey.SOURCE.mask, this.source)
            TaskStackBuilder.create(it.activity).run {
                addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                addNextIntentWithParentStack(intent)
                startActivities()
            }
        }
    }

}
