package com.tortetec.wequote.feature.demandOrder.ui.activity

import android.provider.Settings
import org.junit.Before
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding2.CancelReasonBinding
import cancellation.dialog.CancelReasonDialog
import cancellation.ui.CancelReasonAdapter
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.Demands
import testsupport.Session
import testsupport.visibleTexts

/** J8: a demand opens in its detail screen with its status; cancel, share and tickets from there. */
@RunWith(RobolectricTestRunner::class)
class DemandDetailTest {

    @Before
    fun deviceId() {
        // a device has an ANDROID_ID (the request headers carry it); Robolectric starts without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-13")
    }

    private fun open(phone: String): Pair<Long, ActivityQuareVex> {
        Session.signIn(phone)
        val id = Demands.create()
        val intent = ActivityQuareVex.createIntent(RuntimeEnvironment.getApplication(), id)
        val controller: ActivityController<ActivityQuareVex> = Robolectric.buildActivity(ActivityQuareVex::class.java, intent).setup()
        val screen = controller.get()
        waitFor { screen.viewModel.observeQuareVex.value != null }
        return id to screen
    }

    @Test
    fun aCreatedDemandOpensWithItsStatus() {
        val (id, screen) = open("9000013001")
        val demand = screen.viewModel.observeQuareVex.value!!.data
        println(visibleTexts(screen.window.decorView).joinToString("\n") { "  | $it" })
        assertEquals(id, demand?.demandId)
        assertEquals("SEARCHING_PRICE", demand?.consignmentState)
        assertTrue(visibleTexts(screen.window.decorView).any { it.contains("New Delhi") })
    }

    private fun reasonSheet(screen: ActivityQuareVex): CancelReasonBinding {
        waitFor { screen.viewModel.observeCancelDemandResult().value != null }
        screen.onCancel(screen.viewModel.observeQuareVex.value?.data?.bookingConfirmation)
        waitFor { screen.supportFragmentManager.fragments.any { it is CancelReasonDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<CancelReasonDialog>().first()
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    @Test
    fun aDemandIsCancelledWithAReason() {
        val (_, screen) = open("9000013002")
        val sheet = reasonSheet(screen)
        sheet.rvReasons.measure(0, 0)
        sheet.rvReasons.layout(0, 0, 1080, 1920)
        val row = sheet.rvReasons.findViewHolderForAdapterPosition(0) as CancelReasonAdapter.ReasonViewHolder
        row.mBinding.container.performClick()
        sheet.btnPrimary.performClick()

        waitFor { screen.viewModel.observeQuareVex.value?.data?.consignmentState == "EXPIRED" }
    }

    @Test
    fun aCancelWithNoReasonShowsItsError() {
        val (_, screen) = open("9000013003")
        reasonSheet(screen).btnPrimary.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Select a reason", ShadowToast.getTextOfLatestToast())
        assertEquals("SEARCHING_PRICE", screen.viewModel.observeQuareVex.value?.data?.consignmentState)
    }

    @Test
    fun aTripIsSharedAsALink() {
        val (id, screen) = open("9000013004")
        screen.onShareClick(id)

        waitFor { shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
        println("share: toast ${ShadowToast.getTextOfLatestToast()}")
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        val text = share!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.contains("/track/$id"))
    }

    @Test
    fun aTicketRaisedOnATripIsListedWithIt() {
        val (id, screen) = open("9000013005")
        screen.onCreateTicket(id)

        waitFor { screen.viewModel.observeQuareVex.value?.data?.tickets?.list?.isNotEmpty() == true }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "timed out" }
    }
}
