/*
 * Turns a version-status string into an action: a stored update flag for LATEST and DEPRECATED, or
 * the maintenance screen started from the application context for EXPIRED and OLD. EXPIRED opens
 * the screen on every call, while OLD opens it at most once per day by remembering the date it was
 * last shown. Errors while starting a screen are logged or ignored, never rethrown.
 */
package analytics.keys

import android.content.Context
import android.content.Intent
import app.activities.ActivityIntents
import app.activities.DownForMaintenanceTarget
import app.activities.SplashTarget
import app.prefs.AppPreferences
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils

class VersionStatusHandler : VersionStatusListener {
    private fun enableForceUpdate() {
        AppPreferences.setUpdateAvailable(true)
    }

    /** The maintenance screen, started from the application context, which is not an Activity: a new task. */
    private fun maintenancePage(): Intent =
        ActivityIntents.intentFor(DownForMaintenanceTarget).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun openUpdatePage() {
        try {
            AppContextHolder.Companion.instance.applicationContext.startActivity(
                maintenancePage()
            )
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun disableForceUpdate() {
        AppPreferences.setUpdateAvailable(false)
    }

    /**
     * Shows the screen only when today's day-month-year string differs, ignoring case, from the
     * stored one.
     */
    private fun notifyOldVersion() {
        // Dividing milliseconds by 1000 passes whole seconds to formatDateDmy.
        val today: String = AppUtils.formatDateDmy(System.currentTimeMillis() / 1000)
        if (!AppPreferences.getLastSoftUpdateShown().equals(
                today,
                true
            )
        ) {
            // The date is saved before the start attempt, so if startActivity throws, the screen
            // is not retried until the next day.
            AppPreferences.setLastSoftUpdateShown(today)
            val ctx = AppContextHolder.Companion.instance.applicationContext
            try {
                ctx.startActivity(maintenancePage())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    override fun onVersionStatus(status: String?) {
        if (status != null) {
            // A null or unrecognised status matches no branch and changes nothing.
            when (status) {
                "LATEST" -> disableForceUpdate()
                "DEPRECATED" -> enableForceUpdate()
                "EXPIRED" -> openUpdatePage()
                "OLD" -> notifyOldVersion()
            }
        }
    }

    override fun openMainScreen() {
        // Logout runs whether or not a stored session is found; only the splash restart depends on
        // it.
        AppPreferences.logout()
        if (AppUtils.hasStoredSession()) {
            try {
                val intent: Intent = Intent(
                    AppContextHolder.Companion.instance.applicationContext,
                    SplashTarget::class.java
                )
                // NEW_TASK is needed because the start comes from the application context rather
                // than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                val ctx: Context = AppContextHolder.Companion.instance.applicationContext ?: return
                ctx.startActivity(intent)
            } catch (_: Exception) { /* ignore */
            }
        }
    }

    override fun openStore() {
        try {
            val ctx: Context = AppContextHolder.Companion.instance.applicationContext ?: return
            ctx.startActivity(maintenancePage())
        } catch (_: Exception) { /* ignore */
        }
    }
}
