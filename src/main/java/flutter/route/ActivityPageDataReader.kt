/*
 * Reads an activity's custom page map from its launch intent, or null if absent.
 */
package flutter.route

import android.app.Activity

object ActivityPageDataReader {

    fun getActivityCustomData(
        activity: Activity?
    ): HashMap<String, Any?>? = FlutterRouteArgs.getRequiredBundle(activity)?.let { bundle ->
        FlutterRouteArgs.getCustomData(bundle)
    }
}
