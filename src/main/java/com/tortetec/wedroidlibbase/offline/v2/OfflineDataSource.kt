/*
 * Describes a source that supplies its context and settings and, while suspended, syncs values of
 * T into a LiveDataObserver.
 */
package com.tortetec.wedroidlibbase.offline.v2

import android.content.Context

interface OfflineDataSource<T> {
    fun getContext(): Context?
    fun getDataClass(): Class<T>
    fun getConfig(): String?
    fun getCacheKey(): String?
    suspend fun syncData(data: LiveDataObserver<T>)
}
