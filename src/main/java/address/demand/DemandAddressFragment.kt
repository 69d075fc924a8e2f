/*
 * Collects a single address (building name, address line, pincode, state, city and contacts) and
 * submits it through the view model as a new or edited entry. State and city are autocomplete
 * fields. Typing more than two characters starts a suggestion lookup, and picking a suggestion
 * sets the view model's isStateSelected or isCitySelected flag. The state's place id is what lets
 * the city lookup run. A second path asks for location permission, checks device location
 * settings, opens the location picker, and fills and locks the fields from the first returned
 * place. Any edit to state or city clears the selected flags again, so setText calls, watcher
 * order and onResume all interact with those shared flags. Save validates every field, builds an
 * AddressBookRequest, and the observers set up in initView finish the host activity on success.
 */
package address.demand

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.address3.AddressBookRequest
import app.address3.StateAndCityResponse
import app.addressbook.AddressBookVM
import app.base3.BaseBindingFragment
import app.databinding2.FragmentDemandAddressBinding
import app.galratro.GalraTro
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.permissions.askPermissions
import app.permissions.onRequestPermissionsResult as handlePermissionResult
import analytics.keys.AppConstants
import analytics.keys.Resource
import base.BaseActivity
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import app.util.CommonUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.tortetec.webase.AppUtils
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.ui.view.ViewAddPOCList
import com.tortetec.wequote.ui.activity.LocationPickerActivity
import app.databinding3.PermissionDialogBinding
import com.tortetec.consigner.BR
import keys.SharedKeys
import util.AddressUtils

/**
 * Implements the POC list callbacks, so the contact list view can ask this fragment to open the
 * contact picker or to scroll the form.
 */
