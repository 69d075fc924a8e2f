/*
 * Hands out request codes from 100 upward, one per registration, and maps each code to its
 * callbacks. takeCallbacks returns and removes that entry, and codes that are never taken stay
 * mapped.
 */
package app.permissions

import java.util.concurrent.atomic.AtomicInteger

object RequestCodeRegistry {

    private val map: MutableMap<Int, PermissionCallback> = mutableMapOf()
    private val counter = AtomicInteger(100)

    fun takeCallbacks(requestCode: Int): PermissionCallback? = map[requestCode].also {
        map.remove(requestCode)
    }

    fun registerCallbacks(callbacks: PermissionCallback): Int {
        val requestCode = counter.getAndIncrement()
        map[requestCode] = callbacks
        return requestCode
    }
}
