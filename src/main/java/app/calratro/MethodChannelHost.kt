/*
 * Owns an optional Flutter engine and a method channel on it. Every incoming channel call goes to
 * the bridge installer with a provider bundle built from that call and its result. When no engine
 * group is given, neither engine nor channel is created, and outgoing invokeMethod calls do
 * nothing.
 */
package app.calratro

import android.content.Context
import app.bridge.FlutterNativeBridge
import app.context.ContextSource
import app.methodchannel.data.DataProviderFactory
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup

class MethodChannelHost(
    context: Context,
    engineFactory: FlutterEngineGroup?,
    private val contextProvider: ContextSource
) {

    private val handler: (MethodCall, MethodChannel.Result) -> Unit by lazy { buildCallHandler() }

    private var channel: MethodChannel? = null
        private set
    var engine: FlutterEngine? = null
        private set

    init {
        if (engineFactory != null) {
            val engine = engineFactory.createAndRunDefaultEngine(context)

            channel = MethodChannel(engine.dartExecutor.binaryMessenger, FlutterNativeBridge.communicationWithNativeAppKey).apply {
                setMethodCallHandler(handler::invoke)
            }
            this.engine = engine
        }
    }

    private fun buildCallHandler(): (MethodCall, MethodChannel.Result) -> Unit {
        // Each call gets its own provider bundle, built from the context source, the call and its
        // result.
        return { call, result -> BridgeInstaller.install(DataProviderFactory.createProviders(contextProvider, call, result)) }
    }

    fun invokeMethod(methodName: String, data: Any?) {
        channel?.invokeMethod(methodName, data)
    }
}
