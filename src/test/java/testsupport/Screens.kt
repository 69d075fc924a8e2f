/*
 * Screen-level helpers that follow the app from one screen to the next. launch starts the splash,
 * next rebuilds whichever activity was started last, and settled waits out the dashboard's home
 * rebuild. shownText finds text on screen and pickPlace picks an address suggestion, both by
 * polling with idleUntil so that asynchronous loads have time to land.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.tortetec.consigner.ui.activity.DashboardActivity
import com.tortetec.consigner.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app from its launcher: the splash opens the next screen (the dashboard, for a signed-in user). */
fun launch(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).also(::settled)

/**
 * [screen] once home has settled, as a user waits for it, where it is the dashboard: home's first
 * trip data brings the bottom menu, whose build (ViewCustomBottomMenu's onProductInfo) clicks Home
 * once more and replaces the home screen; views looked up or tabs tapped before that, and in the
 * second after it, belong to the dropped home.
 */
fun <T : Activity> settled(screen: T): T {
    // Screens other than the dashboard need no waiting and come back at once.
    if (screen !is DashboardActivity) return screen
    // The bottom menu saved in preferences shows that home's first trip data has arrived.
    idleUntil("home's first trip data (the bottom menu it brings)") { AppPreferences.getBottomMenu() != null }
    val settledAt = System.currentTimeMillis() + 1000
    // This polls rather than sleeps, so the looper keeps running through the rebuild during that
    // second.
    idleUntil("a second after home's rebuild") { System.currentTimeMillis() >= settledAt }
    return screen
}

/** The screen that [from] opened (Robolectric records each start), shown as Android shows it. */
fun next(from: Activity, seconds: Int = 20): Activity {
    var intent: Intent? = null
    // The failure message includes what the old screen was showing at the time.
    idleUntil("a screen opened from ${from.javaClass.simpleName}; it shows ${visibleTexts(from.window.decorView)}", seconds) {
        // Reading nextStartedActivity removes it from Robolectric's record, so each start is
        // returned only once.
        intent = shadowOf(from).nextStartedActivity
        intent != null
    }
    // An intent without an explicit component cannot be rebuilt as one of the app's screens, so it
    // fails here.
    val name = checkNotNull(intent!!.component) { "not a screen of the app: $intent" }.className
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(name) as Class<Activity>
    // The activity is built with the same intent and taken through its full start-up by setup.
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The shown text under [root] that reads [text] (or contains it, with [exact] false), once it shows. */
fun shownText(root: View, text: String, exact: Boolean = true, seconds: Int = 20): TextView {
    var found: TextView? = null
    idleUntil("'$text' among ${visibleTexts(root)}", seconds) {
        // Only views that are currently shown count, so hidden copies of the same text are passed
        // over.
        found = viewsOf<TextView>(root).firstOrNull { v ->
            v.isShown && v.text.toString().let { if (exact) it == text else it.contains(text) }
        }
        found != null
    }
    // found is non-null here because idleUntil returns only after it was set.
    return found!!
}

/** Types [query] into an address field and taps the suggestion of [list] that contains [text]. */
fun pickPlace(field: EditText, list: RecyclerView, query: String, text: String) {
    type(field, query)
    var row: View? = null
    idleUntil("a suggestion with '$text' for '$query'") {
        // Each round rescans the bound rows, because suggestions keep arriving and rows may be
        // rebound between rounds.
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> visibleTexts(r).any { it.contains(text) } }
        row != null
    }
    tap(row!!)
}
