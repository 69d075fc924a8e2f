/*
 * Reads a Fragment through a WeakLazyFactory delegate: the activity and application come from the
 * fragment's host activity, and the context comes from the fragment itself.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.weakref.WeakLazyFactory

class FragmentContextProvider(fragment: Fragment) : ContextProvider {
    private val weakFragment by WeakLazyFactory.create{ fragment }

    fun getFragment(): Fragment? = weakFragment

    override fun getActivity(): Activity? = getHostActivity()

    /**
     * Null whenever the fragment is not attached to an activity.
     */
    override fun getApplication(): Application? = getFragment()?.activity?.application

    fun getHostActivity(): FragmentActivity? = getFragment()?.activity

    override fun getContext(): Context? = getFragment()?.context
}
