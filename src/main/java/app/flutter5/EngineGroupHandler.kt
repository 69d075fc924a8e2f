/*
 * Lazily builds and caches one FlutterEngineGroup from the owner's application and hands it to
 * BridgeFactory whenever a method-channel host is created, including once at initialize.
 */
package app.flutter5

import app.context.ContextSource
import app.calratro.BridgeFactory
import app.calratro.MethodChannelHost
import io.flutter.embedding.engine.FlutterEngineGroup

class EngineGroupHandler(private val flutterArchitectureHandler: FlutterArchitecture) {

    private val applicationLevelContext by lazy { flutterArchitectureHandler.applicationLevelContext }
    private var engineGroup: FlutterEngineGroup? = null
        get() = field ?: let {
            runCatching {
                ((applicationLevelContext.getApplication()) ?: return null).let {
                    FlutterEngineGroup(it).also { group -> this.engineGroup = group }
                }
            }.getOrNull()
        }

    fun createEngine(contextProvider: ContextSource): MethodChannelHost? = BridgeFactory.createBridge(contextProvider, engineGroup)

    fun initialize() {
        createEngine(applicationLevelContext)
    }
}
