/*
 * Forwards success, error and not-implemented replies to the method channel result of one call;
 * Flutter expects exactly one reply per call.
 */
package app.methodchannel.data

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MethodCallResponder(private val call: MethodCall, private val result : MethodChannel.Result) {

    fun notImplemented() {
        result.notImplemented()
    }
    
    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?){
        result.error(errorCode, errorMessage, errorDetails)
    }
    
    fun success(data: Any?){
        result.success(data)
    }
    
}
