/*
 * Fallback for objects of an unrecognized type: each getter builds an unhandled message and
 * returns null.
 */
package app.context

import android.app.Activity
import android.app.Application
import android.content.Context
import app.weakref.WeakLazyFactory

class UnknownContextProvider(context: Any) : ContextProvider {
    /**
     * Used only so that logUnhandled can name the object in its message.
     */
    private val weakProvider by WeakLazyFactory.create { context }
    override fun getActivity(): Activity? {
        logUnhandled()
        return null
    }

    override fun getApplication(): Application? {
        logUnhandled()
        return null
    }

    override fun getContext(): Context? {
        logUnhandled()
        return null
    }

    /**
     * Interpolating the string reads the delegate, but the resulting message is discarded.
     */
    private fun logUnhandled() {
        // Only the message is built; it is not written anywhere.
        "$weakProvider is not handled "
    }
}
