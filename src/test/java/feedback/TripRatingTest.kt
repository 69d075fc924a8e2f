package feedback

import android.provider.Settings
import org.junit.Before
import android.os.Looper
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.binding.BottomSheetRatingBinding2
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session

/** J20: a trip is rated from its detail screen through the rating sheet. */
@RunWith(RobolectricTestRunner::class)
class TripRatingTest {

    @Before
    fun deviceId() {
        // a device has an ANDROID_ID (the request headers carry it); Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-13")
    }

    private fun ratingSheet(phone: String): Pair<Long, BottomSheetRatingBinding2> {
        Session.signIn(phone)
        val id = Demands.create()
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        val screen = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup().get()
        waitFor { screen.viewModel.observeQuareVex.value }
        screen.onRating(0f)
        val sheet = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().firstOrNull() }
        return id to DataBindingUtil.getBinding<BottomSheetRatingBinding2>(sheet.requireView())!!
    }

    @Test
    fun aTripIsRatedFromItsDetailScreen() {
        val phone = "9000013301"
        val (id, sheet) = ratingSheet(phone)
        sheet.ratingBar.rating = 4f
        sheet.stickyButton.root.performClick()

        val ratings = BackendServer.start().store().user(phone).getAsJsonArray("ratings")
        waitFor { ratings.takeIf { it.size() > 0 } }
        val rating = ratings[0].asJsonObject
        assertEquals(id, rating["demandId"].asLong)
        assertEquals(4.0, rating["rating"].asDouble, 0.0)
    }

    @Test
    fun aRatingWithNoStarIsNotSent() {
        val phone = "9000013302"
        val (_, sheet) = ratingSheet(phone)
        sheet.stickyButton.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast())
        assertEquals(0, BackendServer.start().store().user(phone).getAsJsonArray("ratings").size())
    }

    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}
