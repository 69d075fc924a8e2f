/*
 * Contract for anything that can supply a FlutterArchitecture instance.
 */
package app.source

import app.flutter5.FlutterArchitecture

interface ItemSourceProvider {
    fun getItemSource(): FlutterArchitecture
}
