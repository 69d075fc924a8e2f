/*
 * Shows the device's contacts in a list and filters them as the user types in a search field. On
 * view creation it checks READ_CONTACTS: if it is granted, loadContacts fills `list` on an RxJava
 * io thread, then on the main thread setupRecyclerView builds the adapter and attaches the search
 * watcher. If it is not granted, the fragment shows a rationale or requests the permission, and
 * onRequestPermissionsResult either loads the contacts or shows a toast and may offer a dialog
 * that opens app settings. `list` and `contactListAdapter` must be set, in that order, before any
 * filtering runs.
 */
package referral3

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.contact.ContactListAdapter
import databinding.ReferralSearchContactFragmentBinding as ReferralSearchContactBinding
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import contact.ContactBean
import app.util.CommonUtils.HELPERS as AppHelpers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.databinding3.PermissionDialogBinding
import io.reactivex.schedulers.Schedulers
import app.toast.CustomToast as ToastHelper
import app.toast.ToastType
import java.util.Locale

class ReferralContactFragment : Fragment() {
    /**
     * Full, unfiltered contact list: filterContacts searches it and an empty search restores it.
     * Being lateinit, reading it before fetchContacts has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: ArrayList<ContactBean>
    /**
     * Created only in setupRecyclerView, which adds the search watcher after this is assigned, so
     * the watcher never sees it uninitialized.
     */
    private lateinit var contactListAdapter: ContactListAdapter
    private lateinit var mBinding: ReferralSearchContactBinding
    private lateinit var lmContactList: LinearLayoutManager

