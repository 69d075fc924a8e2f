/*
 * Checks the analytics events that screen helpers send, as recorded by the RecordingAnalytics
 * shadow. Each test triggers exactly one event and then reads back its name and Bundle params.
 * Resetting the recorder before every test keeps single() limited to that test's event.
 */
package app.query

import app.analytics5.mergeDefaults
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.SessionTracker
import testing.RecordingAnalytics

/**
 * Robolectric instruments the listed Firebase Analytics package, so the shadow can stand in for
 * its classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class DateSelectionEventTest {

    @Before
    fun setUp() = RecordingAnalytics.reset()

    @Test
    fun submittingTheDateSelectionScreenSendsItsViewEvent() {
        DateSelectionScreen.submit()

        val (name, params) = RecordingAnalytics.events.single()
        assertEquals("v1_date_selection", name)
        assertEquals("date_selection", params!!.getString("screen_name"))
        assertEquals("view", params.getString("event_action"))
        assertEquals("book_truck", params.getString("target_product"))
        assertEquals("android", params.getString("event_platform"))
        assertEquals("android::date_selection::v1_date_selection", params.getString("event_origin_uri"))
    }

    @Test
    fun aFetchedEventCarriesTheParamsItsScreenBuilds() {
        // The referrer is set on the shared SessionTracker before the event is built, and it is
        // expected back as referrer_screen.
        SessionTracker.referrerScreen = "home_page"

        // The builder merges the date payload with the demand id params. "12 Jan" is expected back
        // lowercased as "date:12 jan".
        DateSelectionScreen.bottomNav.fetch("v1_check_price") {
            it.buildDatePayload("12 Jan").mergeDefaults(it.withDemandId("42"))
        }

        val params = RecordingAnalytics.events.single().second!!
        assertEquals("bottom_nav", params.getString("event_category"))
        assertEquals("date:12 jan", params.getString("miscellaneous"))
        assertEquals("42", params.getString("demand_id"))
        assertEquals("click", params.getString("event_action"))
        assertEquals("home_page", params.getString("referrer_screen"))
    }

    @Test
    fun aPagedPreviewEventCarriesThePagesFirstPositionAndItsSize() {
        // Page 2 of size 10 gives the first position 2 × 10 = 20, sent with the size as
        // "idx:20::count:10".
        DemandPreviewScreen.demandPreview.fetch("v1_demand_preview", DemandPreviewPagedParams("42", 2, 10))

        val params = RecordingAnalytics.events.single().second!!
        assertEquals("idx:20::count:10", params.getString("miscellaneous"))
        assertEquals("42", params.getString("demand_id"))
    }

    @Test
    fun theAtUnloadingEventSendsItsEtaUnderTheEtaKey() {
        // The numeric id 7 is expected as the string "7", and the ETA under miscellaneous with an
        // "eta:" prefix.
        ExpenseEventTracker.logExpenseUpdate(7, "10 min")

        val (name, params) = RecordingAnalytics.events.single()
        assertEquals("v1_at_unloading", name)
        assertEquals("eta:10 min", params!!.getString("miscellaneous"))
        assertEquals("7", params.getString("demand_id"))
    }
}
