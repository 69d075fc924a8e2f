package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (the stand-in backend answers on its own threads). */
fun idleUntil(what: String, seconds: Int = 20, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (cond()) return
        Thread.sleep(30)
    }
    throw AssertionError("timed out waiting for: $what")
}

/** The visible texts under [v], blank ones left out. */
fun visibleTexts(v: View): List<String> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}

/** Every view of type [T] under [v]. */
inline fun <reified T : View> viewsOf(v: View): List<T> = allViews(v).filterIsInstance<T>()

fun allViews(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
