package util

import app.util.CommonUtils
import app.prefs.AppPreferences

/**
 * Fields are joined as "key:value" separated by "::", e.g. "a:1::b:2".
 */
open class ErrorReport constructor(private var mMiscellaneous: String = "") {

    /**
     * Appends a key value pair to this report.
     *
     * @param key   - Data to be saved as a key value pair.
     * @param value - Data to be saved as a key value pair.
     */
    fun addField(key: String, value: Any?): ErrorReport {
        // Empty keys and null values are skipped silently, so the report can stay empty.
        if (key.isNotEmpty() && (value != null)) {
            mMiscellaneous +=
                if (mMiscellaneous.isEmpty()) { // When adding first key value pair.
                    "$key:$value"

                } else { // When adding more key value pairs.
                    "::$key:$value"
                }
        }
        return this
    }

    /**
     * Sends this error report as an exception.
     */
    fun send() {
        // Added on each call, so sending twice repeats the field.
        addField("ConsignerCode", AppPreferences.instance.getSessionId())
        CommonUtils.HELPERS.logException(Exception(mMiscellaneous))
    }


}
