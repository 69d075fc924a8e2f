/*
 * Keeps a single FlutterArchitecture for the process, built on the first request through
 * ModuleBridgeResolver and initialized before it is returned.
 */
package app.flutter5

import android.app.Application
import app.module.bridge.ModuleBridgeResolver

object FlutterArchitectureProvider {

    private var flutterArchitecture: FlutterArchitecture? = null
    fun getOrCreate(application: Application, flutterActionProvider: Class<*>, flutterBasicDataProvider: Class<*>?): FlutterArchitecture {
        // The field is checked again inside the lock, so concurrent first callers build only one
        // instance; arguments passed after it exists are ignored.
        return flutterArchitecture ?: let {
            synchronized(FlutterArchitectureProvider::class.java) {
                flutterArchitecture ?: run {
                    flutterArchitecture = with(ModuleBridgeResolver) { application.createBridgeModule(flutterActionProvider, flutterBasicDataProvider) }
                    flutterArchitecture!!.initialize()
                    flutterArchitecture
                }
            }
        }!!
    }
}
