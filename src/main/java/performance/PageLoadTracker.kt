package performance

import android.os.SystemClock
import android.util.Log

/**
 * Measures how long a page takes from markStart to markLoaded, keyed by page name
 * (PageEnum values), and logs the duration.
 */
object PageLoadTracker {
    private val starts = HashMap<String, Long>()

    fun markStart(page: String) {
        starts[page] = SystemClock.elapsedRealtime()
    }

    /** A page with no start mark is ignored. */
    fun markLoaded(page: String) {
        val start = starts.remove(page) ?: return
        Log.d("PageLoadTracker", "$page loaded in ${SystemClock.elapsedRealtime() - start} ms")
    }
}
