/*
 * Wraps a private-mode SharedPreferences. The private constructor means instances come only from
 * the companion lookups, each of which opens the file by name from the given context.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file by name, with reads and writes that apply at once. getInstance,
 * getPrefs and getPreferences are the same lookup under the names that callers use.
 */
class PrefsHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    /**
     * apply commits to memory at once and writes to disk in the background, and a null value
     * removes the key.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /**
     * Removes every key in this one file only.
     */
    fun clear() = prefs.edit().clear().apply()

    fun getAll(): Map<String, *> = prefs.all

    companion object {
        @JvmStatic
        fun getInstance(context: Context?, name: String): PrefsHelper =
            PrefsHelper(requireNotNull(context) { "PrefsHelper needs a context" }.getSharedPreferences(name, Context.MODE_PRIVATE))

        @JvmStatic
        fun getPrefs(context: Context?, name: String): PrefsHelper = getInstance(context, name)

        @JvmStatic
        fun getPreferences(context: Context?, name: String): PrefsHelper = getInstance(context, name)
    }
}
