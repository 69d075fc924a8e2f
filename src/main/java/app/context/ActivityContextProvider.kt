package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the activity through a weak reference so this provider does not keep it alive.
 */
class ActivityContextProvider(activity: Activity) : ContextProvider {
    private val weakActivity = WeakReference(activity)

    override fun getActivity(): Activity? = weakActivity.get()

    override fun getApplication(): Application? = getActivity()?.application

    override fun getContext(): Context? = getActivity()
}
