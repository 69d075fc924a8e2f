/*
 * Shows an editable list of points of contact, capped at three, inside a vertical layout. Tapping
 * the title logs an event by address type and appends an empty row. The adapter reports row
 * actions back through onItemChanged. A delete action asks for confirmation in a dialog before
 * removing the row. An open-contact action remembers the row, asks for contacts permission and,
 * once it is granted, asks the listener to pick a contact. The host then passes the picked Uri to
 * onContactPicked, which writes the name and number into the remembered row. setPocList must run
 * first, since it stores the listener and activity that the later steps rely on.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import address.book.PointOfContactAdapter
import app.query.EventTracker
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.AddressPoc
import app.databinding2.AlertDialogDeleteBinding
import app.databinding2.PocAddNewAddressBinding
import app.permissions.askPermissions
import uikit.StatusViewHelper

class ViewAddPOCList(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
    ItemCallback<AddressPoc?> {

    /**
     * Action codes compared against the action value the adapter passes to onItemChanged: 1 opens
     * the contact picker and 0 deletes a row.
     */
    private val ACTION_OPEN_CONTACT = 1
    private var ACTION_DELETE_POC = 0
    private val mBinding by lazy {
        PocAddNewAddressBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val addPosAdapter: PointOfContactAdapter = PointOfContactAdapter(ArrayList(), this)
    private var mListener: PocListener? = null
    private var mAddressType : String? = null
    private var mDemandId : Long? = null
    private var mActivity: AppCompatActivity? = null
    /**
     * Row waiting for a picked contact, set on each open-contact action; -1
     * (RecyclerView.NO_POSITION) means no row.
     */
    private var mContactPosition = -1

    fun getPOC(): ArrayList<AddressPoc>? {
        @Suppress("UNCHECKED_CAST")
        return addPosAdapter.getItems() as ArrayList<AddressPoc>
    }

    init {
        init()
    }
    fun isPocFilled() :Boolean{
        return addPosAdapter.validateItems()
    }
    fun onContactPicked(uri: Uri) {
        readContact(uri)
    }
    /**
     * Codes other than the two action constants are ignored.
     */
    override fun onItemChanged(reason: AddressPoc?, position: Int, action: Int) {
        if (action == ACTION_DELETE_POC) {
            context?.let { showDeleteDialog(it, position,) }
        }else if (action == ACTION_OPEN_CONTACT) {
            mContactPosition = position
            requestContactPermission()
        }
    }
    fun setPocList(
        pocList: ArrayList<AddressPoc?>?,
        pocListener: PocListener,
        openPocPopUp: Boolean = false,
        mActivity: AppCompatActivity?,
        addressType: String? = null,
        mDemandId: Long? = null
    ) {
        this.mListener = pocListener
        this.mActivity = mActivity
        this.mAddressType = addressType
        this.mDemandId = mDemandId
        // A null or empty list still starts the user with one empty row through addPoc. The
        // listener is assigned above, so addPoc can already notify it.
        if (pocList != null && pocList.size > 0) {
            addPosAdapter.addItems(pocList)
        } else {
            addPoc()
        }
    }

    private fun init() {
        orientation = VERTICAL
        addView(mBinding.root)
        setupViews()
    }

    private fun addPoc() {
        // The limit counts every row, filled or empty. With three rows, a tap only shows the
        // message and adds nothing.
        if (addPosAdapter.itemCount < 3) {
            addPosAdapter.addEmptyItem()
            mListener?.onAddStateChanged(true)
        } else {
            mListener?.showMessage("Maximum 3 POC allowed", true)
        }
    }
    private fun showDeleteDialog(context: Context, position: Int) {
        val dialog = Dialog(context,)
        val mDialogBinding = AlertDialogDeleteBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(mDialogBinding.root)
        // Not cancelable, so only the two buttons close the dialog. The position is the one
        // captured when the delete action was reported.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        mDialogBinding.btnNoCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        mDialogBinding.btnYesDelete.setSafeOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                addPosAdapter.removeItem(position)
            }
            dialog.dismiss()
        }
    }

    private fun readContact(uri: Uri) {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )

        // Without a stored activity the cursor is null and nothing is read.
        val cursor = mActivity?.contentResolver?.query(uri, projection, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Returning here still runs the finally block, so the cursor is closed.
                if (mContactPosition == RecyclerView.NO_POSITION) return
                // Strip whitespace and keep at most 10 characters of the number
                addPosAdapter.replaceItem(
                    mContactPosition,
                    AddressPoc(name = name, number = number.replace("\\s".toRegex(), "").take(10))
                )
            }
        } finally {
            cursor?.close()
        }

    }

    private fun setupViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = addPosAdapter
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.titleText.setSafeOnClickListener {
            trackDemandAction()
            addPoc()
        }
    }

    private fun trackDemandAction() {
        // Other or null address types log nothing.
        when (mAddressType) {
            "LOADING" -> {
                EventTracker.trackLoadingAddPoc(mDemandId.toString())
            }
            "CONSIGNEE" -> {
                EventTracker.trackUnloadingAddPoc(mDemandId.toString())
            }
        }
    }

    interface PocListener {
        fun onRequestPoc(demandId: Long?, addressType : String?)
        fun onAddStateChanged(addItem: Boolean)
        fun showMessage(message: String, isDialog: Boolean)

    }

    private fun requestContactPermission() {
        mActivity?.let {
            // A denial and a permanent denial lead to the same settings dialog. The rationale
            // callback simply requests the permission again.
            askPermissions(it, android.Manifest.permission.READ_CONTACTS) {
                onGranted {
                    mListener?.onRequestPoc(mDemandId,mAddressType)
                }

                onDenied {
                    showPermissionRationale()
                }
                onRationale { request ->
                    request.request()
                }

                onPermanentlyDenied {
                    showPermissionRationale()
                }
            }
        }
    }


    /**
     * Confirming opens the app settings page; cancelling does nothing.
     */
    private fun showPermissionRationale() {
        mActivity?.let { it1 ->
            StatusViewHelper.showPermissionDialog(
                it1,
                it1.getString(com.tortetec.westyle.R.string.permission_contact),
                it1.getString(com.tortetec.westyle.R.string.permission_setting),
                it1.getString(com.tortetec.westyle.R.string.permission_contact_desc),
                onConfirm = {
                    StatusViewHelper.openAppSettings(it1)
                }, onCancel = {})
        }
    }
}
