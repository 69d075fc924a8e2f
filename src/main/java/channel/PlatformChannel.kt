/*
 * Wraps one MethodChannel created at construction, so name must match the channel name used on the
 * Dart side.
 */
package channel

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * A method channel on one engine's messenger: the handler answers the calls that Dart makes on it,
 * and invoke sends a call the other way.
 */
class PlatformChannel(messenger: BinaryMessenger, name: String) {

    fun interface CallHandler {
        fun onCall(call: MethodCall, result: MethodChannel.Result)
    }

    private val channel = MethodChannel(messenger, name)

    fun setCallHandler(handler: CallHandler?) {
        // Null unregisters the current handler.
        channel.setMethodCallHandler(handler?.let { MethodChannel.MethodCallHandler(it::onCall) })
    }

    fun invoke(method: String, arguments: Any?) {
        // No result callback is given, so any reply or error from Dart is dropped.
        channel.invokeMethod(method, arguments)
    }
}
