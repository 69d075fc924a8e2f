/*
 * Keeps at most one running Firebase Performance trace per key: startTraceIfAbsent starts and
 * records a trace only for an unknown key, and stopTrace removes and stops it so the key can start
 * again.
 */
package app.perf

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

object PerformanceTracer {

    private val traceMap: MutableMap<String, Trace> by lazy {
        mutableMapOf()
    }

    private fun startTrace(key: String) {
        val dTrace = Firebase.performance.newTrace(key)
        traceMap[key] = dTrace
        dTrace.start()
    }

    fun startTraceIfAbsent(key: String) {
        if (!traceMap.containsKey(key)) startTrace(key)
    }

    fun stopTrace(key: String) {
        traceMap[key]?.let {
            traceMap.remove(key)
            it.stop()
        }
    }
}
