/*
 * Launches intents for a result on behalf of a FlutterEngineActivity and forwards the returned
 * code and data to that host's Flutter engine binding. The host is read through a nullable
 * reference, and the launcher is registered by createForIntent. That launcher's callback runs
 * dispatchResult, so results reach Flutter only while both the host and its engineBinding exist.
 */
package fragment.result

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ui.activityresult.ActivityResultDelegates.createForIntent
import app.flutter3.FlutterEngineActivity
import app.flutter4.FlutterResultHandler
import app.weakref.WeakLazyFactory

class ActivityResultHelper(fragment: FlutterEngineActivity) {

    /**
     * Read only through the nullable fragment getter below, so every use must handle a missing
     * host.
     */
    private val weakFragment by WeakLazyFactory.create {
        fragment
    }

    /**
     * Unpacks each ActivityResult into its code and data before forwarding it.
     */
    private val launcherHelper by fragment.createForIntent { result ->
        dispatchResult(
            resultCode = result.resultCode,
            intent = result.data
        )
    }

    private val launcher: ActivityResultLauncher<Intent>?
        get() = this.launcherHelper

    private val fragment: FlutterEngineActivity?
        get() = this.weakFragment

    // Forwards the activity result to the Flutter side of the host fragment, if it is still alive.
    private fun dispatchResult(resultCode: Int, intent: Intent?): FlutterEngineActivity? {
        // Returns the host even when engineBinding is null, in which case nothing is sent. It
        // returns null only when the host is gone.
        return this.fragment?.let { host ->
            host.engineBinding?.let { binding ->
                FlutterResultHandler.sendResultToFlutter(
                    engineBinding = binding,
                    resultCode = resultCode,
                    intent = intent
                )
            }
            host
        }
    }

    fun launch(intent: Intent?) {
        // A null intent is ignored, and so is a null launcher.
        intent ?: return
        this.launcher?.launch(intent)
    }

    companion object {
        /**
         * Lets a host write create() inside the companion's scope instead of calling the
         * constructor.
         */
        fun FlutterEngineActivity.create(): ActivityResultHelper {
            return ActivityResultHelper(this)
        }
    }
}
