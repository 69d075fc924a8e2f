/*
 * Single-method callback; as a fun interface, a Kotlin lambda can implement it.
 */
package app.context2

import android.content.Context

/** Told by a ContextHolder when its context becomes available. */
fun interface ContextListener {
    fun onContextAvailable(context: Context)
}
