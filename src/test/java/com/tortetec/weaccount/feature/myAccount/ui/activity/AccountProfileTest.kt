/*
 * Tests the account screens against the stub backend. Each test signs in its own number, opens a
 * screen, drives its views with tap and type, waits with idleUntil, and checks either the views or
 * the store's user record. profile builds ActivityProfile from createIntent, with an action
 * constant that picks the section shown. verifiedGstProfile writes a verified KYC record with one
 * GST number before that screen opens. Several tests open a screen a second time, or recreate it,
 * to check that saved or typed values come back.
 */
package com.tortetec.weaccount.feature.myAccount.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import analytics.keys.AppConstants
import analytics.keys.Resource
import com.tortetec.consigner.R
import com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile
import com.tortetec.weaccount.ui.activity.ActivityKycDetails
import com.tortetec.weaccount.ui.activity.ActivityPolicies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil
import testsupport.tap
import testsupport.type
import testsupport.visibleTexts

/** My account, profile edit (saved, and its errors), GST check, KYC details and policies. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    /**
     * setup takes the activity through create, start and resume before the test touches its views.
     */
    private fun profile(action: String): Activity = Robolectric.buildActivity(
        ActivityProfile::class.java,
        ActivityProfile.createIntent(RuntimeEnvironment.getApplication(), action, null)
    ).setup().get()

    /** Signs in a user whose KYC holds one verified GST number and opens the GST section of the profile. */
    private fun verifiedGstProfile(phone: String): Activity {
        Session.signIn(phone)
        // The record is edited before the screen opens, so its first load sees one GST number with
        // status VERIFIED.
        BackendServer.start().store().user(phone).apply {
            add("kyc", JsonObject().apply { addProperty("gstNumber", "07AABCT1201F1Z5") })
            addProperty("kycStatus", "VERIFIED")
        }
        return profile(AppConstants.kycDemandCreation)
    }

    @Test
    fun myAccountShowsTheProfileAndItsSections() {
        Session.signIn("9811100001")
        val screen = Robolectric.buildActivity(ActivityMyAccount::class.java).setup().get()
        val sections = screen.findViewById<ViewGroup>(R.id.llAccountSections)!!
        // The sections are filled after the screen is set up, so the test waits for at least one
        // child.
        idleUntil("account sections") { sections.childCount > 0 }
        assertTrue(visibleTexts(sections).contains("Address Book"))
        // "Test User " plus the phone is the name a signed-in user starts with, as the empty-name
        // test also expects.
        assertTrue(visibleTexts(screen.findViewById(R.id.userDetailView)!!).contains("Test User 9811100001"))
        val tiles = screen.findViewById<RecyclerView>(R.id.rvUserInfo)!!
        assertEquals(listOf("Personal info", "Business details", "KYC"), visibleTexts(tiles))
        // The first tile is expected to open ActivityProfile with the personalInfo action.
        tap(tiles.getChildAt(0))
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityProfile::class.java.name, edit.component?.className)
        assertEquals(AppConstants.personalInfo, edit.getStringExtra(AppConstants.action))
    }

    @Test
    fun aChangedNameIsSavedToTheProfile() {
        Session.signIn("9811100002")
        val screen = profile(AppConstants.personalInfo)
        // Lets pending main-thread work from the start run before the test types.
        shadowOf(Looper.getMainLooper()).idle()
        type(screen.findViewById(R.id.etName)!!, "Asha Verma")
        type(screen.findViewById(R.id.etEmail)!!, "asha@example.com")
        tap(screen.findViewById(R.id.saveButton)!!)
        val user = BackendServer.start().store().user("9811100002")
        // Waits for the store to hold the new name, then for the screen to finish with RESULT_OK.
        idleUntil("name saved") { user.get("name")?.asString == "Asha Verma" }
        idleUntil("screen closes") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aNameBeingTypedStaysWhenTheScreenTurns() {
        Session.signIn("9811100007")
        val edit = Robolectric.buildActivity(
            ActivityProfile::class.java,
            ActivityProfile.createIntent(RuntimeEnvironment.getApplication(), AppConstants.personalInfo, null)
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        type(edit.get().findViewById(R.id.etName)!!, "Asha Verma")
        // Recreating the activity stands for a screen turn. The typed name has to come back in the
        // new instance.
        edit.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Asha Verma", edit.get().findViewById<EditText>(R.id.etName)!!.text.toString())
    }

    @Test
    fun anEmptyNameShowsItsErrorAndSavesNothing() {
        Session.signIn("9811100003")
        val screen = profile(AppConstants.personalInfo)
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing the name must show its error and leave the stored name at its starting value.
        type(screen.findViewById(R.id.etName)!!, "")
        type(screen.findViewById(R.id.etEmail)!!, "asha@example.com")
        tap(screen.findViewById(R.id.saveButton)!!)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvNameError)!!.visibility)
        assertEquals("Test User 9811100003", BackendServer.start().store().user("9811100003").get("name")?.asString)
    }

    @Test
    fun anInvalidGstNumberShowsItsError() {
        Session.signIn("9811100004")
        val screen = profile(AppConstants.kycDemandCreation)
        val list = screen.findViewById<RecyclerView>(R.id.rvGst)!!
        idleUntil("GST rows") { list.childCount > 0 }
        // The error appears only after the number is checked, hence the wait.
        type(list.getChildAt(0).findViewById(R.id.etGstNumber)!!, "99ZZZZZ0000Z0Z0")
        // The lambda looks the row up again on every call, so a rebound row is still found.
        val error = { list.getChildAt(0).findViewById<TextView>(R.id.tvError)!! }
        idleUntil("GST error shown") { error().visibility == View.VISIBLE }
        assertTrue(error().text.isNotBlank())
    }

    @Test
    fun aGstNumberBeingTypedStaysOnItsRowWhenTheRowAboveIsRemoved() {
        val screen = verifiedGstProfile("9811100008")
        val list = screen.findViewById<RecyclerView>(R.id.rvGst)!!
        val add = screen.findViewById<View>(R.id.btnSticky)!!
        // The add button shows only once the screen has loaded.
        idleUntil("the add button") { add.isShown }
        tap(add)
        Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
        tap(add)
        // One verified row plus two added rows gives three.
        idleUntil("three GST rows") { list.childCount == 3 }
        type(list.getChildAt(2).findViewById(R.id.etGstNumber)!!, "27AAB")
        // Row 1 is removed while row 2 holds a partly typed number, so the text has to follow its
        // row up to index 1.
        tap(list.getChildAt(1).findViewById(R.id.ivCross)!!)
        idleUntil("two GST rows") { list.childCount == 2 }
        assertEquals("27AAB", list.getChildAt(1).findViewById<EditText>(R.id.etGstNumber)!!.text.toString())
    }

    @Test
    fun aGstRowAddedAfterTheVerifiedRowIsRemovedTakesItsNumberInCapitals() {
        val screen = verifiedGstProfile("9811100009")
        val list = screen.findViewById<RecyclerView>(R.id.rvGst)!!
        val add = screen.findViewById<View>(R.id.btnSticky)!!
        idleUntil("the verified GST row and the add button") { list.childCount == 1 && add.isShown }
        tap(add)
        idleUntil("two GST rows") { list.childCount == 2 }
        // The verified row at index 0 is removed before a new row is added.
        tap(list.getChildAt(0).findViewById(R.id.ivCross)!!)
        idleUntil("one GST row") { list.childCount == 1 }
        Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
        tap(add)
        idleUntil("two GST rows again") { list.childCount == 2 }
        // The number is typed in lower case and expected back in capitals.
        type(list.getChildAt(1).findViewById(R.id.etGstNumber)!!, "27aab")
        assertEquals("27AAB", list.getChildAt(1).findViewById<EditText>(R.id.etGstNumber)!!.text.toString())
    }

    @Test
    fun aSavedTanIsShownAgainOnTheIncomeTaxTab() {
        Session.signIn("9811100006")
        // Opens the KYC section, waits for its two tabs, selects the second and waits for the
        // toggle to show. It is called twice to get a fresh screen each time.
        fun incomeTax(): Activity = profile(AppConstants.kyc).also { screen ->
            val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)!!
            idleUntil("tabs") { tabs.tabCount == 2 }
            tap(tabs.getTabAt(1)!!.view)
            idleUntil("income tax tab") { screen.findViewById<View>(R.id.verifyToggle)?.isShown == true }
        }
        val screen = incomeTax()
        tap(screen.findViewById(R.id.verifyToggle)!!)
        type(screen.findViewById(R.id.panInput)!!, "DELA12345B")
        // The save button is the continue button nested inside the sticky bar.
        tap(screen.findViewById<View>(R.id.stickyBtn)!!.findViewById(R.id.btnContactToRefer)!!)
        // Waits until the store's KYC object holds a tan.
        idleUntil("TAN saved") { BackendServer.start().store().user("9811100006").getAsJsonObject("kyc")?.get("tan") != null }

        val again = incomeTax()
        // A freshly opened screen has to load the saved value back and show its pending status.
        idleUntil("TAN shown") { again.findViewById<EditText>(R.id.panInput)!!.text.toString() == "DELA12345B" }
        assertTrue(visibleTexts(again.findViewById(R.id.statusText)!!).contains("Verification pending"))
    }

    @Test
    fun kycDetailsAndPoliciesShowWhatTheBackendHolds() {
        Session.signIn("9811100005")
        val kyc = Robolectric.buildActivity(ActivityKycDetails::class.java).setup().get()
        // Reads the view model's state directly and waits for a SUCCESS status on the KYC details.
        idleUntil("KYC details") { kyc.viewModel.kycDetails.value?.status == Resource.Status2.SUCCESS }
        val policies = Robolectric.buildActivity(ActivityPolicies::class.java).setup().get()
        val list = policies.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until the policies list has at least one item from the backend.
        idleUntil("policies listed") { (list.adapter?.itemCount ?: 0) > 0 }
    }
}
