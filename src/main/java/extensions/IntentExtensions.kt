/*
 * Delegates to IntentCompat, so callers get a typed ArrayList without their own API-level checks.
 */
package extensions

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * Reads a list of parcelables from an intent on every API level.
 */
object IntentExtensions {
    /**
     * Returns null when the key is absent.
     */
    fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): ArrayList<T>? =
        IntentCompat.getParcelableArrayListExtra(this, key, clazz)
}
