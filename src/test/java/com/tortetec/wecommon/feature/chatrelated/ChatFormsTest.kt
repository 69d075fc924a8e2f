/*
 * Drives each chat-related native form end to end under Robolectric. The chat helpers open the
 * chat bot page and push a handleActionResponse method call into its Flutter engine's messenger,
 * just as the Dart side would. The tests then build whichever activity the chat starts from that
 * intent. Each test signs in with its own number and session id. After filling in and submitting a
 * form, a test either reopens the same intent to check that the backend kept the answers, or reads
 * the stub server's store directly. Two tests start forms from a bare intent instead, to check
 * that bad input is held back.
 */
package com.tortetec.wecommon.feature.chatrelated

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.bridge.FlutterNativeBridge
import app.flutter3.FlutterEngineActivity
import app.pages.PageRegistry
import app.pages.startActivity
import app.quantitydialog.QuantityDialogFragment
import com.tortetec.webase.flutter.wedroid.activity.BaseFlutterActivity
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.ui.activity.ActivityCommonCollectDataFlow
import com.tortetec.wecommon.feature.chatrelated.damageclaim.ui.activity.ActivityDamageClaimItemSelectNoEWayBill
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.ui.activity.ActivityChatRelatedMultipleItemSelect
import com.tortetec.wecommon.feature.chatrelated.uploadimage.ui.activity.ActivityUploadChatRelatedMultiImage
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testsupport.Session
import testsupport.idleUntil
import testsupport.tap
import testsupport.type
import testsupport.viewsOf
import testsupport.visibleTexts

/** The chat bot hands a native form its session; the form shows the backend's fields and sends what the user typed. */
@RunWith(RobolectricTestRunner::class)
class ChatFormsTest {

    /** Opens the chat page as the help-chat link does; its Dart side then asks for [action] with [data] (with no "ad" when null). */
    private fun chatAsks(action: String, data: Map<String, String>?): BaseFlutterActivity {
        // A plain activity serves as the launcher, so the chat page's start intent can be read
        // back from its shadow instead of really being started.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the session id from data is passed as a page argument; when data is null the
        // argument is null too.
        PageRegistry.chatBotPage.startActivity(host, hashMapOf<String, Any?>("sessionId" to data?.get("sessionId")))
        // The intent the host recorded is used to build the Flutter host activity, which is what
        // actually runs the chat page.
        val chat = Robolectric.buildActivity(BaseFlutterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The Flutter page sits in the fragment added under the standard Flutter fragment tag; the
        // cast throws if some other fragment type is there.
        val page = chat.supportFragmentManager.findFragmentByTag(FlutterFragmentActivity.TAG_FLUTTER_FRAGMENT) as FlutterEngineActivity
        // The path field names the Dart-side handler, and the "at" field carries the action name.
        val call = hashMapOf<String, Any?>("path" to "base.redirect.handleActionResponse", "at" to action)
        // The data is copied into a mutable HashMap; with null data the "ad" key is left out
        // entirely, which is the case the no-data test exercises.
        if (data != null) call["ad"] = HashMap(data)
        // The call is encoded with the standard method codec and sent on the bridge's key, so
        // native handlers receive it as if it came from Dart; no reply callback is given, so any
        // reply is dropped.
        page.engineBinding!!.engine!!.dartExecutor.binaryMessenger.send(FlutterNativeBridge.communicationWithNativeAppKey,
            StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("handleActionResponse", call)), null)
        // Returned so callers can read what the chat activity started.
        return chat
    }

