/*
 * A thin wrapper over FlutterRouteArgs. getBundle reads the launch bundle from the activity, and
 * getRoute and getParams read from that bundle, so a caller needs a non-null bundle before using
 * either one.
 */
package app.flutter.args

import android.app.Activity
import android.os.Bundle
import flutter.route.FlutterRouteArgs

/**
 * Reads the route that a Flutter host activity was started with, as FlutterRouteArgs wrote it.
 */
object RouteArguments {

    fun getBundle(activity: Activity): Bundle? = FlutterRouteArgs.getRequiredBundle(activity)

    fun getRoute(bundle: Bundle): String = FlutterRouteArgs.getRouteName(bundle)

    /** The caller's page data; null when the route was started without any. */
    fun getParams(bundle: Bundle): HashMap<String, Any?>? = FlutterRouteArgs.getCustomData(bundle)

    fun getTargetClass(activity: Activity): Class<*> = FlutterRouteArgs.getFlutterClass(activity)
}
