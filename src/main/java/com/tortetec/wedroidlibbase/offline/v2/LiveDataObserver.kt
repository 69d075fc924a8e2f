/*
 * Wraps a callback for values of T and holds a lazily created, untyped MutableLiveData.
 */
package com.tortetec.wedroidlibbase.offline.v2

import androidx.lifecycle.MutableLiveData

class LiveDataObserver<T>(private var observer: (T) -> Unit) {

    private val liveData: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
}
