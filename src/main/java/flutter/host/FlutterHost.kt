/*
 * Links a host activity to the Flutter fragment it shows. It builds that fragment from route
 * arguments in the activity's bundle and finds it again under the standard Flutter fragment tag.
 * It then forwards new intents to that fragment. The activity is read through a WeakLazyFactory
 * delegate, and the found fragment is cached in a field after the first successful lookup.
 */
package flutter.host

import android.content.Intent
import app.flutter.args.RouteArguments
import app.flutter.route.FlutterPage
import app.flutter3.FlutterEngineActivity
import app.weakref.WeakLazyFactory
import com.tortetec.webase.flutter.wedroid.activity.BaseFlutterActivity
import fragment.result.IntentHandler
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.HashMap

class FlutterHost(activity: BaseFlutterActivity){

    private val weakActivity:BaseFlutterActivity? by WeakLazyFactory.create {
        activity
    }

    private var _flutterFragment: FlutterEngineActivity? = null

    private fun getHostActivity():BaseFlutterActivity?{
        return weakActivity
    }

    /**
     * Returns the route name, params and target class, or null when no activity or no bundle is
     * available.
     */
    private fun getRouteArguments(): Triple<String?, HashMap<String, Any?>?, Class<*>>? {
        getHostActivity()?.let { activity ->
            val bundle = RouteArguments.getBundle(activity)
            return bundle?.let {
                Triple(RouteArguments.getRoute(it),RouteArguments.getParams(it),
                    RouteArguments.getTargetClass(activity))
            }
        }
        return null
    }

    /**
     * Falls back to a plain FlutterFragment when there are no route arguments or the factory
     * result is not a FlutterFragment. No extra pairs are passed to the factory.
     */
    fun createFlutterFragment():FlutterFragment{
        getRouteArguments()?.apply {
            (FlutterPage.factory(this.first).createFragment(this.second,*arrayOf<Pair<String, Any?>>(),flutterClass = this.third)
                    as? FlutterFragment)?.let {
                return it
            }
        }
        return FlutterFragment()
    }

    /**
     * Looks up only while nothing is cached, so a null result is retried on the next call.
     */
    private fun ensureFlutterFragment(): FlutterEngineActivity?{
        if(_flutterFragment == null) {
            findFlutterFragment()
        }
        return _flutterFragment
    }

    /**
     * Returns null when no activity is available and Unit otherwise. A fragment that is missing or
     * is not a FlutterEngineActivity leaves null in the cache.
     */
    fun findFlutterFragment(): Unit? {
        return getHostActivity()?.let {
            _flutterFragment = it.supportFragmentManager.findFragmentByTag(FlutterFragmentActivity.TAG_FLUTTER_FRAGMENT) as? FlutterEngineActivity
        }
    }

    /**
     * Does nothing for a null intent or when the cached fragment does not implement IntentHandler.
     */
    fun forwardNewIntent(intent: Intent?) {
        (ensureFlutterFragment() as? IntentHandler)?.handleIntent(intent ?: return)
    }

}
