/*
 * Reports the login screen view to WeLyticUtil under AppRoutes.APP_LOGIN, with null as the second
 * argument.
 */
package tracking

import app.analytics5.AppRoutes
import app.analytics8.WeLyticUtil

object ScreenTracker {
    /**
     * Logs the view of the login (phone input) screen.
     */
    fun onLoginScreenShown() {
        WeLyticUtil.logScreenView(AppRoutes.APP_LOGIN, null)
    }
}