    /** The screen the chat opens when its Dart side asks for [action] with [data]. */
    private fun chatOpens(action: String, data: Map<String, String>): Intent {
        val chat = chatAsks(action, data)
        var started: Intent? = null
        // Polls the shadow's started-activity queue; nextStartedActivity removes what it returns,
        // so the intent is kept in started the moment one appears.
        idleUntil("the chat opens the form") { started = shadowOf(chat).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun theBankAccountFormShowsTheBackendsFieldsAndSendsWhatWasTyped() {
        Session.signIn("9866600001")
        // Every value in data is a string, so newTaskStack is passed as the text false.
        val formIntent = chatOpens("chat_related_common_collect_data_flow", mapOf("sessionId" to "chat-9866600001", "newTaskStack" to "false"))
        val form = Robolectric.buildActivity(ActivityCommonCollectDataFlow::class.java, formIntent).setup().get()
        // The fields arrive from the backend asynchronously; the bank account form is expected to
        // show exactly three inputs.
        idleUntil("fields shown") { viewsOf<EditText>(form.binding.root).size == 3 }
        assertTrue(visibleTexts(form.binding.root).containsAll(listOf("Bank account for the claim amount", "Account holder name", "IFSC code")))
        // zip pairs the three inputs, in view order, with the holder name, account number and IFSC
        // code.
        viewsOf<EditText>(form.binding.root).zip(listOf("Asha Rao", "50100123456", "HDFC0001234")).forEach { (f, v) -> type(f, v) }
        tap(form.binding.stickyButton.btnContactToRefer)
        idleUntil("form sent and closed") { form.isFinishing }
        // RESULT_OK is what the chat side receives once the form was sent.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // A second activity built from the same intent reloads its fields from the backend, so
        // seeing the typed values proves they were stored for this session.
        val again = Robolectric.buildActivity(ActivityCommonCollectDataFlow::class.java, formIntent).setup().get()
        idleUntil("fields shown again") { viewsOf<EditText>(again.binding.root).size == 3 }
        assertEquals(listOf("Asha Rao", "50100123456", "HDFC0001234"), viewsOf<EditText>(again.binding.root).map { it.text.toString() })
    }

    @Test
    fun theDamagedItemsListShowsTheBackendsItemsAndSendsThePickedQuantity() {
        Session.signIn("9866600002")
        val selectIntent = chatOpens("chat_related_multiple_item_select", mapOf("sessionId" to "chat-9866600002", "newTaskStack" to "false"))
        val select = Robolectric.buildActivity(ActivityChatRelatedMultipleItemSelect::class.java, selectIntent).setup().get()
        val items = select.binding.rvDamageItemList
        idleUntil("items listed") { visibleTexts(items).containsAll(listOf("Packaged food cartons", "Beverage crates", "Cement bags")) }
        // Taps the second row; the later check for "4 Crates" ties this row to the crates item.
        tap(items.getChildAt(1))
        idleUntil("quantity asked") { select.supportFragmentManager.fragments.any { it is QuantityDialogFragment } }
        val sheet = select.supportFragmentManager.fragments.filterIsInstance<QuantityDialogFragment>().single().requireView()
        type(sheet.findViewById(R.id.etQty)!!, "4")
        tap(sheet.findViewById(R.id.btnDone)!!)
        // Submits once the quantity dialog has closed with its pick.
        tap(select.binding.stickyButtonReferralBinding.btnContactToRefer)
        idleUntil("picks sent and closed") { select.isFinishing }

        val again = Robolectric.buildActivity(ActivityChatRelatedMultipleItemSelect::class.java, selectIntent).setup().get()
        // The reopened list shows the stored pick as a quantity plus a unit, here 4 and Crates.
        idleUntil("the pick shown again") { visibleTexts(again.binding.rvDamageItemList).contains("4 Crates") }
    }

    @Test
    fun theDamageClaimWithoutAnEwayBillSendsTheItemsTyped() {
        Session.signIn("9866600004")
        val claimIntent = chatOpens("collect_damage_items_data_for_no_eway_bill", mapOf("sessionId" to "chat-9866600004", "newTaskStack" to "false"))
        val claim = Robolectric.buildActivity(ActivityDamageClaimItemSelectNoEWayBill::class.java, claimIntent).setup().get()
        // Destructuring takes the first two inputs in view order as item name and quantity, and
        // throws if fewer than two exist.
        val (name, quantity) = viewsOf<EditText>(claim.binding.containerLayout)
        type(name, "Steel rods")
        type(quantity, "12")
        tap(claim.binding.stickyButton.btnContactToRefer)
        idleUntil("claim sent and closed") { claim.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(claim).resultCode)
        // The store's helpSessions field is not public, so it is read through reflection; its map
        // is keyed by session id.
        val sent = BackendServer.start().store().javaClass.getDeclaredField("helpSessions").apply { isAccessible = true }
            .get(BackendServer.start().store()) as Map<*, *>
        // Checks the JSON kept for this session: the typed name, and the quantity nested as
        // damageDetails.value, held as the text 12.
        assertTrue(sent["chat-9866600004"].toString().contains("\"name\":\"Steel rods\",\"damageDetails\":{\"value\":\"12\"}"))
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndSentWithTheSession() {
        Session.signIn("9866600003")
        // Granted up front so choosing the gallery is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val uploadIntent = chatOpens("chat_related_upload_images", mapOf("sessionId" to "chat-9866600003", "docType" to "IMAGE_FILES", "newTaskStack" to "false"))
        val upload = Robolectric.buildActivity(ActivityUploadChatRelatedMultiImage::class.java, uploadIntent).setup().get()
        val slots = upload.binding.uploadImageList
        // The upload screen starts with four empty image slots.
        idleUntil("empty slots shown") { slots.childCount == 4 }
        tap(slots.getChildAt(0))
        // Tapping a slot opens a dialog whose gallery option starts a pick for result.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvUploadGallery)!!)
        val pick = shadowOf(upload).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = File(upload.cacheDir, "crate.png")
        // A real 40 by 30 PNG is written to the cache, so the upload has readable image bytes.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns the file URI as the result for that exact pick intent.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The slot's upload prompt is hidden once the picture sits in the slot.
        idleUntil("picture uploaded into the slot") { slots.getChildAt(0).findViewById<View>(R.id.tvUploadImage)!!.visibility == View.GONE }
        tap(upload.binding.stickyButton.btnContactToRefer)
        idleUntil("pictures sent and closed") { upload.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    }

    @Test
    fun aHelpChatAskedForWithoutDataOpensNothingAndDoesNotCrash() {
        Session.signIn("9866600208")
        val crashes = mutableListOf<Throwable>()
        // Exceptions thrown on this thread are collected rather than ending the run, so a crash
        // turns into a failed assert.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val chat = chatAsks("help_chat", null)
            // Gives any background handling real time to run before the checks.
            Thread.sleep(500)
            idleUntil("the ask handled") { true }
            assertEquals(emptyList<Throwable>(), crashes)
            // No screen may have been started.
            assertNull(shadowOf(chat).nextStartedActivity)
        } finally {
            // Cleared even on failure, so later tests on this thread keep the default handler.
            Thread.currentThread().setUncaughtExceptionHandler(null)
        }
    }

    @Test
    fun aFormWithABlankFieldIsNotSent() {
        Session.signIn("9866600006")
        // Built directly with only a session id, skipping the chat.
        val formIntent = Intent().putExtra("sessionId", "chat-9866600006")
        val form = Robolectric.buildActivity(ActivityCommonCollectDataFlow::class.java, formIntent).setup().get()
        idleUntil("fields shown") { viewsOf<EditText>(form.binding.root).size == 3 }
        // Only the first two of the three inputs get text; the third stays blank.
        viewsOf<EditText>(form.binding.root).take(2).forEach { type(it, "Asha Rao") }
        tap(form.binding.stickyButton.btnContactToRefer)
        Thread.sleep(1000)
        idleUntil("any answer handled") { true }
        // Nothing was sent: the view model's send result stays null.
        assertNull(form.viewModel.getSendCommonCollectDataFlowDetails().value)
        assertTrue(!form.isFinishing)
    }

    @Test
    fun aQuantityAboveWhatWasSentIsRefused() {
        Session.signIn("9866600007")
        val select = Robolectric.buildActivity(ActivityChatRelatedMultipleItemSelect::class.java,
            Intent().putExtra("sessionId", "chat-9866600007")).setup().get()
        val items = select.binding.rvDamageItemList
        // The list is expected to hold three rows.
        idleUntil("items listed") { items.childCount == 3 }
        tap(items.getChildAt(1))
        idleUntil("quantity asked") { select.supportFragmentManager.fragments.any { it is QuantityDialogFragment } }
        val sheet = select.supportFragmentManager.fragments.filterIsInstance<QuantityDialogFragment>().single()
        // 60 is more than the quantity sent for the second item, so the dialog refuses it.
        type(sheet.requireView().findViewById(R.id.etQty)!!, "60")
        tap(sheet.requireView().findViewById(R.id.btnDone)!!)
        assertEquals("Value cannot exceed the quantity sent", ShadowToast.getTextOfLatestToast())
        // The sheet stays open after the refusal.
        assertTrue(sheet.isAdded)
    }
}
