/*
 * Walks the address book from the home's account tab using taps only. save opens the form, lets a
 * lambda fill it, taps save, waits for the form to finish and feeds its result back to the book,
 * because Robolectric does not deliver results between built activities. fill sets every field and
 * picks the state and city through choose from their drop-downs. The test adds a loading address
 * and a consignee address, deletes the consignee one, then edits the loading one, checking the
 * shown texts after each step.
 */
package com.tortetec.wequote.feature.addressBook.ui.activity

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import address.demand.LoadingAddressFragment
import com.tortetec.consigner.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import testsupport.Session
import testsupport.idleUntil
import testsupport.launch
import testsupport.next
import testsupport.shownText
import testsupport.shownTextNow
import testsupport.tap
import testsupport.type
import testsupport.viewsOf

/** From the account tab: a loading and a consignee address added, one edited, one deleted, all by taps. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    @Test
    fun addressesAreAddedEditedAndDeletedByTaps() {
        Session.signIn("9811100061")
        val home = launch()
        tap(home.findViewById<View>(R.id.clAccount)!!)
        tap(shownText(home.window.decorView, "Address Book"))
        val book = next(home)
        val screen = book.window.decorView

        // The first save hits the pin code check. 1100 is refused, and its error text must show
        // before the pin code is retyped.
        save(book, addButton(book)) {
            fill(it, "Plot 12", "Okhla Phase 2", "Del" to "Delhi", "New" to "New Delhi", "1100")
            tap(it.findViewById(R.id.btnContactToRefer)!!) // a 4-digit pin code is refused with its reason
            shownText(it, book.getString(R.string.qu_pincode_error))
            type(it.findViewById(R.id.tvPinCodeText)!!, "110020")
            Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
        }
        shownText(screen, "Plot 12")
        // Switches to the consignee tab, so the add button then adds there.
        tap(shownText(screen, book.getString(R.string.qu_consignee_address), exact = false))
        save(book, addButton(book)) { fill(it, "Shed 4", "Sitapura", "Raj" to "Rajasthan", "Jai" to "Jaipur", "302022") }
        shownText(screen, "Shed 4")

        // the consignee address deleted (a delete reloads the loading list too), the loading one edited
        val loadingList = (book as FragmentActivity).supportFragmentManager.fragments.first { it is LoadingAddressFragment }
            .requireView().findViewById<RecyclerView>(R.id.rvAddress)!!
        // The adapter object is kept so that a reload, which gives the list a new adapter, can be
        // detected by identity below.
        val loadingRows = loadingList.adapter
        // Only the shown delete link is taken, which is the consignee row on the open tab.
        tap(viewsOf<View>(screen).first { it.id == R.id.tvDelete && it.isShown })
        tap(shownText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete"))
        // Waits for both conditions: the row gone and a new adapter on the loading list.
        idleUntil("the consignee address gone") { shownTextNow(screen, "Shed 4") == null && loadingList.adapter !== loadingRows }
        tap(shownText(screen, book.getString(R.string.qu_loading_address), exact = false))
        // The edit link opens the form already filled, so only the building is retyped.
        save(book, viewsOf<View>(screen).first { it.id == R.id.tvEdit && it.isShown }) {
            type(it.findViewById(R.id.tvBuildingText)!!, "Plot 14")
        }
        shownText(screen, "Plot 14")
        // The old building text must be gone, so the edit replaced the address rather than adding
        // one.
        assertNull(shownTextNow(screen, "Plot 12"))
    }

    /**
     * The first shown view with the sticky button id. On the book, this is the add button of the
     * open tab.
     */
    private fun addButton(book: Activity) = viewsOf<View>(book.window.decorView).first { it.id == R.id.btnContactToRefer && it.isShown }

    /** Opens the address form with [opener], lets [form] fill it, saves, and hands the result back to the book. */
    private fun save(book: Activity, opener: View, form: (View) -> Unit) {
        tap(opener)
        val screen = next(book)
        form(screen.window.decorView)
        tap(screen.findViewById(R.id.btnContactToRefer)!!)
        idleUntil("the address saved") { screen.isFinishing }
        // Passes the form's result code and data back to the book as the result of the form's own
        // intent.
        shadowOf(book).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun fill(form: View, building: String, line: String, state: Pair<String, String>, city: Pair<String, String>, pin: String) {
        type(form.findViewById(R.id.tvBuildingText)!!, building)
        type(form.findViewById(R.id.etCompleteAddress)!!, line)
        choose(form.findViewById(R.id.tvStateText)!!, state)
        choose(form.findViewById(R.id.tvCityText)!!, city)
        type(form.findViewById(R.id.tvPinCodeText)!!, pin)
        type(form.findViewById<EditText>(R.id.etPocNameText)!!, "Ravi Kumar")
        type(form.findViewById<EditText>(R.id.etPocNumberText)!!, "9811100062")
    }

    /** Types the query into a drop-down field and taps the offered choice. */
    private fun choose(field: AutoCompleteTextView, choice: Pair<String, String>) {
        type(field, choice.first)
        // Waits for the popup, which opens once the typed query has matches.
        idleUntil("'${choice.second}' offered for '${choice.first}'") { field.isPopupShowing }
        // Taps the full name in the newest list popup. For example, typing Del and picking Delhi.
        tap(shownText(ShadowListPopupWindow.getLatestListPopupWindow().listView!!, choice.second))
        // The field must then read the full choice, not the query.
        idleUntil("'${choice.second}' chosen") { field.text.toString() == choice.second }
    }
}
