/*
 * Base Flutter activity whose onCreate logs failures from FlutterActivity setup instead of
 * crashing, and which exposes a shared request code.
 */
package app.flutter

import android.os.Bundle
import com.tortetec.webase.AppUtils
import io.flutter.embedding.android.FlutterActivity

abstract class BaseFlutterActivity2 : FlutterActivity() {

    abstract fun isFlutterEnabled(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        isFlutterEnabled()
        // If super.onCreate throws, the error is wrapped and logged and the activity keeps running
        // without it.
        runCatching {
            super.onCreate(savedInstanceState)
        }.onFailure {
            AppUtils.logException(Exception(it))
        }
    }

    companion object {
        /**
         * The request code is 1001, the same for every subclass.
         */
        private val WE_FLUTTER_ACTIVITY_GENERAL_REQUEST_CODE = lazy { 1001 }

        val requestCode: Int
            get() = WE_FLUTTER_ACTIVITY_GENERAL_REQUEST_CODE.value
    }
}
