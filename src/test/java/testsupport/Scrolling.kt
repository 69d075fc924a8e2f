/*
 * Test helpers that find a view by its shown text and scroll a RecyclerView until a lookup
 * succeeds. scrollDownTo idles the main looper before each lookup, so work posted by the last
 * scroll has run by then.
 */
package testsupport

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The shown text view under [root] that reads [text] (a button's word, a row's title), or null. */
fun shownTextNow(root: View, text: String): TextView? =
    viewsOf<TextView>(root).firstOrNull { it.isShown && it.text?.toString() == text }

/**
 * Scrolls [list] down as a finger does, half a list at a time, until [found] gives something;
 * null once the list ends without it.
 */
fun <T> scrollDownTo(list: RecyclerView, found: () -> T?): T? {
    repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        found()?.let { return it }
        if (!list.canScrollVertically(1)) return null
        list.scrollBy(0, list.height / 2)
    }
    // After 30 steps one last lookup decides, even if the list could still scroll.
    return found()
}
