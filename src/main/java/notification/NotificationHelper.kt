/*
 * Cancels the app's notification, using a fixed ID and the application context taken from
 * ServiceLocator through NotificationManagerCompat.
 */
package notification

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.analytics6.EventLoggerContainer
import app.analytics6.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NotificationHelper {

    private lateinit var superVisorJob: Job
    private lateinit var scope: CoroutineScope

    private lateinit var intent: Lazy<Intent>

    private lateinit var eventLoggerContainer: Lazy<EventLoggerContainer>

    private var showNotification: Boolean = false

    private var lastEvent: Pair<String, String>? = null

    fun cancelNotification() {
        val notificationManagerCompat =
            NotificationManagerCompat.from(ServiceLocator.appContext)
        // Removes only a notification posted under this same ID; if none is showing, the call has
        // no effect.
        notificationManagerCompat.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val NOTIFICATION_ID = 2625
    }
}
