/*
 * Feeds JSON strings to handlePayload while the RecordingAnalytics shadow captures analytics
 * calls; the shadow is reset before each test. A complete payload yields exactly one event named
 * after event_name, with ref_id sent as demand_id and target_product set to generic. A payload
 * that lacks screen_name yields no event.
 */
package app.analytics9

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.RecordingAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class EventPayloadHandlerTest {

    @Before
    fun setUp() = RecordingAnalytics.reset()

    @Test
    fun anEventFromTheWebReachesAnalyticsWithItsFields() {
        EventPayloadHandler.handlePayload(
            """{"event_name":"v1_pay_btn","event_action":"click","event_category":"bottom_nav",
               "screen_name":"payment_page","ref_id":"77","miscellaneous":"amt:100"}"""
        )

        // single() fails if zero events or several events were logged.
        val (name, params) = RecordingAnalytics.events.single()
        assertEquals("v1_pay_btn", name)
        assertEquals("payment_page", params!!.getString("screen_name"))
        assertEquals("bottom_nav", params.getString("event_category"))
        assertEquals("77", params.getString("demand_id"))
        assertEquals("amt:100", params.getString("miscellaneous"))
        assertEquals("generic", params.getString("target_product"))
    }

    @Test
    fun anEventWithoutItsScreenIsDropped() {
        EventPayloadHandler.handlePayload("""{"event_name":"v1_pay_btn","event_action":"click","event_category":"bottom_nav"}""")

        assertTrue(RecordingAnalytics.events.isEmpty())
    }
}
