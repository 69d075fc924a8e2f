/*
 * Packs a route name and a custom data map into a Bundle or intent extras, and reads them back.
 * createArguments nests both in a HashMap under one key. createIntent puts that bundle and the
 * Flutter class on an intent. The getters undo this layout: getRequiredBundle takes the Bundle
 * from the intent, and the other readers take the inner map out of that Bundle.
 */
package flutter.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.flutter3.FlutterEngineActivity

object FlutterRouteArgs{

    private val requiredDataKey:String by lazy { "REQUIRED_DATA" }
    private val customDataKey:String by lazy { "CUSTOM_DATA" }
    private val routeDataKey:String by lazy { "ROUTE_DATA" }
    private val fragmentClassDataKey:String by lazy { "FRAGMENT_CLASS_DATA" }

    private fun putRouteExtras(intent: Intent, route: String, map: HashMap<String, Any?>?, flutterClass: Class<*>) {
        // The Bundle and the map inside it are stored under the same key. So one key finds the
        // Bundle on the intent, and finds the map within the Bundle.
        intent.putExtra(requiredDataKey, createArguments(route, map))
        intent.putExtra(fragmentClassDataKey, flutterClass)
    }

    fun createArguments(route: String, map: HashMap<String, Any?>?): Bundle =
        bundleOf(requiredDataKey to hashMapOf(
            routeDataKey to route,
            customDataKey to map
        ))

    fun createIntent(
        context: Context,
        route: String,
        map: HashMap<String, Any?>?,
        activityClass: Class<*>,
        flutterClass: Class<*>
    ): Intent {
        val intent = Intent(context, activityClass)
        putRouteExtras(intent, route, map, flutterClass)
        return intent
    }

    fun getRequiredBundle(activity: Activity?): Bundle? = activity?.intent?.getBundleExtra(requiredDataKey)

    /**
     * Falls back to FlutterEngineActivity when the activity, intent or extra is missing, or the
     * extra is not a Class.
     */
    fun getFlutterClass(activity: Activity?): Class<*> =
        (activity?.intent?.getSerializableExtra(fragmentClassDataKey)
                as? Class<*>
            ?: FlutterEngineActivity::class.java)

    fun getCustomData(bundle: Bundle): HashMap<String, Any?>? =
        getRequiredMap(bundle)?.let { map -> map[customDataKey] as? HashMap<String, Any?> }

    fun getRequiredMap(bundle: Bundle): HashMap<String, Any?>? =
        bundle.getSerializable(requiredDataKey) as? HashMap<String, Any?>

    /**
     * If the map or the route entry is missing, toString on null gives the text "null", not a null
     * result.
     */
    fun getRouteName(bundle: Bundle): String = getRequiredMap(bundle)?.get(routeDataKey).toString()
}
