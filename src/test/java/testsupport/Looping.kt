/*
 * View-level helpers for Robolectric tests. idleUntil is a polling wait that advances the main
 * looper, and the collectors walk a view tree for texts or views. tap and type deliver real touch
 * events. Nearly every other helper waits through idleUntil, so its timeout bounds how long any
 * step can take.
 */
package testsupport

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (the stand-in backend answers on its own threads). */
fun idleUntil(what: String, seconds: Int = 20, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        // Each round advances the looper's clock by 100 ms, so delayed posts and animations make
        // progress, not only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (cond()) return
        // A short real sleep gives background threads time to post their results.
        Thread.sleep(30)
    }
    // Worked example: with the default 20 seconds, the loop runs until 20,000 ms of wall time have
    // passed, then fails with a message naming what it waited for.
    throw AssertionError("timed out waiting for: $what")
}

/** The visible texts under [v], blank ones left out. */
fun visibleTexts(v: View): List<String> = when {
    // A view that is not visible contributes nothing, and neither does anything under it, even
    // visible children.
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}

/** Every view of type [T] under [v]. */
inline fun <reified T : View> viewsOf(v: View): List<T> = allViews(v).filterIsInstance<T>()

/**
 * Depth first, each parent before its children, with the root itself included.
 */
fun allViews(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

/**
 * Taps [v] as a finger does: the screen scrolls it into view, then a touch goes down and up at its
 * centre from its window's root, so a view that lies over it takes the tap instead.
 */
fun tap(v: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(java.time.Duration.ofMillis(50))
    // A view that isn't shown or has zero size could not take a touch, so the helper fails early
    // with the view in the message.
    check(v.isShown && v.width > 0 && v.height > 0) { "not on the screen: $v" }
    // Asks scrolling parents to bring the whole view on screen at once, before its position is
    // read.
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    looper.idleFor(java.time.Duration.ofMillis(50))
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    // Worked example: a view 80 by 40 at (100, 200) in its window is tapped at (140, 220).
    val y = at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    // Down and up share one down time and are 60 ms apart, short enough to count as a tap rather
    // than a long press.
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 60)) {
        val event = MotionEvent.obtain(t, time, action, x, y, 0)
        // The events are sent from the root, so normal hit testing decides which view gets them.
        v.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // Runs the work the click posted before returning.
    looper.idle()
}

/** Types [text] into [field] as a user does: a tap on the field, then the keys. */
fun type(field: EditText, text: String) {
    tap(field)
    // setText gives the field its whole text in one change, which the field's text listeners see
    // once.
    field.setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}
