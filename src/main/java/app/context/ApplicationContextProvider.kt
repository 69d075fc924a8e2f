/*
 * Exposes an Application as a ContextProvider: getContext returns its application context, and
 * getActivity always returns null because no activity is held.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import app.weakref.WeakLazyFactory

class ApplicationContextProvider(application: Application) : ContextProvider {
    private val weakApplication by WeakLazyFactory.create { application }
    override fun getApplication(): Application? = weakApplication

    override fun getContext(): Context? = getApplication()?.applicationContext

    override fun getActivity(): Activity? = null
}
