/*
 * Deep-link action that reads the source entry and, with a listener set, opens the dashboard
 * intent via startActivityIfAttached.
 */
package tracking2

import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.deeplink.DeepLinkKey

class MaskedSourceHandler(data: Map<String, String>?, listener: ActionListener?) : BaseAction(data, listener) {

    override fun parseParams(data: Map<String, String>?) {
        data ?: return

        // Null data leaves source unchanged; without the key, source becomes empty.
        source = data[DeepLinkKey.SOURCE.mask] ?: ""
    }

    override fun isValid() = true

    /**
     * isValid() is always true, so the check never blocks; with no listener nothing starts.
     */
    override fun navigate() {
        if (isValid()) {
            listener?.apply {
                startActivityIfAttached(ActivityIntents.intentFor(DashboardTarget))
            }
        }
    }

}
