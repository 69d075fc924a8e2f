/*
 * Carries an activity result back to Flutter: setActivityResult stores an optional string under a
 * fixed extra key, and sendResultToFlutter later reads that key from the returned intent, pairs it
 * with whether the result code was RESULT_OK, and sends both as strings to the method channel host
 * under the onActivityResult path.
 */
package app.flutter4

import android.app.Activity
import android.content.Intent
import app.communication.CommunicationEvents
import app.calratro.MethodChannelHost

object FlutterResultHandler {

    private val FLUTTER_ON_ACTIVITY_RESULT_CONST by lazy {
        "FLUTTER_ON_ACTIVITY_RESULT_CONST"
    }

    private val FLUTTER_ON_ACTIVITY_RESULT_PATH by lazy {
        "onActivityResult"
    }

    fun Activity.setActivityResult(resultCode: Int, resultData: String? = null) {
        setResult(resultCode, Intent().putExtra(FLUTTER_ON_ACTIVITY_RESULT_CONST, resultData))
    }


    private fun buildResultMap(
        resultCode: Int,
        intent: Intent?
    ): Map<String, String> {
        // Any code other than RESULT_OK, such as RESULT_CANCELED, gives "false".
        val resultStatus = (resultCode == Activity.RESULT_OK).toString()
        // A null intent or absent extra becomes an empty string, so the map always holds both
        // keys.
        val data = intent?.getStringExtra(FLUTTER_ON_ACTIVITY_RESULT_CONST).orEmpty()
        return mapOf(
            "resultStatus" to resultStatus,
            "data" to data
        )
    }


    fun sendResultToFlutter(
        engineBinding: MethodChannelHost,
        resultCode: Int,
        intent: Intent?
    ) {
        with(CommunicationEvents) { engineBinding.trackCommunication(
            FLUTTER_ON_ACTIVITY_RESULT_PATH,
            actionType = null,
            eventList = buildResultMap(resultCode, intent)
        ) }
    }
}
