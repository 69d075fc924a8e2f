/*
 * Callbacks with one method for each activity type, DashboardActivity, the transparent
 * notification and price confirmation, each receiving that activity.
 */
package viewmodels

import com.tortetec.consigner.notification.activity.ActivityNotificationTransparent
import com.tortetec.consigner.notification.activity.FullScreenActivityConfirmPrice
import com.tortetec.consigner.ui.activity.DashboardActivity

interface ActivityEventListener {
    fun onTransparentNotification(transparentNotification: ActivityNotificationTransparent)

    fun onDashboard(dashboard: DashboardActivity)

    fun onConfirmPrice(confirmPrice: FullScreenActivityConfirmPrice)

}
