/*
 * Starts a Flutter route from a Fragment by publishing the fragment's arguments over a
 * MethodChannelHost. A fragment without arguments does nothing; otherwise
 * FlutterRouteArgs.getRequiredMap turns the Bundle into the map that FlutterDataPublisher sends.
 */
package app.flutter6

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.flutter.bridge.FlutterDataPublisher
import app.calratro.MethodChannelHost
import flutter.route.FlutterRouteArgs

object FlutterLauncher {

    /**
     * As a member extension it can only be called within FlutterLauncher scope, for example
     * with(FlutterLauncher) { fragment.launchFromFragment(host) }.
     */
    fun Fragment.launchFromFragment(flutterEngineBinding: MethodChannelHost) {
        arguments?.let { args: Bundle
            ->
            launchEngine(args = args, context, flutterEngineBinding)
        }
    }

    private fun launchEngine(args: Bundle, context: Context?, flutterEngineBinding: MethodChannelHost) {
        FlutterDataPublisher(context, flutterEngineBinding, FlutterRouteArgs.getRequiredMap(args)).send()
    }
}
