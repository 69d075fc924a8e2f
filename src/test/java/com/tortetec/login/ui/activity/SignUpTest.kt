/*
 * Walks ActivitySignUp through its steps, which take turns in the fmSignUp container. step waits
 * until that container holds a fragment of the wanted type with a view. item waits until a
 * RecyclerView row is bound. next taps each step's shared continue button. The end-to-end test
 * then reads the stub backend's user record to check what sign-up sent, and advances the clock to
 * see the move to the dashboard. The KYC tests reach the KYC step through kycStep.
 */
package com.tortetec.login.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.signup.ui.BusinessCategoryFragment
import app.signup.ui.KycDetailsFragment
import app.signup.ui.LoadTypeFragment
import app.signup.ui.PersonalInfoFragment
import app.signup.ui.SignUpSuccessFragment
import app.tripcount.ui.TripCountDialog
import com.google.android.material.card.MaterialCardView
import com.tortetec.welogin.R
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
import testsupport.viewsOf
import testsupport.visibleTexts
import java.io.File

/** A new user goes through the sign-up steps (details, business, load type and trips, KYC) to the welcome screen and the dashboard. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun aNewUserSignsUpStepByStepAndReachesTheDashboard() {
        val phone = "9844400011"
        // The user exists but has not signed up, so the sign-up screen opens on its first step.
        Session.signIn(phone, signUp = false)
        val screen = Robolectric.buildActivity(ActivitySignUp::class.java).setup().get()

        step<PersonalInfoFragment>(screen).requireView().apply {
            type(requireViewById(R.id.etCompany), "Kaveri Freight")
            type(requireViewById(R.id.etName), "Asha Rao")
            type(requireViewById(R.id.etEmail), "asha@kaveri.example")
            next()
        }
        step<BusinessCategoryFragment>(screen).requireView().apply {
            // Row 1 of the category list is chosen, and the record is later expected to hold
            // "STEEL".
            tap(viewsOf<RadioButton>(item(requireViewById(R.id.categoryList), 1)).first())
            next()
        }
        val loadType = step<LoadTypeFragment>(screen)
        loadType.requireView().apply {
            // Choosing the first load type shows the trip choice list, which the test waits for
            // before tapping it.
            tap(viewsOf<MaterialCardView>(item(requireViewById(R.id.rvLoadType), 0)).first())
            idleUntil("the trip choices") { requireViewById<View>(R.id.rvTripChoice).visibility == View.VISIBLE }
            tap(viewsOf<MaterialCardView>(item(requireViewById(R.id.rvTripChoice), 0)).first())
        }
        // The trip count dialog is a child fragment of LoadTypeFragment, so it is found in that
        // fragment's manager, not the activity's.
        idleUntil("the trip count dialog") { loadType.childFragmentManager.fragments.any { it is TripCountDialog } }
        loadType.childFragmentManager.fragments.single { it is TripCountDialog }.requireView().apply {
            // The first trip count option is later expected in the record as "UPTO_10".
            tap(viewsOf<RadioButton>(item(requireViewById(R.id.recyclerView), 0)).first())
            tap(requireViewById(R.id.btnSubmit))
        }
        loadType.requireView().next()
        // The KYC step is passed with nothing filled in.
        step<KycDetailsFragment>(screen).requireView().next()

        assertTrue(visibleTexts(step<SignUpSuccessFragment>(screen).requireView()).contains("Welcome Asha Rao"))
        // The store is fetched after the steps so the assertions read what sign-up sent.
        val user = BackendServer.start().store().user(phone)
        assertEquals("Kaveri Freight", user.get("companyName").asString)
        assertEquals("STEEL", user.get("businessCategory").asString)
        assertEquals("UPTO_10", user.getAsJsonArray("loadPreference")[0].asJsonObject.get("expectedTripCount").asString)
        // Six seconds of looper time pass before the dashboard is expected to have been started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals("com.tortetec.consigner.ui.activity.DashboardActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGstNumberTheLookupFindsInvalidShowsItsRemarkAtTheKycStep() {
        val screen = kycStep("9844400012")

        step<KycDetailsFragment>(screen).requireView().apply {
            type(requireViewById(R.id.etGstNumber), "22ABCDE1234F1A5")
            // The validate icon showing marks that the lookup answered. Only then is the remark
            // checked.
            idleUntil("the GST lookup's answer") { requireViewById<View>(R.id.ivGstValidate).visibility == View.VISIBLE }
            val remark = requireViewById<TextView>(R.id.tvGstError)
            assertEquals(View.VISIBLE, remark.visibility)
            assertEquals("Enter a valid 15 character GST number", remark.text.toString())
        }
    }

    @Test
    fun aDocumentPictureUploadedAtTheKycStepShowsItsPreview() {
        // The image permission is granted up front, so tapping the upload box goes straight to
        // picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = kycStep("9844400013")

        step<KycDetailsFragment>(screen).requireView().apply {
            type(requireViewById(R.id.etGstNumber), "29AABCT1332L1ZD")
            idleUntil("the upload box") { requireViewById<View>(R.id.tvUploadDoc).visibility == View.VISIBLE }
            tap(requireViewById(R.id.viewUpload))
            // The upload tap starts an activity for a result. Its intent is kept so the test can
            // answer it.
            val pick = shadowOf(screen).nextStartedActivityForResult.intent
            val picture = File(screen.cacheDir, "gst.png")
            // A 40 × 30 PNG is written to the cache to serve as the picked picture.
            picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Answers the pick with RESULT_OK and the file's Uri, as a picker would.
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // The progress bar going away marks the end of the upload, and the preview is checked
            // after it.
            idleUntil("the upload's end") { requireViewById<View>(R.id.pbFileUpload).visibility == View.GONE }
            assertEquals(View.VISIBLE, requireViewById<View>(R.id.ivUpload).visibility)
        }
    }

    /** Signs in a user who has not signed up yet and opens the sign-up screen at its KYC step. */
    private fun kycStep(phone: String): ActivitySignUp {
        Session.signIn(phone, signUp = false)
        val screen = Robolectric.buildActivity(ActivitySignUp::class.java).setup().get()
        // Waits for the first step to be up before calling showPasswordScreen; the KYC tests then
        // expect KycDetailsFragment.
        step<PersonalInfoFragment>(screen)
        screen.showPasswordScreen()
        return screen
    }

    /**
     * T is reified so the container's fragment can be checked against it at runtime. If a
     * different step is showing, the final cast throws.
     */
    private inline fun <reified T : Fragment> step(screen: ActivitySignUp): T {
        idleUntil("the step ${T::class.simpleName}") {
            (screen.supportFragmentManager.findFragmentById(R.id.fmSignUp) as? T)?.view != null
        }
        return screen.supportFragmentManager.findFragmentById(R.id.fmSignUp) as T
    }

    /**
     * Taps the continue button inside the given step's view.
     */
    private fun View.next() = tap(requireViewById(R.id.btnContactToRefer))

    private fun item(list: RecyclerView, position: Int): View {
        // A row has no view holder until the list has laid it out, so the wait comes before
        // reading its view.
        idleUntil("item $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
