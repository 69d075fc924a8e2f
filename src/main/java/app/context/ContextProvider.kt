/*
 * Common contract for getting an application, context or activity, each possibly null.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context

interface ContextProvider {
    fun getApplication(): Application?
    fun getContext(): Context?
    fun getActivity(): Activity?
}
