/*
 * Launches Flutter pages either as a fragment or as a new activity. Both paths first merge the
 * caller's optional map with extra key-value pairs into one data map. They then hand that map and
 * the route name to FlutterRouteArgs, which packs them under fixed keys.
 */
package flutter.route

import android.app.Activity
import androidx.fragment.app.Fragment
import app.flutter3.FlutterEngineActivity

object FlutterLauncher {

    private fun mergePageData(
        map: HashMap<String, Any?>?,
        vararg pageData: Pair<String, Any?>
    ): HashMap<String, Any?> {
        // When a map is given it is reused, so the pairs are written into the caller's own map. On
        // a key clash the pair wins: map {a=1} plus a to 2 gives {a=2}.
        val mergedData = map ?: hashMapOf()
        mergedData.putAll(hashMapOf(*pageData))

        return mergedData
    }


    fun createFragment(
        name: String,
        flutterClass: Class<*>,
        map: HashMap<String, Any?>?,
        vararg pageData: Pair<String, Any?>
    ): Fragment? = runCatching {
        // Any failure is caught by runCatching and yields null, such as a class without a no-arg
        // constructor or one that is not a FlutterEngineActivity.
        val fragment = flutterClass.getDeclaredConstructor().newInstance() as? FlutterEngineActivity
            ?: throw RuntimeException(
                "The FlutterFragment subclass sent in the constructor ("
                        + flutterClass.canonicalName + ") does not match the expected return type."
            )

        fragment.arguments = FlutterRouteArgs.createArguments(name, mergePageData(map, *pageData))
        fragment
    }.getOrNull()


    fun startActivityWithPage(
        activity: Activity?,
        name: String,
        activityClass: Class<*>,
        flutterClass: Class<*>,
        map: HashMap<String, Any?>?,
        vararg pageData: Pair<String, Any?>
    ): Unit? {
        // Returns null and starts nothing when activity is null.
        return activity?.run {
            startActivity(
                FlutterRouteArgs.createIntent(
                    activity,
                    name,
                    mergePageData(map, *pageData),
                    activityClass,
                    flutterClass
                )
            )
        }

    }
}
