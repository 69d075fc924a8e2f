/*
 * Shows a bottom sheet where the user edits one point-of-contact name and number, either typed or
 * picked from the phone's contacts, and hands the result to a listener. getInstance puts the place
 * and id into the arguments. onCreateView fills the fields from the place's first contact and
 * wires the buttons. Picking a contact runs in this order: ask for READ_CONTACTS, launch the pick
 * intent through resultLauncher, let onActivityResult accept the result, then let readContact copy
 * the contact into the fields. Throughout, etPocPhone holds the name and etPocName holds the
 * number.
 */
package contactpicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.AppBaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.Places
import com.tortetec.westyle.R
import analytics.keys.AppConstants
import app.databinding2.BottomSheetPocEditBinding
import app.permissions.requestPermissions
import app.ui2.BaseBottomSheetFragment
import uikit.StatusViewHelper
import util.AddressUtils

class ContactPickerDialog : BaseBottomSheetFragment() {

    var mListener: PocSelectionListener? = null

    private lateinit var mBinding:BottomSheetPocEditBinding
    companion object {
        /**
         * A null id is stored as 0, so the argument always holds a Long.
         */
        fun getInstance(listener: PocSelectionListener?, places : Places? , id : Long?): ContactPickerDialog {
            val contactPickerDialog = ContactPickerDialog()
            val b = Bundle()
            b.putParcelable(AppConstants.getPlacesData(), places)
            b.putLong(AppConstants.getDemandIdKey(), id ?: 0)
            contactPickerDialog.arguments = b
            // The listener is set on the instance, not in the arguments, so it is lost if the
            // system recreates the fragment, which then closes itself.
            contactPickerDialog.mListener = listener
            return contactPickerDialog
        }
    }

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; launching later only reuses this launcher.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onActivityResult(result)
        }

    private fun readContact(contactData: Uri) {
        // Projects only the display name and number columns of the picked contact URI; the query
        // yields null when there is no activity.
        val cursor: Cursor? = activity?.getContentResolver()?.query(contactData, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
        try {
            // Only the first row is read; an empty cursor leaves both fields unchanged.
            if (cursor != null && cursor.moveToFirst()) {
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                // Clearing focus after setting the name stops the focus listener from re-adding
                // the input filter while the contact is being filled in.
                mBinding.etPocPhone.setText(name)
                mBinding.etPocPhone.clearFocus()
                // strip whitespace and keep at most 10 digits
                mBinding.etPocName.setText(number.replace("\\s".toRegex(), "").take(10))
            }
        } finally {
            // Runs even if reading a column throws, so the cursor is closed on every path.
            cursor?.close()
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The name field gets the AddressUtils filter only once it gains focus, so text
            // written while it is unfocused is not filtered.
            mBinding.etPocPhone.setFilters(arrayOf<InputFilter>(AddressUtils.getFilter()))
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // A cancelled pick or a result with no data URI leaves the fields as they were.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                data.data?.let { readContact(it) }
            }
        }
    }

    private fun showPermissionSettingsDialog() {
        // The first callback opens this app's settings page; the second does nothing, so
        // dismissing only closes the prompt.
        context?.let { StatusViewHelper.showPermissionDialog(it,getString(R.string.permission_contact),getString(R.string.permission_setting),getString(R.string.permission_contact_desc),{
            activity?.let { it1 -> StatusViewHelper.openAppSettings(it1) }
        },{})}
    }



    fun requestContactPermission() {
       // Only an accepted request launches the picker; a denied and a permanently denied request
       // both lead to the settings prompt.
       activity?.let {  it.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS)) {
            onAccepted{
                resultLauncher.launch(AppUtils.createContactPickIntent())
            }
            onDenied { showPermissionSettingsDialog() }
            onRationale {it.request() }
            onForeverDenied { showPermissionSettingsDialog() }
       }  }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding= BottomSheetPocEditBinding.inflate(inflater,container,false)
        val places = arguments?.getParcelable<Places>(AppConstants.getPlacesData())
        arguments?.getLong(AppConstants.getDemandIdKey())

        // Only a non-null place with an empty, non-null contact list skips the prefill, which
        // would otherwise fail on get(0); a null place or null list sets both fields to null.
        val emptyContact = places != null && places.getPocList() != null && places.getPocList()!!.size == 0
        if (!emptyContact) {
            mBinding.etPocPhone.setText(places?.getPocList()?.get(0)?.name)
            mBinding.etPocName.setText(places?.getPocList()?.get(0)?.number)
        }

        // Closes without calling the listener, so edits are dropped.
        mBinding.ivDelete.setSafeOnClickListener { dismissAllowingStateLoss() }

        mBinding.toolbar.btnContactToRefer.setBackgroundColor(Color.BLACK)
        mBinding.toolbar.btnContactToRefer.text =  String.format("Save")
        mBinding.toolbar.btnContactToRefer.setSafeOnClickListener {
            // Checks run in order: a non-empty name first, then a number accepted by
            // isValidIndianMobile; only when both pass is the contact delivered and the sheet
            // dismissed.
            when {
                TextUtils.isEmpty(mBinding.etPocPhone.text) -> {
                    (activity as AppBaseActivity<*, *>).showMessage("Please enter valid POC name.")

                }
                !AppUtils.isValidIndianMobile(mBinding.etPocName.text.toString()) -> {
                    (activity as AppBaseActivity<*, *>).showMessage("Please enter valid POC number.")
                }
                else -> {
                    // With no listener the sheet still dismisses, and the entered contact goes
                    // nowhere.
                    if (mListener != null) mListener!!.onPocSelected(
                        AddressPoc(name = mBinding.etPocPhone.text.toString(), number = mBinding.etPocName.text.toString())
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
        mBinding.ivClose.setSafeOnClickListener {
            // Removes the name filter so the picked contact's name is written in full.
            mBinding.etPocPhone.setFilters(arrayOf<InputFilter>())
            requestContactPermission()
        }
        mBinding.etPocPhone.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view,hasFocus) }

        return mBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null && mListener == null) dismissAllowingStateLoss()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val window = dialog?.window
        // The dialog's window is null-checked because the dialog may not exist yet when state is
        // restored.
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    interface PocSelectionListener {
        fun onPocSelected(poc: AddressPoc)
    }
}
