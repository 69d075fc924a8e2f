/*
 * Picks a concrete ContextProvider from the runtime type of the given object and forwards all
 * three getters to it.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ContextSource(activity: Any) : ContextProvider {
    /**
     * Order matters: FragmentActivity is checked before Activity because it is a subclass, and any
     * unmatched type falls to UnknownContextProvider, whose getters return null.
     */
    private var _contextProvider: ContextProvider? = when(activity) {
        is Application -> ApplicationContextProvider(activity)
        is FragmentActivity -> FragmentActivityContextProvider(activity)
        is Activity -> ActivityContextProvider(activity)
        is Fragment -> FragmentContextProvider(activity)
        else -> UnknownContextProvider(activity)
    }

    override fun getActivity(): Activity? = _contextProvider?.getActivity()

    override fun getApplication(): Application? = _contextProvider?.getApplication()

    override fun getContext(): Context? = _contextProvider?.getContext()

    companion object{
        fun Application.fromApplication() = ContextSource(this)

        fun Fragment.fromFragment() = ContextSource(this)
    }
}
