/*
 * Launches the splash intent from the application context with task-clearing flags, replacing the
 * running task.
 */
package restart

import android.content.Intent
import app.activities.ActivityIntents
import app.activities.SplashTarget
import com.tortetec.webase.AppContextHolder

/**
 * Starts the app again from the splash screen in a fresh task, so every screen is rebuilt against
 * the settings saved before the call (the base URL is read anew for each client).
 */
object AppRestarter {
    fun restart() {
        val context = AppContextHolder.instance.applicationContext
        context.startActivity(
            ActivityIntents.intentFor(SplashTarget).apply {
                // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK
                // finishes the task's existing activities first.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        )
    }
}
