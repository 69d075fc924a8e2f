/*
 * Turns one Flutter method-channel call into a ProviderBundle that pairs the context source with
 * the parsed call arguments and a responder for that call's result.
 */
package app.methodchannel.data

import app.context.ContextSource
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object DataProviderFactory {

    fun createProviders(contextProvider : ContextSource, call : MethodCall, result: MethodChannel.Result) : ProviderBundle {
        return ProviderBundle(contextProvider, FlutterCallData(call.arguments), MethodCallResponder(call,result))
    }
    
}
