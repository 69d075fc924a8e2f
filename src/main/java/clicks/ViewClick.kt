/*
 * Wraps a click callback in a SafeClickListener, so rapid repeat clicks are dropped.
 */
package clicks

import android.view.View

/**
 * Each call installs a new listener with its own timer.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
