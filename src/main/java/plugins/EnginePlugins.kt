/*
 * register leaves the engine unchanged and returns Unit, so callers can invoke it on any engine.
 */
package plugins

import io.flutter.embedding.engine.FlutterEngine

/**
 * Registers the Flutter plugins that the app bundles with its engines. The app ships no plugin
 * packages of its own, so an engine gets none beyond the app's method channels.
 */
object EnginePlugins {
    fun register(flutterEngine: FlutterEngine) = Unit
}
