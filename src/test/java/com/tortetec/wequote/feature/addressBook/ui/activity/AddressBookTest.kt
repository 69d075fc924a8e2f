package com.tortetec.wequote.feature.addressBook.ui.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address3.AddressBookRequest
import com.tortetec.consigner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Session
import testsupport.idleUntil
import testsupport.viewsOf
import testsupport.visibleTexts

/** J16: the address book lists the saved addresses; add, edit and delete reach the backend. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    @org.junit.Before
    fun device() = testsupport.Session.deviceId()

    @Test
    fun addEditAndDeleteAnAddress() {
        Session.signIn("9811100061")
        val screen = Robolectric.buildActivity(ActivityAddressBook::class.java).setup().get()
        val vm = screen.viewModel
        idleUntil("empty list loaded") { vm.observeLoadingAddressData.value != null }
        fun shown(text: String) = viewsOf<RecyclerView>(screen.window.decorView).any { rv ->
            (0 until rv.childCount).any { i -> visibleTexts(rv.getChildAt(i)).any { it.contains(text) } }
        }

        // what the add screen sends, then the list reloads on its OK result
        val request = AddressBookRequest(buildingName = "Plot 12", addressType = "LOADING", addressLineOne = "Okhla Phase 2",
            city = "New Delhi", state = "Delhi", pincode = "110020")
        vm.createAddressData(request, null)
        idleUntil("address created") { vm.observeCreateAddressData.value?.data?.id != null }
        vm.getLoadingAddressData()
        idleUntil("new address listed") { shown("Plot 12") }

        val id = vm.observeCreateAddressData.value!!.data!!.id
        vm.createAddressData(request.copy(buildingName = "Plot 14"), id)
        idleUntil("address updated") { vm.observeUpdateAddressData.value?.data?.buildingName == "Plot 14" }
        vm.getLoadingAddressData()
        idleUntil("edited address listed") { shown("Plot 14") }

        val row = viewsOf<RecyclerView>(screen.window.decorView).first { it.childCount > 0 }.getChildAt(0)
        row.findViewById<View>(R.id.tvDelete)!!.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnYesDelete)!!.performClick()
        idleUntil("address deleted") { vm.observeLoadingAddressData.value?.data?.addressList?.isEmpty() == true }
        assertEquals(false, shown("Plot 14"))
    }
}
