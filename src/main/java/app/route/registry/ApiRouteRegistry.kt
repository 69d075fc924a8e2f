/*
 * Maps six route names to the classes that handle them, each name a string and each handler a Java
 * class.
 */
package app.route.registry

import app.analytics4.DefaultEventParams
import app.items.ItemsProvider
import app.route.NavigationRoute
import app.tasks.RefreshPaymentTask
import app.tasks.RefreshSessionTask
import appsettings.EnableLaunchSettingTask
import appsettings.ResetLaunchSettingTask
import tracking.ActivityTracker

class ApiRouteRegistry : ItemsProvider {
    /**
     * Built once on first read and then shared by every later caller of items; adding a route
     * means adding an entry here.
     */
    override val items: List<NavigationRoute> by lazy {
        listOf(
            NavigationRoute("getApiHeaderData", RefreshSessionTask::class.java),
            NavigationRoute("getHostUrl", RefreshPaymentTask::class.java),
            NavigationRoute("eventFirebaseTrigger", DefaultEventParams::class.java),
            NavigationRoute("mapTdsSuccess", ResetLaunchSettingTask::class.java),
            NavigationRoute("productPlanSubmitted", EnableLaunchSettingTask::class.java),
            NavigationRoute("getChatRequiredData", ActivityTracker::class.java),
        )
    }
}
