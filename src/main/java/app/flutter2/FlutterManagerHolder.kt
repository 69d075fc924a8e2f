/*
 * Process-wide mutable slot for a FlutterNativeBridge that stays null until some code assigns it.
 */
package app.flutter2

import app.bridge.FlutterNativeBridge

object FlutterManagerHolder {

    var flutterBaseManager: FlutterNativeBridge? = null

}
