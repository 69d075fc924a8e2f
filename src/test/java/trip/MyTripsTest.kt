package trip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortetec.consigner.R
import com.tortetec.consigner.ui.activity.DashboardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.viewsOf

/** J17: the my trips tab pages the user's demands from the backend. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun theMyTripsTabListsTheUsersDemands() {
        Session.signIn("9811100041")
        Demands.create()
        Demands.create()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.clMyTrip)!!.performClick()
        idleUntil("trip pager") { dashboard.supportFragmentManager.findFragmentById(R.id.fmContainer) is TripPagerFragment }
        idleUntil("trips listed") {
            viewsOf<RecyclerView>(dashboard.window.decorView).any { (it.adapter?.itemCount ?: 0) >= 2 }
        }
    }
}
