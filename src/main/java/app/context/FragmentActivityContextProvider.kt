/*
 * Wraps a FragmentActivity in a weak reference that every getter reads, so all three return null
 * once the activity has been collected.
 */
package app.context

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class FragmentActivityContextProvider(activity: FragmentActivity) : ContextProvider {
    private val weakActivity = WeakReference(activity)

    override fun getActivity(): FragmentActivity? = weakActivity.get()

    override fun getApplication(): Application? = getActivity()?.application

    override fun getContext(): Context? = getActivity()
}
