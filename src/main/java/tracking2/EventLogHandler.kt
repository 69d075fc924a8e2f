/*
 * Deep-link action that reads the source entry and, with a listener set, opens the help section
 * page from its activity.
 */
package tracking2

import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.deeplink.DeepLinkKey
import app.pages.PageRegistry
import app.pages.startActivity

class EventLogHandler(data: Map<String, String>?, listener: ActionListener?) : BaseAction(data, listener) {

    override fun parseParams(data: Map<String, String>?) {
        data ?: return

        // Null data leaves source unchanged; a missing key sets it empty.
        source = data[DeepLinkKey.SOURCE.mask] ?: ""
    }

    override fun isValid() = true

    override fun navigate() {
        if (isValid()) {
            listener?.apply {
                PageRegistry.helpSectionPage.startActivity(activity)
            }
        }
    }

}
