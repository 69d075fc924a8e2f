/*
 * Exercises the refer-and-earn screen, reached through the home card, against the stub backend. A
 * fake contacts provider stands in for the address book. The refer helper walks from the offer
 * page to the contact list. The tests then read the user's referrals array from the backend store
 * to see what was saved. One test stops the backend before the screen opens, to check that the
 * loader goes away. Another saves a referral first, so the reopened screen has a summary tab and a
 * link to the terms.
 */
package com.tortetec.wecommon.referral.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortetec.consigner.R
import contact.ContactBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil
import testsupport.launch
import testsupport.next
import testsupport.shownText
import testsupport.tap
import testsupport.viewsOf
import testsupport.visibleTexts

/** Refer and earn: offer and summary, contacts (a referred contact is saved), terms. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    /** The referral screen as the user opens it: the home's "Refer and earn" card. */
    private fun open(): ReferralActivity {
        // Starts from the home screen so the referral screen is reached through its card, as a
        // user would reach it.
        val home = launch()
        tap(shownText(home.window.decorView, "Refer and earn"))
        // The cast throws if the home started anything other than the referral screen.
        return next(home) as ReferralActivity
    }

    /**
     * The phone's address book holds [people] (name to number) and the app may read it; Robolectric
     * has no contacts provider, so this one answers the app's query from them.
     */
    private fun contacts(vararg people: Pair<String, String>) {
        // Permission is granted along with the provider, so the app's contact read goes through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority, so any contacts query the app makes is answered
        // here.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply {
                    // Contact ids start at 1: the first person gets id 1, the second gets id 2.
                    people.forEachIndexed { i, (name, phone) ->
                        val row = mapOf(Phone.MIMETYPE to Phone.CONTENT_ITEM_TYPE, Phone.CONTACT_ID to i + 1,
                            Phone.DISPLAY_NAME to name, Phone.NUMBER to phone)
                        // Columns the row map lacks come back as null; a null projection throws
                        // here.
                        addRow(columns!!.map { row[it] })
                    }
                }
            // Type lookups and writes are not supported; they return null or zero rows.
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
    }

    /** The user taps the button under the offer's steps and then [name] in the contact list. */
    private fun refer(screen: ReferralActivity, name: String) {
        // Waits for the offer text before touching the button.
        shownText(screen.window.decorView, "You get 500 in your wallet")
        val button = screen.findViewById<View>(R.id.stickyBtn)!!.findViewById<TextView>(R.id.btnContactToRefer)!!
        assertEquals("Refer and earn", button.text.toString())
        val steps = screen.findViewById<View>(R.id.stepsRecycler)!!
        // the button sits under the steps
        assertTrue(IntArray(2).also { button.getLocationInWindow(it) }[1] >= IntArray(2).also { steps.getLocationInWindow(it) }[1] + steps.height)
        tap(button)
        // The contact is looked up only inside the second fragment container.
        tap(shownText(screen.findViewById(R.id.fmContainer2)!!, name))
    }

    @Test
    fun aReferredContactIsSavedAndShared() {
        Session.signIn("9811100051")
        contacts("Asha Verma" to "9811199950", "Ravi Kumar" to "9811199951")
        val screen = open()
        refer(screen, "Ravi Kumar")
        // The array is fetched once and its size is polled, so the wait ends only if the store
        // adds to this same array object.
        val referrals = BackendServer.start().store().user("9811100051").getAsJsonArray("referrals")
        idleUntil("referral saved") { referrals.size() == 1 }
        assertEquals("9811199951", referrals[0].asJsonObject["phoneNumber"].asString)
        var share: Intent? = null
        // the share sheet follows the saved referral
        idleUntil("share sheet") {
            // Starts that are not choosers are skipped, and a chooser once found is kept even when
            // later polls see nothing.
            share = shadowOf(screen).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: share
            share != null
        }
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
    }

    @Test
    fun referringYourselfIsRefused() {
        Session.signIn("9811100052")
        contacts("Me" to "9811100052")
        val screen = open()
        refer(screen, "Me")
        // The user's own number is in the contacts, so the screen refuses it with a toast.
        idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "You cannot refer yourself" }
        assertTrue(BackendServer.start().store().user("9811100052").getAsJsonArray("referrals").isEmpty)
        // Besides nothing being saved, nothing was shared either.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theReferralScreenOpenedWithNoConnectionDropsItsLoader() {
        Session.signIn("9811100054")
        val home = launch()
        val card = shownText(home.window.decorView, "Refer and earn")

        BackendServer.stop() // the connection drops before the referral screen asks for its offer
        tap(card)
        val screen = next(home) as ReferralActivity

        // Uses the real clock: three seconds must pass while idling, giving the failed offer
        // request time to settle.
        val after = System.currentTimeMillis() + 3000
        idleUntil("three seconds on the screen") { System.currentTimeMillis() >= after }
        // The loader must be gone even though the offer request failed.
        assertFalse("the loader still turns", screen.isProgressBarVisible())
    }

    @Test
    fun theSummaryListsReferralsAndTheTermsOpen() {
        Session.signIn("9811100053")
        val first = open()
        idleUntil("referral tabs") { first.supportFragmentManager.findFragmentById(R.id.fmContainer1) != null }
        // Calls the contact-card handler directly instead of going through the contact list, since
        // no address book is set up here.
        first.onContactCardClick(ContactBean("Sita Devi", "9811199953"))
        idleUntil("referral saved") {
            BackendServer.start().store().user("9811100053").getAsJsonArray("referrals").size() == 1
        }
        idleUntil("share sheet") { shadowOf(first).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
        // Reopened so the screen loads with one saved referral.
        val screen = open()
        // the user opens the "Manage referral" tab of the tabs that a referral brings
        idleUntil("referral tabs") { viewsOf<TabLayout>(screen.window.decorView).isNotEmpty() }
        // Index 1 is the second tab.
        viewsOf<TabLayout>(screen.window.decorView).first().getTabAt(1)!!.view.performClick()
        idleUntil("summary lists the referral") {
            viewsOf<RecyclerView>(screen.window.decorView).any { rv ->
                (0 until rv.childCount).any { visibleTexts(rv.getChildAt(it)).any { t -> t.contains("Sita Devi") } }
            }
        }
        // onCancel is the path to the terms screen.
        screen.onCancel()
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(TermsAndConditionsActivity::class.java.name, terms.component!!.className)
        val page = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, terms).setup().get()
        // More than one visible text counts as the terms being shown.
        idleUntil("terms shown") { visibleTexts(page.window.decorView).size > 1 }
    }
}
