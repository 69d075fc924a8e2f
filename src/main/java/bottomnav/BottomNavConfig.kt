/*
 * Exposes a bottom-navigation analytics sink, created on first access with this tracker, the
 * bottomNav screen key and the addBankDetails route.
 */
package bottomnav

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.ScreenKeys

object BottomNavConfig: BaseEventTracker() {

    val bottomNav by lazy {
        AnalyticsSink.create(
            BottomNavConfig,
            ScreenKeys.bottomNav,
            AppRoutes.addBankDetails
        )
    }
}
