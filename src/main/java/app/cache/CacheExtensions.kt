/*
 * Extension helpers that reach a module bridge: clearCache resolves a bridge for a context and
 * calls initialize on it, while getCache builds one from a fragment's context.
 */
package app.cache

import android.content.Context
import androidx.fragment.app.Fragment
import app.context.ContextSource
import app.calratro.MethodChannelHost
import app.module.bridge.ModuleBridgeResolver

/**
 * Cache helpers for contexts and fragments.
 */
object CacheExtensions {

    fun Context.clearCache() {
        ModuleBridgeResolver.resolveBridge(this)?.initialize()
    }

    fun Fragment.getCache(): MethodChannelHost? {
        return ModuleBridgeResolver.createBridge(
            context = context,
            contextProvider = ContextSource(this)
        )
    }
}
