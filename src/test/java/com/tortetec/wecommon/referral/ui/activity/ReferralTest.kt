package com.tortetec.wecommon.referral.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortetec.consigner.R
import contact.ContactBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import referral3.ReferralContactFragment
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil
import testsupport.viewsOf
import testsupport.visibleTexts

/** J18: refer and earn: offer and summary, contacts (a referred contact is saved), terms. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    private fun open(): ReferralActivity = Robolectric.buildActivity(
        ReferralActivity::class.java,
        ReferralActivity.createIntent(RuntimeEnvironment.getApplication(), ReferralActivity.HOME)
    ).setup().get()

    @Test
    fun aReferredContactIsSavedAndShared() {
        Session.signIn("9811100051")
        val screen = open()
        idleUntil("referral tabs") { screen.supportFragmentManager.findFragmentById(R.id.fmContainer1) != null }
        screen.onRetry()
        idleUntil("contacts") { screen.supportFragmentManager.fragments.any { it is ReferralContactFragment } }
        // the contact card the user taps in the contact list
        screen.onContactCardClick(ContactBean("Ravi Kumar", "9811199951"))
        val referrals = BackendServer.start().store().user("9811100051").getAsJsonArray("referrals")
        idleUntil("referral saved") { referrals.size() == 1 }
        assertEquals("9811199951", referrals[0].asJsonObject["phoneNumber"].asString)
        var share: Intent? = null
        // the contact list asks for READ_CONTACTS first; the share sheet follows the saved referral
        idleUntil("share sheet") {
            share = shadowOf(screen).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: share
            share != null
        }
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
    }

    @Test
    fun referringYourselfIsRefused() {
        Session.signIn("9811100052")
        val screen = open()
        idleUntil("referral tabs") { screen.supportFragmentManager.findFragmentById(R.id.fmContainer1) != null }
        screen.onContactCardClick(ContactBean("Me", "9811100052"))
        idleUntil("answer") { screen.viewModel.observeReferralResponse.value != null }
        assertTrue(BackendServer.start().store().user("9811100052").getAsJsonArray("referrals").isEmpty)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theSummaryListsReferralsAndTheTermsOpen() {
        Session.signIn("9811100053")
        val first = open()
        idleUntil("referral tabs") { first.supportFragmentManager.findFragmentById(R.id.fmContainer1) != null }
        first.onContactCardClick(ContactBean("Sita Devi", "9811199953"))
        idleUntil("referral saved") {
            BackendServer.start().store().user("9811100053").getAsJsonArray("referrals").size() == 1
        }
        val screen = open()
        // the user opens the "Manage referral" tab of the tabs that a referral brings
        idleUntil("referral tabs") { viewsOf<TabLayout>(screen.window.decorView).isNotEmpty() }
        viewsOf<TabLayout>(screen.window.decorView).first().getTabAt(1)!!.view.performClick()
        idleUntil("summary lists the referral") {
            viewsOf<RecyclerView>(screen.window.decorView).any { rv ->
                (0 until rv.childCount).any { visibleTexts(rv.getChildAt(it)).any { t -> t.contains("Sita Devi") } }
            }
        }
        screen.onCancel()
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(TermsAndConditionsActivity::class.java.name, terms.component!!.className)
        val page = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, terms).setup().get()
        idleUntil("terms shown") { visibleTexts(page.window.decorView).size > 1 }
    }
}
