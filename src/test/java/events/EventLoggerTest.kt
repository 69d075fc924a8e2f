/*
 * Checks the event logger's report screen end to end. Events are written straight through the
 * container's event manager, then the logger activity is built and its list fragment's paged
 * adapter is polled until it holds the expected rows. A query is then typed into the toolbar's
 * search field, and the list is polled again for the narrowed result. The polling helper is needed
 * because paging loads off the main thread, so the adapter fills only after the looper has been
 * idled.
 */
package events

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.ServiceLocator
import com.tortetec.eventLogger.R
import com.tortetec.eventLogger.internal.ui.report.activity.WeLoggerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import testsupport.tap
import testsupport.type
import testsupport.visibleTexts

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {

    @Test
    fun eventsTheAppLogsAppearInTheLoggersListNewestFirstAndTheFilterNarrowsThem() {
        val manager = ServiceLocator.eventLoggerContainer.eventManager
        runBlocking {
            // Clearing first means only the three events logged here can make up the counts the
            // polls below wait for.
            manager.clearAll()
            manager.log("home_quote_click", mapOf("screen_name" to "Home"), "firebase")
            manager.log("trip_list_view", mapOf("screen_name" to "My Trips"), "firebase")
            manager.log("wallet_open", mapOf("screen_name" to "Wallet"), "clevertap")
        }
        val activity = Robolectric.buildActivity(WeLoggerActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as HomeFragment

        // Waits for all three rows before searching, so the unfiltered order is captured rather
        // than a partial page.
        val all = loaded(list, 3)
        tap(activity.requireViewById(R.id.action_search))
        // The query matches only one event key, so polling for a count of 1 waits for the filtered
        // page to replace the full one.
        type(activity.findViewById<android.widget.EditText>(androidx.appcompat.R.id.search_src_text)!!, "trip")
        val filtered = loaded(list, 1)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

        assertEquals(listOf("wallet_open", "trip_list_view", "home_quote_click"), all)
        assertEquals(listOf("trip_list_view"), filtered)
        // Beyond the adapter's data, the recycler's bound rows must show the match's screen name
        // and no longer show the dropped one, because views can lag behind the snapshot.
        idleUntil("the list shows the match") { visibleTexts(rows).contains("Screen Name : My Trips") && !visibleTexts(rows).contains("Screen Name : Wallet") }
    }

    /** Runs the main looper until the list shows the expected number of events (paging loads off the main thread). */
    private fun loaded(fragment: HomeFragment, count: Int): List<String?> {
        // Up to 200 rounds of idling plus a 20 ms sleep, so at least about four seconds, before
        // giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val keys = fragment.adapter.snapshot().items.map { it.eventKey }
            if (keys.size == count) return keys
            Thread.sleep(20)
        }
        // On timeout it returns whatever is loaded, so the caller's assertEquals reports the
        // actual keys instead of a bare timeout.
        return fragment.adapter.snapshot().items.map { it.eventKey }
    }
}
