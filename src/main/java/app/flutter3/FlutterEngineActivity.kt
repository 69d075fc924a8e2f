/*
 * A FlutterFragment that attaches its engine to the host activity, handles deep links and passes
 * intents to an ActivityResultHelper. The engine comes from a MethodChannelHost read once, lazily,
 * through CacheExtensions; when it exists, FlutterLauncher.launchFromFragment runs on it before
 * its engine is returned, and a null return leaves engine lookup or creation to FlutterFragment.
 * After the superclass configures the engine, EnginePlugins registers plugins on it.
 */
package app.flutter3

import android.content.Context
import android.content.Intent
import app.cache.CacheExtensions
import app.flutter6.FlutterLauncher
import app.calratro.MethodChannelHost
import fragment.result.ActivityResultHelper
import fragment.result.IntentHandler
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import plugins.EnginePlugins

open class FlutterEngineActivity : FlutterFragment(), IntentHandler {

    private val resultLauncherHelper = ActivityResultHelper(this)

    val engineBinding: MethodChannelHost? by lazy { with(CacheExtensions) { getCache() } }

    override fun shouldAttachEngineToActivity(): Boolean = true

    override fun shouldHandleDeeplinking(): Boolean = true

    override fun handleIntent(intent: Intent) {
        resultLauncherHelper.launch(intent)
    }


    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        engineBinding?.let { binding ->
            with(FlutterLauncher) { launchFromFragment(binding) }
            return binding.engine
        }
        return null
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        EnginePlugins.register(flutterEngine)

    }

}
