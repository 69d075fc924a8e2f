/*
 * Caches API responses as JSON strings in the "sp_offline_weye" preferences store, using
 * "off_<api>" for the data, "off_<api>_ts" for the write time and "off_<api>_v" for the last seen
 * config count. Reads run on the caller's thread: offlineDataBg looks up a per-API CounterState
 * from the stored or default server config and either returns the cached string or wipes the entry
 * and reports null. getData treats that null as a miss, syncs from the source on an IO coroutine
 * and writes the result back. Writes, clears and config updates go through launch, so they finish
 * asynchronously.
 */
package com.tortetec.wedroidlibbase.offline.v2

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import app.model3.CounterState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import storage.PrefsHelper

@Keep
class BaseOfflineDataFetcher {

    /**
     * The callback can fire twice in different ways: synchronously with a fresh cached value, or
     * later from the sync observer. If the sync coroutine throws, it gets null.
     */
    fun <T> getData(helper: OfflineDataSource<T>, block: (T?) -> Unit) {
        offlineData(helper.getContext(), helper.getCacheKey(), helper.getDataClass(), helper.getConfig()) {
            if (it == null) {
                // Passing block as the error callback means a failed sync reaches the caller as
                // null instead of leaving it waiting.
                launch(block) {
                    helper.syncData(LiveDataObserver { it1 ->
                        updateOfflineData(helper.getContext(), helper.getCacheKey(), it1)
                        block(it1)
                    })
                }
            } else {
                block(it)
            }
        }
    }

    fun <T> setData(helper: OfflineDataSource<T>, data: T?) {
        updateOfflineData(helper.getContext(), helper.getCacheKey(), data)
    }

    @Keep
    companion object {

        /**
         * Returns true when the cached entry must be dropped. This happens with no config, with a
         * nonzero fallbackCount, or with a config count above the stored version. Otherwise the
         * time check decides. Example: stored _v is 2 and the config count is 3, so 3 is written
         * and the result is true.
         */
        private fun clearKeyIffOutDateData(
            sp: PrefsHelper,
            serverConfigModel: CounterState?,
            apiName: String?
        ): Boolean {
            return if (serverConfigModel != null) {
                if (serverConfigModel.fallbackCount == 0 || serverConfigModel.fallbackCount == null) {
                    if (serverConfigModel.count != null) {
                        val countPref = sp.getInt("off_${apiName}_v", 0)
                        val countServer = serverConfigModel.count!!
                        if (countPref < countServer) {
                            // The new count is recorded here so that the next read with the same
                            // count falls through to the time check instead of wiping again.
                            sp.putInt("off_${apiName}_v", countServer)
                            true
                        } else {
                            clearKeyIffOutDateDataWithTime(sp, serverConfigModel.timestamp, apiName)
                        }
                    } else {
                        clearKeyIffOutDateDataWithTime(sp, serverConfigModel.timestamp, apiName)
                    }
                } else {
                    true
                }
            } else {
                true
            }
        }

        /**
         * The write time recorded here is the base that clearKeyIffOutDateDataWithTime adds the
         * lifetime to.
         */
        fun updateOfflineDataAsStr(context: Context?, apiName: String?, value: String?) {
            if (context != null && value != null) {
                val sp = PrefsHelper.getInstance(context, "sp_offline_weye")
                sp.putString("off_${apiName}", value)
                sp.putLong("off_${apiName}_ts", System.currentTimeMillis())
            }
        }

        @JvmStatic
        fun clearOfflineData(context: Context?) {
            context ?: return
            launch {
                try {
                    // Exceptions from clearing are swallowed inside the coroutine, so callers get
                    // no signal of failure.
                    PrefsHelper.getInstance(context, "sp_offline_weye").apply {
                        clear()
                        this.getAll().forEach {
                            this.remove(it.key)
                        }
                    }
                } catch (t: Throwable) {
                }
            }
        }

        /**
         * A JSON parse failure becomes null, which getData handles exactly like an expired or
         * missing entry.
         */
        internal fun <T> offlineData(
            ctx: Context?,
            apiName: String?,
            data: Class<T>,
            defaultServerConfig: String?,
            block: (T?) -> Unit,
        ) {
            offlineDataBg(ctx, apiName, defaultServerConfig) {
                block(
                    try {
                        Gson().fromJson(it, data)
                    } catch (e: Throwable) {
                        null
                    }
                )
            }
        }

        private fun clearKeyIffOutDateDataWithTime(
            sp: PrefsHelper,
            timeStamp: Long?,
            apiName: String?
        ): Boolean {
            // The config timestamp is read as a lifetime in minutes. Example: a value of 5 with a
            // cache time of 1,000,000 ms expires once now passes 1,300,000. A missing _ts reads as
            // 0, so the entry counts as expired.
            return if ((timeStamp != null)) {
                val cacheTime = sp.getLong("off_${apiName}_ts", 0L)
                val diff = timeStamp * 60 * 1000 + cacheTime
                val isExpired = diff < System.currentTimeMillis()
                isExpired
            } else {
                true
            }
        }

        /**
         * A null context or null data skips the write, so setData(null) leaves any existing cache
         * in place.
         */
        internal fun <T> updateOfflineData(ctx: Context?, apiName: String?, data: T?) {
            ctx ?: return
            data ?: return

            launch {
                updateOfflineDataAsStr(ctx, apiName, Gson().toJson(data))
            }
        }

        @JvmStatic
        fun saveServerConfig(context: Context?, serverConfig: String?) {
            context ?: return
            launch {
                val sp = PrefsHelper.getInstance(context, "sp_offline_weye")
                // Blank input is stored as an empty string, which the readers treat as absent and
                // replace with the default config.
                sp.putString("off_server_config", serverConfig?.takeIf { it.isNotBlank() } ?: "")
            }
        }

        /**
         * Drops the data, time and version keys for every API whose config entry has enabled set
         * to true. It does nothing when neither a stored nor a default config exists. Malformed
         * config JSON throws inside the coroutine and ends in launch's no-op handler.
         */
        @JvmStatic
        fun cleanLanguageSensitiveOfflineData(context: Context, defaultServerConfig: String?) {
            launch {
                val sp = PrefsHelper.getInstance(context, "sp_offline_weye")
                sp.let {
                    val conf =
                        sp.getString("off_server_config", "").let { it.takeIf { !it.isNullOrBlank() } } ?: defaultServerConfig ?: return@launch
                    val json = JSONObject(conf)
                    val keys: MutableIterator<String> = json.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = json.optJSONObject(key)
                        val serverConfigModel =
                            Gson().fromJson(value?.toString(), CounterState::class.java)
                        if (serverConfigModel?.enabled == true) {
                            sp.remove("off_${key}")
                            sp.remove("off_${key}_ts")
                            sp.remove("off_${key}_v")
                        }
                    }
                }
            }
        }

