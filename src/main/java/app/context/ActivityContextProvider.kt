package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import app.weakref.WeakLazyFactory

/**
 * Holds the activity through a weak lazy reference so this provider does not keep it alive.
 */
class ActivityContextProvider(activity: Activity) : ContextProvider {
    private val weakActivity by WeakLazyFactory.create { activity }

    override fun getActivity(): Activity? = weakActivity

    override fun getApplication(): Application? = getActivity()?.application

    override fun getContext(): Context? = getActivity()
}
