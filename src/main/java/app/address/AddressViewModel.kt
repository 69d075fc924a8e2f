/*
 * Bridges place selection, address submission and route lookups of the address entry screens onto
 * the inherited places view model. Picked places become a place search, a single-place fetch or a
 * route fetch, and their results come back through the inherited LiveData getters, which are
 * re-exposed here under screen-oriented names. Address validation requests go to a separate
 * repository whose results are read from addressEntryStatus. An invalid address sequence is
 * reported with a blocking dialog.
 */
package app.address

import app.multiaddress.AddressEntryDataSource
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import analytics.keys.Resource
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding2.DialogInvalidAddressBinding
import app.paymentdata.PaymentRepository
import app.places.viewmodel.PlacesViewModel
import app.remote.config.PlacesList
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import quote.AddressValidationRequest
import strings.StringProvider
import uikit.StatusViewHelper.toSpanned

class AddressViewModel : PlacesViewModel() {
    var itemPosition: Int? = null
    var addressesList: ArrayList<Places>? = null

    /**
     * Returns false without searching when the place, its placeId or the id itself is empty,
     * because the elvis returns early on any null along the chain; otherwise it starts
     * searchAddress with the id.
     */
    fun applyPlace(place: Places?): Boolean {
        if (place?.placeId?.isEmpty() ?: return false) return false
        searchAddress(place?.placeId ?: "")
        return true
    }

    /**
     * The request depends on which ids are present: both give a route fetch from the first to the
     * second, only the first gives fetchPlaceById(id, true), and only the second gives
     * fetchPlaceById(id, false); neither gives false and no request. Unlike applyPlace, empty ids
     * are not filtered out here.
     */
    fun applyPlacePair(place1: Places?, place2: Places?): Boolean {
        if (place1?.placeId == null && place2?.placeId == null) return false
        if (place1?.placeId != null && place2?.placeId != null)
            fetchRoute(place1?.placeId ?: "", place2?.placeId ?: "")
        else if (place1?.placeId != null)
            fetchPlaceById(place1?.placeId ?: "", true)
        else
            fetchPlaceById(place2?.placeId ?: "", false)
        return true
    }

    val fragmentObserver = MutableLiveData<Fragment>()

    /** The next screen of the address entry flow, as AddressEntryFragment names it. */
    fun getNextFragment(): MutableLiveData<Fragment> = fragmentObserver

    /** Start (loading) and end (consignee) suggestions of fetchStartPlaces / fetchEndPlaces. */
    fun getSuggestionsLiveData(): LiveData<Resource<PlacesList>> = getPlaceResult()
    fun getEndSuggestionsLiveData(): LiveData<Resource<PlacesList>> = getPlaceDetails()

    /** The place picked from the suggestions, resolved with its location. */
    fun getPlaceLiveData(): LiveData<Resource<Places>> = getPlacesList()

    /**
     * This view model owns the repository; submitAddressRequest feeds this one instance and
     * addressEntryStatus reads its getResults().
     */
    private val mAddressEntryRepo = PaymentRepository(AddressEntryDataSource())
    val addressEntryStatus: LiveData<Resource<Any>>
        get() = mAddressEntryRepo.getResults()

    val locationResults: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = getRepository().routeBounds

    internal fun submitAddressRequest(request: AddressValidationRequest) {
        mAddressEntryRepo.submitRequest(request)
    }

    fun showInvalidAddressDialog(context: Context) {
        val dialog = Dialog(context)
        val mDialogBinding = DialogInvalidAddressBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(mDialogBinding.root)
        // The dialog is not cancelable, so back presses or outside touches cannot close it; only
        // the action button's dismiss does.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialogBinding.titleText.text = StringProvider.getString(R.string.qu_invalid_address_sequence)
            .toSpanned()
        mDialogBinding.messageText.text = StringProvider.getString(R.string.dc_last_location_dialog)
            .toSpanned()
        mDialogBinding.actionButton.text = "I understand".toSpanned()
        mDialogBinding.actionButton.setSafeOnClickListener { dialog.dismiss() }
        dialog.show()
    }


}
