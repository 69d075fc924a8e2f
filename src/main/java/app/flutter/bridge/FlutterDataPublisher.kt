/*
 * Collects API settings, headers and page data into one map and hands it to the method channel
 * host under the path "basicData". The only entry point, send, first fills the map and then sends
 * it. Filling starts by creating the app's config provider by reflection, and each put step then
 * reads that provider. The map is created once and reused, so a later send overwrites the same
 * keys, but an API_DATA entry from an earlier send stays if getConfig returns null the next time.
 */
package app.flutter.bridge

import android.content.Context
import app.apiconfig.ApiConfigProvider
import app.communication.CommunicationEvents
import app.calratro.MethodChannelHost
import app.module.bridge.ModuleBridgeResolver

/**
 * Collects various app specific data and assign it into standard keys
 * @property flutterEngineBinding [MethodChannelHost]
 *
 * @property context [Context]
 */
class FlutterDataPublisher(

    private val context: Context?,
    private val flutterEngineBinding: MethodChannelHost,
    private val flutterPageData: HashMap<String, Any?>?
) {

    companion object FlutterDataKeys {

        private val FLUTTER_API_DATA by lazy {
            "API_DATA"
        }

        private val FLUTTER_API_HEADERS_DATA by lazy {
            "API_HEADERS_DATA"
        }

        private val FLUTTER_API_HOST_URL_DATA by lazy {
            "API_HOST_URL_DATA"
        }

        private val FLUTTER_APP_DATA by lazy {
            "APP_DATA"
        }

        private val FLUTTER_USER_DATA by lazy {
            "USER_DATA"
        }

        private val FLUTTER_PAGE_DATA by lazy {
            "PAGE_DATA"
        }

    }

    private var flutterBasicData: ApiConfigProvider? = null

    // map which consists of all flutter required data
    val map: HashMap<String, Any?> by lazy {
        hashMapOf()
    }

    // Instantiates the app provided basic data class, null when it cannot be created
    private fun loadFlutterBasicData() {

        // Any exception thrown while resolving or constructing the class gives null. A class that
        // is not an ApiConfigProvider also gives null, through the safe cast.
        flutterBasicData = runCatching {
            ModuleBridgeResolver.getActionClass(context)
                ?.getDeclaredConstructor()?.newInstance() as? ApiConfigProvider
        }.getOrNull()

    }

    private fun addDeviceInfo(map: HashMap<String, Any?>) {

        // The API_DATA key is written only when getConfig returns a non-null value; otherwise the
        // map keeps whatever it held before.
        flutterBasicData?.getConfig()?.also { apiData ->

            map[FLUTTER_API_DATA] = hashMapOf(
                FLUTTER_API_HOST_URL_DATA to apiData.hostUrl,
                FLUTTER_API_HEADERS_DATA to apiData.header
            )

        }

    }

    private fun putAppData(map: HashMap<String, Any?>) {

        // Unlike API_DATA, this key is always written, and its value is null when no provider
        // could be created.
        map[FLUTTER_APP_DATA] = flutterBasicData?.getHeaders()

    }

    private fun putUserData(map: HashMap<String, Any?>) {

        map[FLUTTER_USER_DATA] = flutterBasicData?.getDefaultHeaders()

    }

    private fun putPageData(map: HashMap<String, Any?>) {

        map[FLUTTER_PAGE_DATA] = flutterPageData

    }

    private fun populateData() {

        // This must run before the put steps, because they all read flutterBasicData.
        loadFlutterBasicData()
        addDeviceInfo(map)
        putAppData(map)

        putUserData(map)
        putPageData(map)

    }

    private fun sendBasicData() {

        // The whole map, including any null values, is sent as eventList with an empty actionType.
        with(CommunicationEvents) { flutterEngineBinding.trackCommunication(
            path = "basicData",
            actionType = "",
            eventList = map
        ) }

    }

    /**
     * Assigns all app specific data to standard key and accepted by Flutter
     * @return [Unit]
     */
    fun send() {

        populateData()
        sendBasicData()

    }

}
