/*
 * Holds one process-wide instance, created lazily on first access to instance. attach replaces any
 * earlier activity with a weak reference to the new one.
 */
package activityhelper

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activity that the Flutter side last attached to, held weakly so that it can still be
 * destroyed.
 */
class ActivityHelper private constructor() {

    private var attached: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        attached = WeakReference(activity)
    }

    companion object {
        val instance: ActivityHelper by lazy { ActivityHelper() }
    }
}