class DemandAddressFragment :
    BaseBindingFragment<FragmentDemandAddressBinding, AddressBookVM>(), ViewAddPOCList.PocListener {


    /**
     * Receives the contact picker result. Only RESULT_OK with a non-null uri is handed to the POC
     * list view; a cancelled pick or one with no uri changes nothing.
     */
    private var contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    binding.pocList.onContactPicked(uri)
                }
            }
        }

    companion object {
        /**
         * Arguments are an empty Bundle. The form's data comes from the view model injected in
         * prepare, not from arguments.
         */
        fun newInstance(): DemandAddressFragment {
            return DemandAddressFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Lookup type keys for getStateAndCity. The state lookup sends ADDRESS_TYPE_STATE with an
         * empty parent id, and the district lookup sends ADDRESS_TYPE_DISTRICT with the selected
         * state's place id.
         */
        val ADDRESS_TYPE_STATE: String by lazy { "ADDRESS_TYPE_STATE" }
        val ADDRESS_TYPE_DISTRICT: String by lazy { "ADDRESS_TYPE_DISTRICT" }

    }

    override fun getVariableId(): Int = BR.viewModel
    /**
     * Builds the activity component and injects this fragment. The activity view models are null
     * when the host is not a BaseActivity. This must run before initView or initData touch
     * viewModel.
     */
    override fun prepare() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(activity?.applicationContext?.let {
                ApplicationComponentAccess.getApplicationComponent(it)
            })
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun provideLayoutId(): Int = R.layout.fragment_demand_address
    override fun initView() {
        viewModel.observeStateData.observe(this) { resource ->
            handleStateSuggestions(resource)
        }
        viewModel.observeCityData.observe(this) { resource ->
            handleCitySuggestions(resource)
        }
        // Create and update results are handled the same way. Success hides the loader, sets
        // RESULT_OK and finishes the host activity; any other status hides the loader and shows
        // the message, or an empty string when there is none.
        viewModel.observeCreateAddressData.observe(this) {
            if (it?.status == Resource.Status2.SUCCESS) {
                hideLoader()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                hideLoader()
                showProgressMessage(it?.message ?: "")
            }
        }

        viewModel.observeUpdateAddressData.observe(this) {
            if (it?.status == Resource.Status2.SUCCESS) {
                hideLoader()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                hideLoader()
                showProgressMessage(it?.message ?: "")
            }
        }
    }

    /**
     * setupViews fills the text fields before setupTextWatchers attaches the watchers. That way
     * the initial fill neither clears the selected flags nor starts suggestion lookups.
     */
    override fun initData(view: View) {
        setupViews()
        setupStickyButton()
        setupTextWatchers()
    }

    /**
     * Collects suggestion names, skipping entries whose name is null. The dropdown is shown on
     * actvCity, which holds the state text, only while the fragment is attached and no state is
     * selected yet. A failed lookup shows its message instead.
     */
    private fun handleStateSuggestions(resource: Resource<StateAndCityResponse>?) {
        if (resource?.status == Resource.Status2.SUCCESS) {
            val suggestions = arrayListOf<String>()
            resource.data?.suggestions?.let { list ->
                list.forEach { it.name?.let { name -> suggestions.add(name) } }
            }

            if (activity != null && isAdded && !viewModel.isStateSelected) {
                context?.let { ctx ->
                    val adapter = ArrayAdapter(
                        ctx,
                        R.layout.item_auto_complete_tv,
                        R.id.tvItem,
                        suggestions
                    )
                    binding.actvCity.setAdapter(adapter)
                    binding.actvCity.showDropDown()
                }
            }

            // The click listener is replaced on every successful response, so position indexes
            // into this response's suggestions. With 3 suggestions, positions 0 to 2 pass the
            // check. When the list is null its size counts as 1, so only position 0 passes.
            binding.actvCity.setOnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position)?.let { selectedItem ->
                    val suggestionList = resource.data?.suggestions
                    val listSize = suggestionList?.size ?: 1
                    if ((listSize - 1) >= position) {
                        // Stores the chosen state's name and place id. The city watcher refuses to
                        // query districts until both isStateSelected and stateId are set.
                        viewModel.state = selectedItem.toString()
                        viewModel.stateId = suggestionList?.get(position)?.placeId
                        viewModel.isStateSelected = true
                        binding.actvCity.setBackgroundResource(AppUtils.
                            getBackgroundRes(true))
                        binding.tvPinError.visibility = View.GONE
                        binding.actvCity.dismissDropDown()
                        CommonUtils.hideKeyboardFromFocus(activity)
                    }
                }
            }
        } else {
            showProgressMessage(resource?.message ?: "")
        }
    }

    /**
     * Works like the state handler but drives actvPocEmail, which holds the city text. The
     * dropdown is gated only by isCitySelected, not by whether the fragment is added.
     */
    private fun handleCitySuggestions(resource: Resource<StateAndCityResponse>?) {
        if (resource?.status == Resource.Status2.SUCCESS) {
            val suggestions = arrayListOf<String>()
            resource.data?.suggestions?.let { list ->
                list.forEach { it.name?.let { name -> suggestions.add(name) } }
            }

            context?.let { ctx ->
                if (!viewModel.isCitySelected) {
                    val adapter = ArrayAdapter(
                        ctx,
                        R.layout.item_auto_complete_tv,
                        R.id.tvItem,
                        suggestions
                    )
                    binding.actvPocEmail.setAdapter(adapter)
                    binding.actvPocEmail.showDropDown()
                }
            }

            binding.actvPocEmail.setOnItemClickListener { parent, _, position, _ ->
                parent.getItemAtPosition(position)?.let { selectedItem ->
                    viewModel.city = selectedItem.toString()
                    viewModel.isCitySelected = true
                    binding.actvPocEmail.setBackgroundResource(AppUtils.
                        getBackgroundRes(true))
                    binding.tvEmailError.visibility = View.GONE
                    binding.actvCity.dismissDropDown()
                    // getOrNull makes an out-of-range position give a null location instead of
                    // throwing. Save uses this cityLoc as the fallback location for non-LOADING
                    // addresses.
                    val citySuggestionList: LocationDto? =
                        resource.data?.suggestions?.getOrNull(position)?.location
                    viewModel.cityLoc = citySuggestionList
                    CommonUtils.hideKeyboardFromFocus(activity)
                }
            }
        } else {
            showProgressMessage(resource?.message ?: "")
        }
    }




    /**
     * Once permission is granted, the picker opens directly if a location provider is on;
     * otherwise the settings check runs first. A rationale request is re-asked at once, while a
     * denial or permanent denial shows the settings dialog.
     */
    private fun requestLocationPermissions() {
        activity?.askPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            onGranted {
                when {
                    isLocationServicesEnabled() -> launchLocationPicker()
                    else -> requestLocationSettings()
                }
            }
            onDenied { showPermissionDialog() }
            onShowRationale { it.request() }
            onPermanentlyDenied { showPermissionDialog() }
        }
    }


    /**
     * Returns true when either the GPS or the network provider is enabled, so coarse network
     * location alone is enough to skip the settings check.
     */
    private fun isLocationServicesEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * This request (high accuracy, 30 s interval, 5 s fastest) is built only to check the device
     * settings; no updates are requested here. The picker opens on success only when the returned
     * states report location present.
     */
    private fun requestLocationSettings() {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000
            fastestInterval = 5000
        }.also { locationRequest ->
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            activity?.let { LocationServices.getSettingsClient(it).checkLocationSettings(builder.build()) }
                ?.run {
                    addOnSuccessListener { response ->
                        response.locationSettingsStates?.let { states ->
                            if (states.isLocationPresent) launchLocationPicker()
                        }
                    }
                    addOnFailureListener { exception ->
                        handleLocationSettingsFailure(exception)
                    }
                }
        }
    }

    /**
     * Only a ResolvableApiException gets the system resolution dialog, started on the host
     * activity with the requestCheckSettings code. Other failures are not acted on, and a
     * SendIntentException is only logged.
     */
    private fun handleLocationSettingsFailure(exception: Exception) {
        (exception as? ResolvableApiException)?.let {
            try {
                activity?.let { act ->
                    it.startResolutionForResult(act, AppConstants.READER.requestCheckSettings)
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                AppUtils.logException(sendEx)
            }
        }
    }

    private fun launchLocationPicker() {
        // The flag tells onResume that the fragment is returning from the picker, so it can
        // restore the selected flags after the fields are refilled.
        viewModel.onChangeClicked = true
        val intent = Intent(activity, LocationPickerActivity::class.java).apply {
            putExtra(AppConstants.READER.latitude, viewModel.locationDto?.latitude)
            putExtra(AppConstants.READER.longitude, viewModel.locationDto?.longitude)
            putExtra(AppConstants.READER.origin, viewModel.locationCompleteAddress)
            // The cast makes putExtra pick its Parcelable overload for the flow type.
            putExtra(AppConstants.READER.userFlowType, UserFlowType.CONFIRM_DEMAND_V3 as? Parcelable)
        }
        resultLauncher.launch(intent)
    }

    /**
     * Acts only on RESULT_OK with extras and a non-empty places list. Only the first place is
     * used, and an empty list changes nothing.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.extras != null) {
            result.data?.extras
                ?.getParcelableArrayList<Places>(SharedKeys.PLACES.key())
                ?.takeIf { it.isNotEmpty() }
                ?.let { fillFromPlaces(it[0]) }
        }
    }

    /**
     * Copies the picked place into the view model and blanks building name and address line, since
     * those belong to the previous address. A null place sets every copied field to null.
     */
    private fun fillFromPlaces(place: Places?) {
        viewModel.locationDto = place?.location
        viewModel.locationCompleteAddress = place?.address
        viewModel.locationName = place?.name
        viewModel.pinCode = place?.pinCode
        viewModel.featureName = place?.featureName
        viewModel.city = place?.city
        viewModel.state = place?.state
        viewModel.buildingName = ""
        viewModel.addressLineOne = ""

        // lockAddressFields marks state and city selected before bindAddressText refills the
        // fields. The state and city watchers then clear those flags again, and onResume sets them
        // back.
        lockAddressFields(place?.state, place?.city)
        updateLoadingHeader()
        bindAddressText()
    }

    // State and city taken from a picked place can no longer be edited
    private fun lockAddressFields(state: String?, city: String?) {
        // Locking needs both values to be non-empty; otherwise the fields keep their current
        // enabled state. Nothing in this class sets them enabled again.
        if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(city)) {
            binding.actvCity.isEnabled = false
            binding.actvPocEmail.isEnabled = false

            // After disabling, both fields are given the primary text color, so the locked values
            // are drawn in that color.
            context?.let { ctx ->
                val color = ContextCompat.getColor(ctx, R.color.textColorPrimary)
                binding.actvCity.setTextColor(color)
                binding.actvPocEmail.setTextColor(color)
            }

            viewModel.isStateSelected = true
            viewModel.isCitySelected = true
        }
    }

    private fun setupViews() {
        // When editing, the stored state and city count as already chosen, so validation passes
        // without picking them again from suggestions.
        if (viewModel.isEditFlow) {
            viewModel.isStateSelected = true
            viewModel.isCitySelected = true
        }
        // CONSIGNEE hides rootLayout. LOADING locks state and city and shows the location header,
        // which can be tapped to open the picker. Any other type leaves rootLayout as laid out.
        when (viewModel.addressType) {
            "CONSIGNEE" -> {
                binding.rootLayout.visibility = View.GONE
            }

            "LOADING" -> {
                lockAddressFields(viewModel.state, viewModel.city)
                binding.rootLayout.visibility = View.VISIBLE
                binding.tvPhoneError.visibility = View.VISIBLE
                binding.tvAddressLabel.text = AddressUtils.orDefaultLocation(viewModel.featureName)
                binding.tvRoleLabel.text = AddressUtils.defaultIfEmpty(viewModel.locationCompleteAddress,viewModel.addressLineOne)
            }
        }

        bindAddressText()
        // Hands the stored contacts, this fragment as listener, the host activity and the address
        // type to the POC list view, which owns the contact rows from then on.
        binding.pocList.setPocList(viewModel.addressPocs as ArrayList<AddressPoc?>?, this,
            false,
            activity as? AppCompatActivity,
            (viewModel.addressType), null)
        binding.rootLayout?.let {
            with(GalraTro) { it.applyStyledDrawable() }
        }
    }

    /**
     * The same header fill as the LOADING branch of setupViews, rerun after a pick so the labels
     * show the new place.
     */
    private fun updateLoadingHeader() {
        binding.tvPhoneError.visibility = View.VISIBLE
        binding.tvAddressLabel.text = AddressUtils.orDefaultLocation(viewModel.featureName)
        binding.tvRoleLabel.text = AddressUtils.defaultIfEmpty(viewModel.locationCompleteAddress,viewModel.addressLineOne)
    }

    /**
     * Maps view model fields onto views: etPocPhone gets building name, etPocName gets address
     * line one, etAddress gets pincode, actvCity gets state and actvPocEmail gets city.
     */
    private fun bindAddressText() {
        binding.etPocPhone.setText(viewModel.buildingName)
        binding.etPocName.setText(viewModel.addressLineOne)
        binding.etAddress.setText(viewModel.pinCode)
        // State is set before city on purpose. The state watcher clears actvPocEmail, so setting
        // city afterwards keeps the city text; the reverse order would leave it empty.
        binding.actvCity.setText(viewModel.state)
        binding.actvPocEmail.setText(viewModel.city)
    }

    override fun onResume() {
        super.onResume()
        // Returning from the location picker with a locked, non-empty state and city re-marks them
        // as selected, undoing the resets caused by the text watchers when the fields were refilled.
        if (viewModel.onChangeClicked) {
            if (!binding.actvCity.isEnabled && !TextUtils.isEmpty(viewModel.state) && !TextUtils.isEmpty(viewModel.city)) {
                viewModel.isStateSelected = true
                viewModel.isCitySelected = true
            }
            // Clearing the flag means later resumes, such as returning from the contact picker,
            // leave the selected flags as the watchers set them.
            viewModel.onChangeClicked = false
        }
    }

    /**
     * Turns contacts into request maps with the keys name, number and addressPocId. Contacts
     * missing a name or a number are dropped; for example, 3 contacts where one has no number give
     * 2 maps. A null list gives an empty list.
     */
    private fun buildPocMaps(pocs: ArrayList<AddressPoc>?):
            ArrayList<HashMap<String,Any?>>{
        val list = arrayListOf<HashMap<String, Any?>>()
        pocs?.let {
            for (i in 0 until it.size) {
                val poc: AddressPoc? = it[i]
                if (!TextUtils.isEmpty(poc?.name) && !TextUtils.isEmpty(poc?.number)) {
                    val pocMap = hashMapOf<String, Any?>(
                        "name" to poc?.name,
                        "number" to poc?.number,
                        "addressPocId" to poc?.addressPocId
                    )
                    list.add(pocMap)


                }
            }
        }
        return list
    }




    /**
     * Every POC request opens the same contact picker. The picked uri comes back through
     * contactLauncher into the POC list view.
     */
    override fun onRequestPoc(pocId: Long?, pocName: String?) {
        contactLauncher.launch(AppUtils.createContactPickIntent())
    }

    override fun onAddStateChanged(isScroll: Boolean) {
        // Scrolls to the bottom of the form's first child, whatever isScroll holds.
        binding.svPocForm.smoothScrollTo(0, binding.svPocForm.getChildAt(0).height)
    }

    private fun setupTextWatchers() {
        // Each plain field writes its text into the view model on every change and hides its error
        // once the text is filled, so validation reads view model values, not views.
        binding.etPocPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.buildingName = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.etPocPhone, binding.tvNameError)
            }
        })


        binding.etPocName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.addressLineOne = s.toString()
                AddressUtils.hideErrorIfFilled(s, binding.etPocName, binding.tvPocHeader)
            }
        })


        // Any change to the state text, including setText, clears the state selection and cityLoc
        // and empties the city field. Emptying the city field fires the city watcher, which clears
        // the city selection too. A lookup starts only beyond two characters: three typed
        // characters query, two do not.
        binding.actvCity.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.isStateSelected = false
                viewModel.cityLoc = null
                binding.actvPocEmail.setText("")
                if (!TextUtils.isEmpty(s) && s.toString().length > 2) {
                    viewModel.getStateAndCity(ADDRESS_TYPE_STATE, s.toString(), "")
                }
            }
        })


        // Districts are queried only with more than two characters, a selected state and a
        // non-null stateId. Without all three, the edit only clears the city selection and
        // cityLoc.
        binding.actvPocEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.isCitySelected = false
                viewModel.cityLoc = null
                if (!TextUtils.isEmpty(s) && s.toString().length > 2 && viewModel.isStateSelected) {
                    viewModel.stateId?.let {
                        viewModel.getStateAndCity(ADDRESS_TYPE_DISTRICT, s.toString(), it
                        )
                    }
                }
            }
        })

        binding.etAddress.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.pinCode = s.toString()
                AddressUtils.hideErrorIfFilled(
                    s,
                    binding.etAddress,
                    binding.tvCityError
                )
            }
        })
    }

    private fun hasValidPocs(): Boolean {
        // Delegates to the POC list view, which decides whether the contact rows are complete.
        return binding.pocList.isPocFilled()
    }

    /**
     * Hides the checkbox, labels the button as update or save according to the edit flow, and
     * tints it black.
     */
    private fun setupStickyButton() {
        binding.cbSameAsBilling.visibility = View.GONE
        val saveBtn = binding.includedToolbar.btnContactToRefer
        saveBtn.text = getString(
            if (viewModel.isEditFlow)
                R.string.qu_update_address
            else
                R.string.qu_save_address
        )
        saveBtn.background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
        saveBtn.setSafeOnClickListener {
            // The contacts are read back from the list view before validation, so buildPocMaps
            // sees the rows as currently edited.
            viewModel.addressPocs = binding.pocList.getPOC()

            // Loading addresses use the picked location; others fall back to the selected city's location
            val dataButtonClick: LocationDto? = when {
                // A LOADING address sends locationDto even when it is null. For other types, a
                // picked location is preferred and cityLoc from the chosen city suggestion is the
                // fallback.
                viewModel.addressType.equals("LOADING") -> {
                    viewModel.locationDto
                }
                viewModel.locationDto != null -> {
                    viewModel.locationDto
                }
                else -> {
                    viewModel.cityLoc
                }
            }

            // validateFields runs every check, so all failing fields are marked in one tap;
            // nothing is sent unless every check passes.
            if (!validateFields()){
                return@setSafeOnClickListener
            } else {
                val addressBookRequest = AddressBookRequest(
                    buildingName = viewModel.buildingName,
                    addressType = viewModel.addressType.toString(),
                    addressLineOne = viewModel.addressLineOne,
                    city = viewModel.city,
                    state = viewModel.state,
                    pincode = viewModel.pinCode,
                    addressPocs = buildPocMaps(viewModel.addressPocs) as ArrayList<HashMap<String, Any>>,
                    locationDTO = dataButtonClick,

                )
                // The loader shown here is hidden by the create and update observers in initView,
                // whether the request succeeds or fails.
                showLoader()
                // Both flows call createAddressData. The edit flow passes the existing id, and a
                // new address passes null.
                if (viewModel.isEditFlow){
                    viewModel.createAddressData(addressBookRequest, viewModel.id)
                }else {
                    viewModel.createAddressData(addressBookRequest, null)
                }
            }
        }

        // Tapping the location header starts the permission, settings and picker chain.
        binding.tvPhoneError.setSafeOnClickListener { requestLocationPermissions() }
    }


    /**
     * Every check runs and marks its field valid or invalid, so errors fixed since the last tap
     * are cleared. Each failure requests focus, so focus ends on the last failing field in the
     * order pincode, city, state, address line, building name.
     */
    private fun validateFields():Boolean {
        var isValid = true
        if (!hasValidPocs()) isValid = false

        // Only the length is checked: "56001" fails with 5 characters, a null pincode fails
        // because the null length is not 6, and any 6 characters pass.
        if (viewModel.pinCode?.length != 6) {
            binding.tvCityError.visibility = View.VISIBLE
            isValid = false
            binding.etAddress.setBackgroundResource(AppUtils.
                getBackgroundRes(false))
            binding.etAddress.requestFocus()
        } else {
            binding.etAddress.setBackgroundResource(AppUtils.
                getBackgroundRes(true))
            binding.tvCityError.visibility = View.GONE
        }

        if (!viewModel.isCitySelected) {
            isValid = false
            binding.actvPocEmail.setBackgroundResource(AppUtils.
                getBackgroundRes(false))
            binding.actvPocEmail.requestFocus()
            binding.tvEmailError.visibility = View.VISIBLE
        } else {
            binding.actvPocEmail.setBackgroundResource(AppUtils.
                getBackgroundRes(true))
            binding.tvEmailError.visibility = View.GONE
        }


        if (!viewModel.isStateSelected) {
            isValid = false
            binding.actvCity.setBackgroundResource(AppUtils.
                getBackgroundRes(false))
            binding.actvCity.requestFocus()
            binding.tvPinError.visibility = View.VISIBLE
        } else {
            binding.actvCity.setBackgroundResource(AppUtils.
                getBackgroundRes(true))
            binding.tvPinError.visibility = View.GONE
        }

        if (CommonUtils.isBlank(viewModel.addressLineOne)) {
            isValid = false
            binding.etPocName.setBackgroundResource(AppUtils.
                getBackgroundRes(false))
            binding.etPocName.requestFocus()
            binding.tvPocHeader.visibility = View.VISIBLE
        } else {
            binding.etPocName.setBackgroundResource(AppUtils.
                getBackgroundRes(true))
            binding.tvPocHeader.visibility = View.GONE
        }

        if (CommonUtils.isBlank(viewModel.buildingName)) {
            isValid = false
            binding.etPocPhone.setBackgroundResource(AppUtils.
                getBackgroundRes(false))
            binding.etPocPhone.requestFocus()
            binding.tvNameError.visibility = View.VISIBLE
        } else {
            binding.etPocPhone.setBackgroundResource(AppUtils.
                getBackgroundRes(true))
            binding.tvNameError.visibility = View.GONE
        }
        return isValid
    }

    /**
     * Non-dialog messages go to the error display. Dialog messages go to the progress message
     * display, with a generic error string used when the message is null.
     */
    override fun showMessage(message: String, isDialog: Boolean) {
        if (!isDialog) {
            message?.let { showErrorMessage(it) }
        } else {
            showProgressMessage(message ?: AddressUtils.getString2(R.string.com_some_error_occured))
        }
    }



    /**
     * Forwarding to the permission helper is what makes the onGranted and onDenied callbacks in
     * requestLocationPermissions fire.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        activity?.handlePermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds a non-cancellable dialog. OK opens this app's settings page and dismisses, and Cancel
     * only dismisses. The transparent window background lets the layout's own background show.
     * With no activity the dialog is null and nothing is shown.
     */
    private fun showPermissionDialog() {
        val dialog =
            activity?.let { Dialog(it) }
        val mDialogBinding: PermissionDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            com.tortetec.webase.R.layout.webase_permission_alert_dialog,
            null,
            false
        )
        val message =
            java.lang.String.format("You need to give mandatory permissions to get quote.")
        val permissions = "Give permission to access location?"
        mDialogBinding.messageText.text = """$message $permissions"""
        dialog?.setContentView(mDialogBinding.root)
        dialog?.setCancelable(false)
        mDialogBinding.okButton.setSafeOnClickListener {
            activity?.let {
                CommonUtils.openAppSettings(
                    it,
                    AppContextHolder.getInstance().getContext().packageName
                )
                dialog?.dismiss()
            }
        }
        mDialogBinding.cancelButton.setSafeOnClickListener { dialog?.dismiss() }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        dialog?.show()
    }
}
