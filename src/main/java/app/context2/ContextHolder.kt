/*
 * Holds one shared Context and pushes it to registered listeners, both when it is set and, if one
 * is already present, when a listener registers.
 */
package app.context2

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    @Volatile
    private var context: Context? = null

    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun setContext(ctx: Context) {
        context = ctx
        listeners.forEach { listener ->
            listener.onContextAvailable(ctx)
        }
    }

    fun getContext(): Context? = context

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    /**
     * Clearing sends no callback, so listeners hear only about later setContext calls.
     */
    fun clearContext() {
        context = null
    }
}
