/*
 * Wraps a page name and forwards it to FlutterLauncher, either to build a Fragment or to start an
 * activity that hosts that page. The constructor is private, so instances come only from the
 * companion's String.create extension or factory. Each call passes the stored name with optional
 * engine config, page data pairs and the host classes, which default to BaseFlutterActivity and
 * FlutterEngineActivity.
 */
package app.flutter.route

import android.app.Activity
import androidx.fragment.app.Fragment
import app.flutter3.FlutterEngineActivity
import com.tortetec.webase.flutter.wedroid.activity.BaseFlutterActivity
import flutter.route.FlutterLauncher

open class FlutterPage private constructor(
    private val name: String
) {

    /**
     * Because flutterClass follows the vararg, Kotlin requires callers to pass it by name to
     * override the default.
     */
    fun createFragment(
        engineConfig: HashMap<String, Any?>? = null,
        vararg pageData: Pair<String, Any?>,
        flutterClass: Class<*> = FlutterEngineActivity::class.java
    ): Fragment? {

        return FlutterLauncher.createFragment(name, flutterClass, engineConfig, *pageData)
    }

    fun startActivity(
        activity: Activity?,
        engineConfig: HashMap<String, Any?>? = null,
        vararg pageData: Pair<String, Any?>,
        activityClass: Class<*> = BaseFlutterActivity::class.java,
        flutterClass: Class<*> = FlutterEngineActivity::class.java
    ) {
        FlutterLauncher.startActivityWithPage(
            activity, name, activityClass,
            flutterClass, engineConfig,
            *pageData
        )
    }

    companion object {
        fun String.create(): FlutterPage {
            return FlutterPage(this)
        }

        /**
         * A null name becomes the string "null" through toString, so this never returns null.
         */
        fun factory(name: String?): FlutterPage = name.toString().create()
    }
}
