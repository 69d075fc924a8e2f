/*
 * Finds the FlutterArchitecture exposed by a context, or by its application, through
 * ItemSourceProvider, and reads from it an engine or one of two provider classes. Every lookup
 * returns null when the context is null, no provider is found or the provider gives no
 * architecture.
 */
package app.module.bridge

import android.app.Application
import android.content.Context
import app.context.ContextSource
import app.flutter5.FlutterArchitecture
import app.calratro.MethodChannelHost
import app.source.ItemSourceProvider

object ModuleBridgeResolver {

    fun createBridge(
        context: Context?,
        contextProvider: ContextSource
    ): MethodChannelHost? {
        // The return inside apply leaves createBridge itself, since apply is inline; only the null
        // path reaches the final return.
        resolveBridge(context)?.apply {
            return createEngine(contextProvider)
        }
        return null
    }

    fun getBridgeClass(context: Context?): Class<*>? {
        resolveBridge(context)?.apply {
            return flutterActionProvider
        }
        return null
    }

    fun getActionClass(context: Context?): Class<*>? {
        resolveBridge(context)?.apply {
            return flutterBasicDataProvider
        }
        return null
    }

    /**
     * Builds a FlutterArchitecture wrapping the receiving Application in a ContextSource, with the
     * two classes passed as given.
     */
    fun Application.createBridgeModule(
        flutterActionProvider: Class<*>,
        flutterBasicDataProvider: Class<*>?
    ): FlutterArchitecture =
        FlutterArchitecture(
            ContextSource(this),
            flutterActionProvider,
            flutterBasicDataProvider
        )

    fun resolveBridge(context: Context?): FlutterArchitecture? {
        context?.let {
            val resolvedProvider = findItemSourceProvider(it)
            resolvedProvider?.let { resolvedProvider.getItemSource() }?.apply {
                return this
            }
        }
        return null
    }

    // Falls back to the application context only when the given context is not a provider itself
    private fun findItemSourceProvider(context: Context): ItemSourceProvider? {
        val contextProvider = context as? ItemSourceProvider

        return contextProvider ?: context.applicationContext as? ItemSourceProvider
    }
}
