/*
 * Raises an issue through ActivityRaiseIssue and checks that it lands in the backend's ticket list
 * and in the help screen's active list. It also checks that an empty issue is not saved and that
 * the call-us sheet opens from stored call data. onItemChanged is called directly with a
 * FilterItem, as the FAQ list would call it.
 */
package com.tortetec.weaccount.ui.activity

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.ViaDialogLauncher
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.tortetec.consigner.R
import com.tortetec.webase.response.CallUsResponse
import com.tortetec.wecommon.response.model.DemandInfo
import filter.model.FilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import testsupport.Demands
import testsupport.Session
import testsupport.idleUntil
import testsupport.visibleTexts

/** Help and support, a raised issue is saved and listed, the call-us sheet. */
@RunWith(RobolectricTestRunner::class)
class HelpSupportTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun aRaisedIssueIsSavedAndListedAsActive() {
        Session.signIn("9811100021")
        val demandId = Demands.create()
        // Carries the demand id and a lane name into the raise screen through createIntent.
        val info = DemandInfo(id = demandId, laneName = "Okhla to Udyog Vihar")
        val raise = Robolectric.buildActivity(
            ActivityRaiseIssue::class.java,
            ActivityRaiseIssue.createIntent(RuntimeEnvironment.getApplication(), info)
        ).setup().get()
        // what the FAQ list hands back once the user has written the issue
        raise.onItemChanged(FilterItem(title = "Truck late", name = "Delay", comments = "The truck has not arrived"), 0, 0)
        // The tickets array is fetched once and polled, so the new ticket must be added to that
        // same array.
        val tickets = BackendServer.start().store().user("9811100021").getAsJsonArray("tickets")
        idleUntil("ticket saved") { tickets.size() == 1 }
        assertEquals("The truck has not arrived", tickets[0].asJsonObject["description"].asString)

        val help = Robolectric.buildActivity(ActivityHelpSupport::class.java).setup().get()
        val active = help.findViewById<RecyclerView>(R.id.rvActiveIssues)!!
        // Exactly one item: the ticket just saved is the only active issue for this number.
        idleUntil("active issue listed") { (active.adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun anEmptyIssueIsRefusedAndTheScreenStays() {
        Session.signIn("9811100022")
        val raise = Robolectric.buildActivity(
            ActivityRaiseIssue::class.java,
            ActivityRaiseIssue.createIntent(RuntimeEnvironment.getApplication(), DemandInfo(id = null))
        ).setup().get()
        // A FilterItem built with its defaults, with no title, name or comments set.
        raise.onItemChanged(FilterItem(), 0, 0)
        // There is nothing to wait for on a refusal, so the test sleeps half a second and then
        // gives the main looper a round before checking.
        Thread.sleep(500)
        idleUntil("answer") { true }
        assertTrue(BackendServer.start().store().user("9811100022").getAsJsonArray("tickets").isEmpty)
        assertTrue(!raise.isFinishing)
    }

    @Test
    fun callUsShowsTheHelplineSheet() {
        Session.signIn("9811100023")
        // stored as the home screen stores the config's call widget
        AppPreferences.setCallData(Gson().toJson(CallUsResponse(heading = "Need help with a booking?", remark = "Call your account manager")))
        val help = Robolectric.buildActivity(ActivityHelpSupport::class.java).setup().get() as FragmentActivity
        // The null second argument is passed as it is; the sheet's content comes from the call
        // data stored above.
        ViaDialogLauncher.showInActivity(help, null)
        // The sheet is taken as the last fragment added, and it counts as shown only once its
        // dialog is showing.
        idleUntil("sheet shown") {
            (help.supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.isShowing == true
        }
        val sheet = help.supportFragmentManager.fragments.last() as DialogFragment
        // The heading is searched in the dialog window's decor view, because a dialog is not in
        // the activity's view tree.
        assertTrue(visibleTexts(sheet.dialog!!.window!!.decorView).contains("Need help with a booking?"))
    }
}
