package app.analytics6

import android.annotation.SuppressLint
import android.content.Context
import app.sheets.MasterSheetInfo

/**
 * Holds only the application context taken from the given Context, so the static field does not
 * pin an activity.
 */
@SuppressLint("StaticFieldLeak")
object ServiceLocator {

    private lateinit var application: Context
    var baseSheetId: MasterSheetInfo? = null
    var appName: String? = null
        private set

    /**
     * Called once by the Application at start-up; the logger's screens and containers read the
     * context and app name set here.
     */
    fun init(context: Context, name: String? = null) {
        application = context.applicationContext
        appName = name
    }

    val appContext: Context
        get() = if (::application.isInitialized) {
            application.applicationContext
        } else throw NullPointerException("Event Logger library is not initialized.")

    /**
     * Reads application directly, so touching this before initialisation throws
     * UninitializedPropertyAccessException.
     */
    val eventLoggerContainer: EventLoggerContainer by lazy {
        EventLoggerContainer(application.applicationContext)
    }

    val mainContainer: MainContainer by lazy {
        MainContainer(eventLoggerContainer)
    }
}
