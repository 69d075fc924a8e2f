/*
 * Holds the application context and the provider classes, and delegates engine creation and
 * initialization to a lazily built EngineGroupHandler, which reads the context back from this
 * object.
 */
package app.flutter5

import app.context.ContextSource
import app.calratro.MethodChannelHost

class FlutterArchitecture(
    val applicationLevelContext: ContextSource,
    val flutterActionProvider: Class<*>,
    val flutterBasicDataProvider: Class<*>?,
) {

    private val flutterInitArchitectureHandler by lazy {
        EngineGroupHandler(this)
    }

    fun createEngine(contextProvider: ContextSource): MethodChannelHost? = flutterInitArchitectureHandler.createEngine(contextProvider)
    fun initialize() = flutterInitArchitectureHandler.initialize()

}