    /**
     * Both buttons have null listeners, so OK and Cancel only close the dialog; closing it by any
     * route triggers the permission request below.
     */
    private fun showPermissionRationale() {
        val alertDialog = AlertDialog.Builder(
            context,
            android.R.style.Theme_Material_Dialog
        )
        alertDialog.setTitle("Read Contacts permission")
        alertDialog.setPositiveButton(android.R.string.ok, null)
        alertDialog.setNegativeButton(android.R.string.cancel, null)
        alertDialog.setMessage("Please enable access to contacts.")
        // Ask for the permission again once the rationale is closed
        alertDialog.setOnDismissListener {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSIONS_REQUEST_READ_CONTACTS
            )
        }
        alertDialog.show()
    }

    /**
     * fromCallable runs fetchContacts on the io scheduler and delivers completion on the main
     * thread, where the RecyclerView can be touched safely.
     */
    private fun loadContacts() {
        val observable = Observable.fromCallable { fetchContacts() }
        val single = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // doOnError only logs the wrapped exception. The empty error consumer in subscribe keeps
        // RxJava from raising OnErrorNotImplementedException, so a failed load leaves the list
        // unset and the view empty.
        single
            .doOnError { e ->
                AppHelpers.logException(
                    Exception(
                        e.message,
                        e.cause
                    )
                )
            } // Handle error
            .subscribe({ _ ->
                setupRecyclerView()
            }, { _ -> }) // Handle successful loading
    }

    /**
     * Runs on the io thread. The main thread reads `list` only in the success callback, which
     * observeOn schedules after this assignment.
     */
    private fun fetchContacts() {
        list = AppUtils.loadPhoneContacts()
    }

    /**
     * A detached fragment has a null context, so this returns false instead of throwing.
     */
    private fun hasContactsPermission(): Boolean {
        return context != null && ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Called after a denial. The settings dialog appears only when the system would not show a
     * rationale; otherwise nothing more happens until the user taps the search field again.
     */
    private fun handlePermissionDenied() {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            showPermissionDialog()
        }
    }

    /**
     * Hides the list and shows a non-cancelable dialog. OK opens this app's settings page, pops
     * the back stack and closes the dialog, while Cancel only closes it. When activity is null,
     * the binding is still inflated but no dialog exists to show it.
     */
    private fun showPermissionDialog() {
        mBinding.rvContactList.visibility = View.GONE
        val mDialog = if (activity == null) null else Dialog(
            activity!!
        )


        val mDialogBinding: PermissionDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.webase_permission_alert_dialog, null, false
        )
        mDialog?.setContentView(mDialogBinding.getRoot())
        mDialog?.setCancelable(false)
        mDialogBinding.okButton.setSafeOnClickListener {
            // Stops early if the fragment was detached while the dialog was open.
            val fragmentActivity = activity ?: return@setSafeOnClickListener
            val pkg =
                AppContextHolder.instance.applicationContext?.packageName
            AppHelpers.openAppSettings(
                fragmentActivity,
                pkg
            )
            if (activity != null) {
                activity!!.supportFragmentManager?.popBackStack()
            }
            mDialog?.dismiss()
        }
        mDialogBinding.cancelButton.setSafeOnClickListener { if (mDialog != null) mDialog.dismiss() }
        // A transparent window background lets only the inflated layout's own drawing show.
        mDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.show()
    }

    /**
     * Text that AppUtils.isDigitsOnly accepts is matched as a substring of phone numbers, so "98"
     * matches "0987654". Any other text is matched case-insensitively against names, so "ann"
     * matches "Joanna". Contacts with a null field are skipped, and `list` itself is never
     * changed.
     */
    private fun filterContacts(text: String) {
        //new array list that will hold the filtered data
        val filterdNames = java.util.ArrayList<ContactBean>()

        var digitsOnly = AppUtils.isDigitsOnly(text)
        if (digitsOnly) {
            for (s in list) {
                if (s.phoneNumber != null) {
                    if (s.phoneNumber!!.contains(text)) {
                        filterdNames.add(s)
                    }
                }
            }
        } else {
            //looping through existing elements
            for (s in list) {
                //if the existing elements contains the search input
                if (s.name != null) {
                    if (s.name!!.lowercase(Locale.getDefault()).contains(text
                            .lowercase(Locale.getDefault()))
                    ) {
                        //adding the element to filtered list
                        filterdNames.add(s)
                    }
                }
            }
        }

        //calling a method of the adapter class and passing the filtered list
        contactListAdapter.updateContacts(filterdNames)
    }

    private fun onPermissionGranted() {
        loadContacts()
    }

    /**
     * Only afterTextChanged acts: empty or null text hands the adapter the full list, and any
     * other text filters it.
     */
    private fun addSearchTextWatcher() {
        mBinding.edtSearchContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                index2: Int,
                index3: Int,
                index4: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                index1: Int,
                index2: Int,
                index3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.toString().length != 0) {
                    filterContacts(editable.toString())
                } else {
                    contactListAdapter.updateContacts(list)
                }
            }
        })
    }

    /**
     * The adapter receives `list` before it is attached, and the watcher is added last, so typing
     * can only reach an adapter that already exists.
     */
    private fun setupRecyclerView() {
        lmContactList = LinearLayoutManager(context)
        mBinding.rvContactList.layoutManager = lmContactList
        contactListAdapter = ContactListAdapter(context)
        contactListAdapter.updateContacts(list)
        mBinding.rvContactList.adapter = contactListAdapter
        addSearchTextWatcher()
    }

    fun checkContactsPermission() {
        val hasContactsPermission = hasContactsPermission()
        if (hasContactsPermission) {
            onPermissionGranted()
        } else {
            // The rationale dialog is shown only when the system asks for it; otherwise the
            // permission is requested directly. Dismissing the dialog requests the permission.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                showPermissionRationale()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_READ_CONTACTS
                )
            }
        }
    }

    /**
     * The binding is inflated before the permission flow starts, because showPermissionDialog
     * reads mBinding.rvContactList.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.referral_search_contact_fragment, container, false
        )

        // Check if the permission is granted
        if (hasContactsPermission()) {
            loadContacts()
        } else {
            checkContactsPermission()
        }

        // Handle click on the search input field
        mBinding.edtSearchContact.setSafeOnClickListener {
            if (hasContactsPermission()) {
                loadContacts()
            } else {
                checkContactsPermission()
            }
        }

        return mBinding.root
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Check if the permission is granted
            val isReadContactsPermissionGranted = grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (isReadContactsPermissionGranted) {
                onPermissionGranted()
            } else {
                ToastHelper.show(
                    context as Activity?,
                    resources.getString(R.string.permission_denied),
                    ToastType.getDefault()
                )
                handlePermissionDenied()
            }
        }
        // The super call runs for every request code, including ones this fragment does not
        // handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Request code passed to requestPermissions and compared in onRequestPermissionsResult to
         * recognise the contacts request.
         */
        private val PERMISSIONS_REQUEST_READ_CONTACTS by lazy { 101 }
    }
}
