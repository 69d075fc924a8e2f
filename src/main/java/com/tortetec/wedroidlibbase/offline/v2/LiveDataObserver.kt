package com.tortetec.wedroidlibbase.offline.v2

import androidx.lifecycle.g0_2

class LiveDataObserver<T>(private var observer: (T) -> Unit) {

    /**
     * Built lazily, so no instance exists until the first access.
     */
    private val liveData: g0_2<Any?> by lazy { g0_2<Any?>() }
}
