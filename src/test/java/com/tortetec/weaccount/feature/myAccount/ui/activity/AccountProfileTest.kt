package com.tortetec.weaccount.feature.myAccount.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import testsupport.visibleTexts

/** J11: my account, profile edit (saved, and its errors), GST check, KYC details and policies. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    private fun profile(action: String): Activity = Robolectric.buildActivity(
        ActivityProfile::class.java,
        ActivityProfile.createIntent(RuntimeEnvironment.getApplication(), action, null)
    ).setup().get()

    @Test
    fun myAccountShowsTheProfileAndItsSections() {
        Session.signIn("9811100001")
        val screen = Robolectric.buildActivity(ActivityMyAccount::class.java).setup().get()
        val sections = screen.findViewById<ViewGroup>(R.id.llAccountSections)!!
        idleUntil("account sections") { sections.childCount > 0 }
        assertTrue(visibleTexts(sections).contains("Address Book"))
    }

    @Test
    fun aChangedNameIsSavedToTheProfile() {
        Session.signIn("9811100002")
        val screen = profile(AppConstants.personalInfo)
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.etName)!!.setText("Asha Verma")
        screen.findViewById<EditText>(R.id.etEmail)!!.setText("asha@example.com")
        screen.findViewById<View>(R.id.saveButton)!!.performClick()
        val user = BackendServer.start().store().user("9811100002")
        idleUntil("name saved") { user.get("name")?.asString == "Asha Verma" }
        idleUntil("screen closes") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun anEmptyNameShowsItsErrorAndSavesNothing() {
        Session.signIn("9811100003")
        val screen = profile(AppConstants.personalInfo)
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.etName)!!.setText("")
        screen.findViewById<EditText>(R.id.etEmail)!!.setText("asha@example.com")
        screen.findViewById<View>(R.id.saveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvNameError)!!.visibility)
        assertEquals("Test User 9811100003", BackendServer.start().store().user("9811100003").get("name")?.asString)
    }

    @Test
    fun anInvalidGstNumberShowsItsError() {
        Session.signIn("9811100004")
        val screen = profile(AppConstants.kycDemandCreation)
        val list = screen.findViewById<RecyclerView>(R.id.rvGst)!!
        idleUntil("GST rows") { list.childCount > 0 }
        list.getChildAt(0).findViewById<EditText>(R.id.etGstNumber)!!.setText("99ZZZZZ0000Z0Z0")
        val error = { list.getChildAt(0).findViewById<TextView>(R.id.tvError)!! }
        idleUntil("GST error shown") { error().visibility == View.VISIBLE }
        assertTrue(error().text.isNotBlank())
    }

    @Test
    fun kycDetailsAndPoliciesShowWhatTheBackendHolds() {
        Session.signIn("9811100005")
        val kyc = Robolectric.buildActivity(ActivityKycDetails::class.java).setup().get()
        idleUntil("KYC details") { kyc.viewModel.kycDetails.value?.status == Resource.Status2.SUCCESS }
        val policies = Robolectric.buildActivity(ActivityPolicies::class.java).setup().get()
        val list = policies.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil("policies listed") { (list.adapter?.itemCount ?: 0) > 0 }
    }
}
