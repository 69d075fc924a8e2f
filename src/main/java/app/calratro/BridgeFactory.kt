/*
 * Builds a method channel host from the given context source, or returns null when that source
 * yields no context.
 */
package app.calratro

import app.context.ContextSource
import io.flutter.embedding.engine.FlutterEngineGroup

object BridgeFactory {

    fun createBridge(contextProvider: ContextSource, engineFactory: FlutterEngineGroup?): MethodChannelHost? {
        val context = contextProvider.getContext() ?: return null
        return MethodChannelHost(context, engineFactory, contextProvider)
    }
}
