/*
 * Checks that a signed-in user who taps the account tab gets the account fragment and a section
 * list that includes the address book and help entries. The test waits with idleUntil twice,
 * because the fragment swap and the filling of the sections each finish on the looper some time
 * after the click.
 */
package account.ui

import android.view.View
import android.view.ViewGroup
import com.tortetec.consigner.R
import com.tortetec.consigner.ui.activity.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Session
import testsupport.idleUntil
import testsupport.settled
import testsupport.visibleTexts

/** The account tab of the dashboard shows the profile and the backend's account sections. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun theAccountTabShowsTheProfileAndSections() {
        Session.signIn("9811100031")
        val dashboard = settled(Robolectric.buildActivity(DashboardActivity::class.java).setup().get())
        dashboard.findViewById<View>(R.id.clAccount)!!.performClick()
        idleUntil("account fragment") { dashboard.supportFragmentManager.findFragmentById(R.id.fmContainer) is AccountFragment }
        // This is a lambda rather than a value, so each poll looks the view up again once the
        // fragment has inflated it.
        val sections = { dashboard.findViewById<ViewGroup>(R.id.llAccountSection) }
        idleUntil("account sections") { (sections()?.childCount ?: 0) > 0 }
        val texts = visibleTexts(sections()!!)
        assertTrue(texts.toString(), texts.contains("Address Book") && texts.contains("Help & Support"))
    }
}
