/*
 * Shared form logic for one demand stop. Subclasses supply the handling of the picked place and
 * the path that opens the picker. bindAddress fills the fields and the POC list, and changeAddress
 * leads through the permission request to the map picker. The picker's result comes back through
 * resultLauncher to onPlaceSelected. validateFields marks every invalid field at once, and the
 * save label depends on whether an existing demand is being edited.
 */
package address.loading

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseFragment
import app.databinding2.FragmentDemandAddressBinding
import app.loadstate.LoadingState
import app.permissions.askPermissions
import com.tortetec.consigner.BR
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.DemandAddressEnum
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.ui.view.ViewAddPOCList
import elvezo.ElveZoVM
import keys.SharedKeys

/**
 * Base of the forms that confirm one stop of a demand (LoadingAddressFragment,
 * UnloadingAddressFragment) on fragment_demand_address: the picked location, building, complete
 * address, pin code, city and points of contact. The map picker's place comes back to
 * onPlaceSelected.
 */
abstract class DemandAddressFragment<VM : ElveZoVM> : BaseFragment<FragmentDemandAddressBinding, VM>(),
    ViewAddPOCList.PocListener {

    /** Whether the screen was opened to edit the stops of a demand (read in setupView). */
    var isEditFlow = false

    /** Opens the map picker; its first returned place goes to onPlaceSelected. */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with a non-empty list reaches onPlaceSelected; a cancel or an
                // empty list does nothing.
                result.data?.getParcelableArrayListExtra<Places>(SharedKeys.placesKey)
                    ?.firstOrNull()?.let { onPlaceSelected(it) }
            }
        }

    override fun provideLayoutId(): Int = R.layout.fragment_demand_address

    override fun getBindingVariable(): Int = BR.viewModel

    /** The place pinned on the map. */
    abstract fun onPlaceSelected(place: Places?)

    /** Opens the map picker at the stop's own location. */
    abstract fun onLocationDenied()

    /**
     * Asks for location before the map picker opens; the picker opens whatever the answer, at the
     * device's location when it may be read and at the stop's otherwise.
     */
    fun requestLocationPermission() {
        activity?.askPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            // A rationale request re-asks straight away instead of showing an explanation. Every
            // other outcome goes to onLocationDenied.
            onGranted { onLocationDenied() }
            onDenied { onLocationDenied() }
            onShowRationale { it.request() }
            onPermanentlyDenied { onLocationDenied() }
        }
    }

    fun changeAddress() = requestLocationPermission()

    /** Fills the form with the stop and its points of contact. */
    fun bindAddress(place: Places?, demandId: Long?, demandAddressEnum: DemandAddressEnum?) {
        populateFields(place)
        // The POC list is copied into a new ArrayList, so the list view gets its own list. A null
        // place falls back to the LOADING state name.
        val pocs: ArrayList<AddressPoc?>? = place?.getPocList()?.let { ArrayList(it) }
        binding.pocList.setPocList(
            pocs, this, false, activity as? AppCompatActivity,
            place?.loadingState() ?: LoadingState.LOADING.name, demandId
        )
    }

    /** Writes the stop's text fields (the watchers copy them back into the place). */
    fun populateFields(place: Places?) {
        // buildingName is used only when building is null, not when it is blank.
        binding.etPocPhone.setText(place?.building ?: place?.buildingName)
        binding.etPocName.setText(place?.completeAddress)
        binding.etAddress.setText(place?.pinCode)
        binding.actvPocEmail.setText(place?.city)
    }

    /**
     * Every required field is checked so that all errors show together: building, complete
     * address, a six-digit pin code, city and the points of contact.
     */
    fun validateFields(place: Places?): Boolean {
        // Each check is written as check && isValid, so checkField runs even after an earlier
        // failure; isValid && check would skip the remaining fields. Because the checks run from
        // city up to building, the last failing one takes focus. For example, with both city and
        // building invalid, focus ends on the building field.
        var isValid = binding.pocList.isPocFilled()
        isValid = checkField(binding.actvPocEmail, binding.tvEmailError, !place?.city.isNullOrBlank()) && isValid
        // Only the length is checked: "56001" fails, "560001" passes, and a null pin code fails.
        isValid = checkField(binding.etAddress, binding.tvCityError, place?.pinCode?.length == 6) && isValid
        isValid = checkField(binding.etPocName, binding.tvPocHeader, !place?.completeAddress.isNullOrBlank()) && isValid
        isValid = checkField(binding.etPocPhone, binding.tvNameError,
            !(place?.building ?: place?.buildingName).isNullOrBlank()) && isValid
        return isValid
    }

    @JvmName("validatePlace")
    fun Places?.validateFields(): Boolean = validateFields(this)

    private fun checkField(field: TextView, error: View, valid: Boolean): Boolean {
        field.setBackgroundResource(AppUtils.getBackgroundRes(valid))
        error.visibility = if (valid) View.GONE else View.VISIBLE
        if (!valid) field.requestFocus()
        return valid
    }

    /** An edit of a demand's stop updates it; otherwise the stop is saved. */
    fun getSaveButtonText(demandAddressEnum: DemandAddressEnum?): String =
        getString(if (demandAddressEnum == DemandAddressEnum.DEMAND_EDIT) R.string.qu_update_address else R.string.qu_save_address)

    @JvmName("saveButtonTextOf")
    fun DemandAddressEnum?.getSaveButtonText(): String = getSaveButtonText(this)

    /**
     * The POC list's requests and add-state changes need nothing from this form; its messages go
     * to the error display.
     */
    override fun onRequestPoc(demandId: Long?, addressType: String?) {}

    override fun onAddStateChanged(addItem: Boolean) {}

    override fun showMessage(message: String, isDialog: Boolean) {
        showErrorMessage(message)
    }
}
