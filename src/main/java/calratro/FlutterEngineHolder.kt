package calratro

import android.app.Activity
import app.bridge.FlutterNativeBridge
import channel.PlatformChannel
import analytics.keys.AppConstants
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

/**
 * Creates a Flutter engine, caches it under a generated key and launches activities on it.
 */
class FlutterEngineHolder(initializerActivity: Activity, private val entrypoint: String, handler: PlatformChannel.CallHandler) {

    private var engine: FlutterEngine? = null
    private var engineKey: String? = null
    private var channel: PlatformChannel? = null
    private var routeChannel: PlatformChannel? = null

    /**
     * Only runs when the bridge supplies a cache; otherwise engine, key and both channels stay
     * null, pushInitialRoute does nothing and launchCachedEngineActivity returns before starting
     * anything.
     */
    init {
        val companion = FlutterNativeBridge.Companion
        val cache = companion.engines
        if (cache != null) {
            val flutterEngine = cache.createAndRunDefaultEngine(initializerActivity)
            val methodChannel = PlatformChannel(flutterEngine.dartExecutor.binaryMessenger, companion.communicationWithNativeAppKey)
            methodChannel.setCallHandler(handler)
            channel = methodChannel
            routeChannel = PlatformChannel(flutterEngine.dartExecutor.binaryMessenger, FlutterNativeBridge.MethodChannelName.UMBRELLA.moduleMethodChannelName)
            // The timestamp suffix gives each holder its own cache key for the same entrypoint;
            // two holders made in the same millisecond would share a key, and the later put
            // replaces the earlier engine.
            engineKey = entrypoint + System.currentTimeMillis()
            val engineCache = FlutterEngineCache.getInstance()
            engineCache.put(engineKey ?: "", flutterEngine)
            engine = flutterEngine
        }
    }

    /**
     * Sends the entrypoint over the route channel.
     */
    fun pushInitialRoute() {
        routeChannel?.invoke(AppConstants.route, entrypoint)
    }

    /**
     * Starts an activity on the cached engine.
     *
     * @param activity The activity to start from; nothing happens when it is null.
     * @param buildCacheEngineIntentCachedEngineIntentBuilder Creates the intent builder for the
     * given engine key.
     */
    fun launchCachedEngineActivity(
        activity: Activity?,
        buildCacheEngineIntentCachedEngineIntentBuilder: (String) -> FlutterActivity.CachedEngineIntentBuilder
    ) {
        if (activity == null) {
            return
        }
        // The route is sent before the activity starts, so the engine already has the entrypoint
        // when the screen attaches.
        pushInitialRoute()
        val key = engineKey ?: return
        // destroyEngineWithActivity(true) tears the engine down when the activity finishes, so a
        // holder supports one launch of its cached engine.
        val intent = buildCacheEngineIntentCachedEngineIntentBuilder.invoke(key).destroyEngineWithActivity(true).build(activity)
        activity.startActivity(intent)
    }
}