        private fun offlineDataBg(
            ctx: Context?,
            apiName: String?,
            defaultServerConfig: String?,
            block: (jsonStr: String?) -> Unit,
        ) {
            val sp = PrefsHelper.getInstance(ctx, "sp_offline_weye")
            val serverConfig = sp.serverConfigModel(apiName, defaultServerConfig)
            if (clearKeyIffOutDateData(sp, serverConfig, apiName)) {
                val version = sp.getInt("off_${apiName}_v", 0)
                sp.remove("off_${apiName}")
                sp.remove("off_${apiName}_ts")
                sp.remove("off_${apiName}_v")
                // The version is kept across the wipe so the count comparison still sees the last
                // count. Without it, every read would look outdated again.
                if (version != 0) sp.putInt("off_${apiName}_v", version)
                block(null)
            } else {
                // An entry that was never written reads as an empty string here. offlineData then
                // parses it to null, so it is treated as a miss.
                block(sp.getString("off_${apiName}", ""))
            }
        }

        /**
         * The stored config wins whenever it has an object for apiName. Only a missing entry
         * there, or stored JSON that fails to parse, lets the default be consulted.
         */
        private fun PrefsHelper.serverConfigModel(
            apiName: String?,
            defaultServerConfig: String?
        ): CounterState? {
            val storedConfig = this.getString("off_server_config", "")
                .let { it.takeIf { !it.isNullOrBlank() } }
            var jsonObject = storedConfig?.let { getJsonObject(it, apiName) }
            // fall back to the bundled config when the stored one has no entry for this api
            defaultServerConfig
                .takeIf { jsonObject == null && !TextUtils.isEmpty(it) }
                ?.let { jsonObject = getJsonObject(it, apiName) }
            return jsonObject?.let {
                try {
                    Gson().fromJson(it.toString(), CounterState::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
        }

        private fun getJsonObject(it: String, apiName: String?): JSONObject? {
            return try {
                JSONObject(it).optJSONObject(apiName)
            } catch (t: Throwable) {
                null
            }
        }

        /**
         * The throwable is discarded and the callback always receives null.
         */
        private fun <T> exceptionHandler(
            onError: (error: T?) -> Unit
        ): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            onError(null)
        }

        fun launch(
            onError: (error: Nothing?) -> Unit = {},
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // Each call builds a new scope that no lifecycle owns. The returned Job is the only
            // way to cancel or await the work.
            return CoroutineScope(Dispatchers.IO + exceptionHandler(onError)).launch(block = block)
        }
    }
}
