/*
 * Lets the user choose a start place and an end place through two search fields that share one
 * suggestion list, then passes the pair on according to the price-checking mode. Typing in either
 * field calls that side's fetch on the view model. Two observers refill the same listOfPlaces and
 * adapter, and taps on adapter rows write startLocation or endLocation. The continue button packs
 * both places into places and then launches the price screen, returns the places to the caller, or
 * submits them and waits for addressEntryStatus. Picking the current location passes through a
 * permission and location-settings chain, and the step waiting on a permission is kept in the
 * companion's REQUEST_FOR.
 */
package feature.multiaddress.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.location.LocationRequest
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.justCheckingPrice.ui.activity.ActivityCheckingPrice
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import app.places.PlaceSelectAdapter
import app.address.AddressViewModel
import app.loadstate.LoadingState
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.query.EventTracker
import app.query.InputScreen
import app.query.PointSelectionScreen
import app.databinding2.SearchListBinding
import com.tortetec.consigner.BR
import analytics.keys.AppConstants
import analytics.keys.Resource
import analytics.keys.Resource.Status2 as Status
import app.remote.config.PlacesList
import app.evsania.PlaceMapper
import app.search.SearchDebounce
import app.util.CommonUtils.HELPERS as ActivityUtils
import app.ui4.AlertStyle
import app.ui.ErrorReporter
import util.AddressUtils
import clicks.setSafeOnClickListener
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.di.ApplicationComponentAccess
import multiaddress.MultiAddressEntryFragment as MultiAddressFragment
import base.BaseActivity
import app.keys.AddressKeys
import app.databinding3.WebasePermissionAlertDialogBinding
import java.util.ArrayList

/**
 * The fragment is also the adapter's PlaceSelectListener, so taps on suggestion rows come back
 * through onStartLocationSelected and onEndLocationSelected.
 */
class AddressEntryFragment :
    BaseAddressFragment<SearchListBinding, AddressViewModel>(),
    PlaceSelectAdapter.PlaceSelectListener {

    /**
     * Read from the arguments. When true, a successful submit finishes the activity with the
     * chosen places instead of opening demand creation, and the add-more icon is hidden.
     */
    private var mEdit: Boolean = false
    /**
     * One backing list serves both fields. Each result replaces its contents in place, and the
     * adapter built on this same instance shows the change after notifyDataSetChanged.
     */
    private val listOfPlaces = ArrayList<Places>()
    /**
     * Created on first use around listOfPlaces. Because it keeps that reference, the list must be
     * refilled in place rather than swapped for a new one.
     */
    private val adapter: PlaceSelectAdapter by lazy {
        PlaceSelectAdapter(listOfPlaces, this@AddressEntryFragment)
    }
    /**
     * Main-thread handler that only delays the progress indicators. Both
     * setCurrentLocationTextState and hideSuggestions clear its whole queue before doing anything
     * else.
     */
    private val locationPlaceSearchLoader: Handler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }
    /**
     * Index of the tapped suggestion row for each side, passed to handlePlacesSelection on
     * continue. It stays 0 when the place came from the arguments rather than from a tap.
     */
    private var startPosition = 0
    private var endPosition = 0

    /**
     * Skips the empty-query fetch on the first focus gain, since restoreArguments has already
     * fetched suggestions for one field. Any later focus gain on either field fetches again.
     */
    private var isFirstStart: Boolean = true
    /**
     * startLocation is the start that continue will use. startPlace is the last start row tapped,
     * kept so a permission grant with REQUEST_CODE_START_ADAPTER can run the selection again.
     */
    private var startLocation: Places? = null
    private var startPlace: Places? = null
    /**
     * Rebuilt on every valid continue click with exactly two entries, start first and end second.
     * onStartPlaceSuccess sends this same list on.
     */
    private var places = ArrayList<Places>()

    /**
     * Stays null until a row is tapped or a place is restored, and goes back to null when the
     * destination field is emptied.
     */
    private var endLocation: Places? = null

    /**
     * Branches on the raw text length. For "abc" it schedules progress and fetches. For "" or " "
     * the trimmed text is empty, so it clears the start and fetches default suggestions. For "ab"
     * it only hides progress. Note that "   " has length 3 and so takes the search branch.
     */
    private val startLocationTextListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val searchText = binding.filterInput.text.toString()
            if (searchText.length > 2) {
                setCurrentLocationTextState(true)
                viewModel.fetchStartPlaces(
                    searchText,
                    true,
                    LoadingState.LOADING,
                    mCheckingPriceFlow
                )
            } else if (searchText.trim().isEmpty()) {
                // Emptying the field drops the chosen start, so continue reports the address error
                // until a new start is picked.
                startLocation = null
                viewModel.fetchStartPlaces("", true, LoadingState.LOADING, mCheckingPriceFlow)
            } else {
                hideSuggestions()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every keystroke, so the clear icon tracks the text before afterTextChanged
            // decides whether to search.
            updateClearIcons()
        }
    }

    /**
     * Mirrors the start watcher for the destination field, using fetchEndPlaces and the CONSIGNEE
     * loading state.
     */
    private val endLocationTextListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val searchText = binding.searchInput.text.toString()
            if (searchText.length > 2) {
                setCurrentLocationTextState(false)
                viewModel.fetchEndPlaces(
                    searchText,
                    true,
                    LoadingState.CONSIGNEE,
                    mCheckingPriceFlow
                )
            } else if (searchText.trim().isEmpty()) {
                endLocation = null
                viewModel.fetchEndPlaces("", true, LoadingState.CONSIGNEE, mCheckingPriceFlow)
            } else {
                hideSuggestions()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateClearIcons()
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is started. Launching it happens later, in checkLocationPermissionsFor.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGrantedMap ->
            onPermissionResult(isGrantedMap)
        }

    override fun provideLayoutId(): Int =
        R.layout.fragment_address_entry

    override fun getBindingVariable(): Int =
        BR.viewModel

    override fun initViews() {
        // Start-side results. The success callback replaces the list, scrolls to the top and keeps
        // focus on the start field. hideSuggestions runs after getFilterResponse whatever the
        // status, so the progress bars stop either way.
        viewModel.getPlaceResult().observe(this) { g: Resource<PlacesList> ->
            getFilterResponse(g, { response: PlacesList ->
                listOfPlaces.clear()
                val list = response.listOfPlaces
                if (list != null) {
                    listOfPlaces.addAll(list)
                }
                adapter.notifyDataSetChanged()
                scrollToTop()
                binding.filterInput.requestFocus()
            })
            hideSuggestions()
        }

        // Destination-side results. These are handled the same way as the start side, except that
        // focus returns to the destination field.
        viewModel.getPlaceDetails().observe(this) { g: Resource<PlacesList> ->
            getFilterResponse(g, { response: PlacesList ->
                listOfPlaces.clear()
                val list = response.listOfPlaces
                if (list != null) {
                    listOfPlaces.addAll(list)
                }
                adapter.notifyDataSetChanged()
                scrollToTop()
                binding.searchInput.requestFocus()
            })
            hideSuggestions()
        }

        // A single place, such as the resolved current location. On success it becomes the start
        // with position -1, since it did not come from a list row. A success with no data is sent
        // to ErrorReporter and shown as an error.
        viewModel.getPlacesList().observe(this) { g: Resource<Places> ->
            hideProgress()
            if (g.status === Status.SUCCESS) {
                val place = g.data
                if (place != null) {
                    selectStartLocation(place, -1)
                } else {
                    ErrorReporter().put("CURRENT_LOCATION", g.data).put("response", g.message).report()
                    val message = g.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    showErrorMessage(message)
                }
            } else {
                val message = g.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                showErrorMessage(message)
            }
        }

        // Forwards the coordinates to the view model. Both values are null when the location is
        // null.
        userCurrentLocation.observe(
            this
        ) { location: Location? ->
            hideProgress()
            viewModel.updateCoordinates(
                location?.latitude,
                location?.longitude
            )
        }

        // On success the code navigates and then sets the status of this same Resource to LOADING.
        // If LiveData delivers the stored value again, for example when the observer is
        // re-attached, the SUCCESS check fails and navigation does not repeat.
        viewModel.addressEntryStatus.observe(this) { g: Resource<Any> ->
            if (g.status === Status.SUCCESS) {
                // Open demand creation / finish activity
                onStartPlaceSuccess()
                g.status = Status.LOADING
            } else if (g.status === Status.ERROR) {
                val message = g.message ?: getString(R.string.com_some_error_occured)
                showErrorMessage(message)
            }
        }
    }

    override fun initData() {
        // Builds the component and injects this fragment. With a null activity, null is passed for
        // both the application component and the activity module.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule(
                (activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }
            )
            .build()
            .inject(this)
    }

    /**
     * Arguments are restored before the text watchers are attached further down, so the text they
     * set does not start a search.
     */
    override fun setupView(view: View) {
        arguments?.let {
            restoreArguments(it)
        }
        setupOnClick()

        // Gaining focus points the shared adapter at start rows and shows the start progress bar.
        binding.filterInput.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.loadingBar.visibility = View.VISIBLE
                    adapter.setForStartLocation(true)
                    if (!isFirstStart) {
                        viewModel.fetchStartPlaces("", true, LoadingState.LOADING, mCheckingPriceFlow)
                    }
                    isFirstStart = false
                }
            }
        // Current-location trigger. The static currentLocationClick flag tells onActivityResult,
        // after the location-settings dialog, to fetch the location rather than just focus the
        // field.
        binding.overlay.setSafeOnClickListener {
            currentLocationClick = true
            if (AddressUtils.isJustCheckingPrice(mCheckingPriceFlow)) {
                EventTracker.trackPlaceEvent()
            } else {
                EventTracker.trackFilter()
            }
            if (hasLocationPermissions()) {
                handleCurrentLocationRequest(true)
            } else {
                // Records REQUEST_CODE_CURRENT_LOCATION, so after a grant handleRequestCode calls
                // handleCurrentLocationRequest(true).
                checkLocationPermissionsFor(REQUEST_CODE_CURRENT_LOCATION)
            }
        }

        binding.searchInput.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    adapter.setForStartLocation(false)
                    binding.loadingBar.visibility = View.GONE
                    if (!isFirstStart) {
                        viewModel.fetchEndPlaces("", true, LoadingState.CONSIGNEE, mCheckingPriceFlow)
                    }
                    isFirstStart = false
                }
            }

        binding.filterIcon.setSafeOnClickListener {
            // setText(null) runs the start watcher's empty branch, which also fetches default
            // suggestions.
            binding.filterInput.setText(null)
            startLocation = null
            binding.filterInput.requestFocus()
        }

        binding.clearIcon.setSafeOnClickListener {
            binding.searchInput.setText(null)
            endLocation = null
            binding.searchInput.requestFocus()
        }

        binding.searchInput.setSafeOnClickListener {
            binding.searchInput.requestFocus()
            // Selecting all lets the next keystroke replace the whole address.
            binding.searchInput.selectAll()
            binding.loadingBar.visibility = View.GONE
        }

        binding.resultsList.adapter = adapter

        // Watchers are attached last so that text restored earlier in setupView did not trigger
        // fetches.
        binding.searchInput.addTextChangedListener(endLocationTextListener)
        binding.filterInput.addTextChangedListener(startLocationTextListener)

        // Sets the icons to match whatever text restoreArguments put in the fields.
        updateClearIcons()
    }

    // region 1. Public interface (contract with library / adapter)

    override fun onStartLocationSelected(place: Places, position: Int, totalSize: Int) {
        // Hide the keyboard
        ActivityUtils.hideKeyboard(activity)
        // Kept so the selection can run again through handleRequestCode after a permission result.
        startPlace = place
        startPosition = position
        // Analytics events differ by flow: just-checking-price sends loading-address events, and
        // other flows send source events.
        if (AddressUtils.isJustCheckingPrice(mCheckingPriceFlow)) {
            EventTracker.trackFilteredCount(position, totalSize)
            EventTracker.trackJcpLoadingAddress(AddressUtils.getTypeCode(place.placeType), position)
        } else {
            EventTracker.trackCountSource(position, totalSize)
            EventTracker.trackSource(AddressUtils.getTypeCode(place.placeType), position)
        }
        selectStartLocation(place, position)
    }

    override fun onEndLocationSelected(place: Places, position: Int, totalSize: Int) {
        // Same as the start-side handler, but the keyboard is hidden after the selection instead
        // of before it.
        endPosition = position
        if (AddressUtils.isJustCheckingPrice(mCheckingPriceFlow)) {
            EventTracker.trackFilteredCount(position, totalSize)
            EventTracker.trackJcpUnloadingAddress(AddressUtils.getTypeCode(place.placeType), position)
        } else {
            EventTracker.trackCountSource(position, totalSize)
            EventTracker.trackDestination(AddressUtils.getTypeCode(place.placeType), position)
        }
        selectEndLocation(place, position)

        // Hide the keyboard
        ActivityUtils.hideKeyboard(activity)
    }

    // endregion

    private fun restoreArguments(arguments: Bundle) {
        // Reads the keys written by newInstance.
        mCheckingPriceFlow = arguments.getParcelable(CHECKING_PRICE)
        mEdit = arguments.getBoolean(AppConstants.READER.isEdit)
        if (arguments.containsKey(AddressKeys.addressList)) {
            // The first entry becomes the start and the last becomes the end. With three entries,
            // start is list[0], end is list[2], and list[1] is ignored. A one-entry list fills
            // only the start.
            val list = arguments.getParcelableArrayList<Places>(AddressKeys.addressList)
            if (list != null) {
                if (list.size > 0) {
                    startLocation = list[0]
                    binding.filterInput.setText(AddressUtils.getDisplayAddress(startLocation))
                }

                if (list.size > 1) {
                    endLocation = list[list.size - 1]
                    binding.searchInput.setText(AddressUtils.getDisplayAddress(endLocation))
                }
            }
        }

        // In both just-checking-price modes the empty group is hidden and its padding removed.
        // Every other mode may show the one-time coach mark.
        if (mCheckingPriceFlow === CheckingPriceEnum.JUST_CHECKING_PRICE || mCheckingPriceFlow === CheckingPriceEnum.EDIT_JUST_CHECKING_PRICE) {
            binding.emptyGroup.visibility = View.INVISIBLE
            binding.emptyGroup.setPadding(0, 0, 0, 0)
        } else {
            showFirstTimeHint()
        }
        hideAddMoreForMode()
        // Chooses which field the shared list serves at first. The selectAll is posted 500 ms
        // later on the main thread, so it runs after setup has finished.
        if (arguments.getBoolean(FOCUS_START_LOCATION)) {
            binding.loadingBar.visibility = View.VISIBLE
            adapter.setForStartLocation(true)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.filterInput.selectAll()
            }, 500)
            viewModel.fetchStartPlaces("", true, LoadingState.LOADING, mCheckingPriceFlow)
        } else {
            binding.loadingBar.visibility = View.GONE
            adapter.setForStartLocation(false)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.searchInput.selectAll()
            }, 500)
            viewModel.fetchEndPlaces("", true, LoadingState.CONSIGNEE, mCheckingPriceFlow)
        }
    }

    /**
     * Two request codes are handled. LOCATION_CONSTANT carries a picked place.
     * REQUEST_CHECK_SETTINGS carries the outcome of the location-settings prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_CONSTANT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onPlaceResultFromIntent(data)
            }
            // Clearing the field runs the start watcher, which drops the start and fetches default
            // suggestions.
            if (resultCode == Activity.RESULT_CANCELED) {
                binding.filterInput.setText(null)
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            var msg: String
            // OK continues the pending action and returns early, skipping the toast. Cancel
            // produces the denial message. Any other result code returns without a message.
            msg = when (resultCode) {
                Activity.RESULT_OK -> {
                    // Only an explicit true fetches the location. Null or false focuses the start
                    // field instead.
                    if (currentLocationClick == true)
                        fetchLastKnownLocation()
                    else
                        focusStartLocationAndSelect()
                    return
                }
                Activity.RESULT_CANCELED -> getString(com.tortetec.webase.R.string.permission_denied)
                else -> return
            }
            ErrorReporter.showToast(activity, msg, AlertStyle.ERROR)
        }
    }

    override fun onResume() {
        super.onResume()
        // Ends the address-entry page trace, then binds the submit tracking for whichever screen
        // the flow uses.
        PerformanceTracer.stopTrace(PageEnum.ADDRESS_ENTRY.value)
        if (AddressUtils.isJustCheckingPrice(mCheckingPriceFlow))
            InputScreen.bindSubmitAction()
        else
            PointSelectionScreen.submit()
    }
    // region 2. Permission checks

    /** Ask for permission */
    private fun checkLocationPermissionsFor(code: Int): Boolean {
        // Stores the code in the static REQUEST_FOR for onPermissionResult to use. A null context
        // counts both permissions as missing.
        REQUEST_FOR = code
        val permission: MutableList<String> = ArrayList()
        val context = context
        if (!(context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED)
        ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (!(context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED)
        ) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Launches the request only for the missing permissions and returns false. It returns true
        // only when both permissions are already granted.
        if (permission.size != 0) {
            locationPermissionRequest.launch(permission.toTypedArray())
            return false
        }
        return true
    }

    /** Handle permission denied/granted flow */
    private fun onPermissionResult(isGrantedMap: Map<String, Boolean>) {
        // Starts from the current grant state and then applies the map. Either permission is
        // enough: a map of {FINE=false, COARSE=true} still continues to handleRequestCode.
        var isFineLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        var isCoarseLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        for (key in isGrantedMap.keys) {
            if (key == Manifest.permission.ACCESS_COARSE_LOCATION && isGrantedMap[key] == true) {
                isCoarseLocationGranted = true
            }
            if (key == Manifest.permission.ACCESS_FINE_LOCATION && isGrantedMap[key] == true) {
                isFineLocationGranted = true
            }
        }
        if (isFineLocationGranted || isCoarseLocationGranted) {
            handleRequestCode()
        } else {
            val msg = resources
                .getString(R.string.permission_denied)
            ErrorReporter.showToast(activity, msg, AlertStyle.ERROR)
        }
    }

    /**
     * 3. Shows a dialog leading to the app settings after the location permission was denied
     */
    // SHOW A DIALOG WITH BUTTON TO GO TO DEVICE SETTINGS IF PERMISSION DENIED
    private fun showPermissionDialog() {
        // With a null activity the dialog is null, and every dialog call below becomes a no-op.
        val dialog: Dialog? = activity?.let { Dialog(it) }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            com.tortetec.webase.R.layout.webase_permission_alert_dialog,
            null,
            false
        )
        val mDialogBinding = binding as WebasePermissionAlertDialogBinding
        mDialogBinding.messageText.text =
            String.format("You need to give mandatory permissions to get quote. Give permission to access location?")
        dialog?.setContentView(mDialogBinding.root)
        // Not cancelable, so the user has to press one of the two buttons.
        dialog?.setCancelable(false)
        mDialogBinding.okButton.setSafeOnClickListener {
            activity?.let {
                // Opens this app's system settings page so the user can grant location by hand.
                ActivityUtils.openAppSettings(it, AppContextHolder.getInstance().getContext().packageName)
                dialog?.dismiss()
            }
        }
        mDialogBinding.cancelButton.setSafeOnClickListener {
            dialog?.dismiss()
        }
        // A transparent window background lets the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    // endregion

    // region 3. Data fetching flows

    private fun onStartPlaceSuccess() {
        // Edit mode returns the two places to the calling activity. Otherwise demand creation
        // opens with them, and nothing happens when the fragment has no context.
        if (mEdit) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(AddressKeys.addressList, places)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            val context = context ?: return
            startActivity(ActivityDemandCreation.buildIntent(context, list = places))
        }
    }

    /**
     * When location services are off, the settings request is made instead. The permanent-denial
     * path is taken only when both fine and coarse permissions are missing.
     */
    private fun handleCurrentLocationRequest(fetchLocation: Boolean) {
        if (isLocationEnabled()) {
            val context = context
            if (!(context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                if (!(context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    onPermissionDeniedPermanently()
                    return
                }
            }
            // true fetches the last known location. false only focuses and selects the start
            // field.
            if (fetchLocation) {
                fetchLastKnownLocation()
            } else {
                focusStartLocationAndSelect()
            }
        } else {
            requestLocationSettings()
        }
    }

    /**
     * Applies the same location-enabled and permission gate as handleCurrentLocationRequest, then
     * selects the tapped start place.
     */
    private fun selectPlaceWithPermission(place: Places, position: Int) {
        if (isLocationEnabled()) {
            val context = context
            if (!(context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                if (!(context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    onPermissionDeniedPermanently()
                    return
                }
            }
            selectStartLocation(place, position)
        } else {
            requestLocationSettings()
        }
    }

    private fun onAddMoreClick() {
        EventTracker.trackAddMoreClick()
        // Both ends are required. Their addressType is set on the shared objects themselves, so
        // the change is also visible to startLocation and endLocation.
        if (endLocation != null && startLocation != null) {
            val list = ArrayList<Places>()
            startLocation!!.addressType = LoadingState.LOADING.name
            endLocation!!.addressType = LoadingState.CONSIGNEE.name
            list.add(startLocation!!)
            list.add(endLocation!!)
            // Starts the multi-address trace only if one is not already running. Setting
            // fragmentObserver asks the host to show the multi-address fragment with the two
            // stops.
            PerformanceTracer.startTraceIfAbsent(PageEnum.MULTI_ADDRESS_ENTRY.value)
            viewModel.fragmentObserver.value = MultiAddressFragment.newInstance(list)
        } else {
            showErrorMessage(AddressUtils.getString2(R.string.address_error))
        }
        // Whether or not the click succeeded, a chosen end sends focus back to the start field.
        if (endLocation != null) {
            binding.filterInput.requestFocus()
        }
    }

    private fun hideAddMoreForMode() {
        // Add-more is hidden in both just-checking-price modes and in edit mode. Otherwise it
        // keeps its layout visibility.
        if (mCheckingPriceFlow === CheckingPriceEnum.JUST_CHECKING_PRICE || mCheckingPriceFlow === CheckingPriceEnum.EDIT_JUST_CHECKING_PRICE) {
            binding.refreshIcon.visibility = View.GONE
        } else if (mEdit) {
            binding.refreshIcon.visibility = View.GONE
        }
    }

    // endregion

    // region 4. Flow helpers (source/destination selection, UI updates)

    private fun selectEndLocation(place: Places, position: Int) {
        // The watcher is removed around setText so that filling in the chosen address does not
        // start a new search.
        binding.searchInput.removeTextChangedListener(endLocationTextListener)
        binding.searchInput.setText(place.address)
        binding.searchInput.addTextChangedListener(endLocationTextListener)
        endLocation = place
        // When the start is still blank and unset, focus moves to the start field so the user
        // picks it next.
        if (binding.filterInput.text.toString().trim().isEmpty() && startLocation == null) {
            binding.filterInput.requestFocus()
            prepareResult()
        } else {
            prepareResult()
        }
        updateClearIcons()
    }

    private fun focusStartLocationAndSelect() {
        binding.filterInput.requestFocus()
        binding.filterInput.selectAll()
    }

    private fun scrollToTop() {
        // Posted 100 ms later so the scroll runs after the adapter change has been laid out.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.resultsList.scrollToPosition(0)
        }, 100)
    }

    private fun prepareResult() {
        Intent()
        Bundle()
        ArrayList<Places>()
    }

    // endregion

    // region 5. Intent/Extra extraction

    private fun onPlaceResultFromIntent(intent: Intent) {
        // Copies fields from the first result into a new Places, with the landmark blanked. The
        // setText below runs the start watcher: a null or blank address takes its empty branch,
        // which nulls startLocation, so the safe-call copies that follow then do nothing.
        val list = ArrayList<Places>()
        val results = intent.getParcelableArrayListExtra<Places>(AddressKeys.addressList)
        if (results != null && results.size > 0) {
            startLocation = Places()
            binding.filterInput.setText(results[0]?.address)
            binding.searchInput.requestFocus()
            startLocation?.placeId = results[0]?.placeId
            startLocation?.address = results[0]?.address
            startLocation?.city = results[0]?.city
            startLocation?.landmark = ""
            startLocation?.state = results[0]?.state
            startLocation?.location = results[0]?.location
            startLocation?.pincode = results[0]?.pincode
            startLocation?.district = results[0]?.district
            startLocation?.let { list.add(it) }
        }
        prepareResult()
    }

    // endregion

    // region 6. Setups (on-click, view setup, etc)

    private fun setupOnClick() {
        // The empty-state button is reused as the continue button, with the continue label and a
        // black tint.
        val b = binding.emptyState.btnContactToRefer
        b.text = getString(R.string.qu_continue)
        b.background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))

        b.setSafeOnClickListener {
            // Requires both ends. The places are tagged as loading and consignee, places is
            // rebuilt in start-then-end order, and the row positions are passed along before
            // branching on the flow.
            if (endLocation != null && startLocation != null) {
                startLocation!!.addressType = LoadingState.LOADING.name
                endLocation!!.addressType = LoadingState.CONSIGNEE.name
                places.clear()
                places.add(startLocation!!)
                places.add(endLocation!!)
                handlePlacesSelection(places, startPosition, endPosition)
                when (mCheckingPriceFlow) {
                    CheckingPriceEnum.JUST_CHECKING_PRICE -> {  // For Just CheckingPage Price
                        // Just-checking-price opens the price screen through resultLauncher with
                        // the two places.
                        resultLauncher.launch(
                            ActivityCheckingPrice.createIntent(
                                b.context,
                                places
                            )
                        )
                    }

                    CheckingPriceEnum.EDIT_JUST_CHECKING_PRICE -> { // For Edit Mode
                        // Edit mode of just-checking-price hands the two places back to the
                        // calling activity and closes it.
                        val intent = Intent()
                        intent.putParcelableArrayListExtra(
                            AddressKeys.addressList,
                            places
                        )
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }

                    else -> {
                        // Every other mode, including a null flow, submits the stop pair. The
                        // result arrives through the addressEntryStatus observer, which calls
                        // onStartPlaceSuccess.
                        viewModel.submitAddressRequest(
                            PlaceMapper.toStopPair(startLocation, endLocation)
                        )
                    }
                }
            } else
                showErrorMessage(AddressUtils.getString2(R.string.address_error))

            // Move focus back to the start field when the destination field has text
            if (endLocation != null) {
                val ed = binding.searchInput.text
                if (ed != null && ed.length > 0) {
                    binding.filterInput.requestFocus()
                }
            }
        }
        binding.refreshIcon.setSafeOnClickListener {
            // The refresh icon acts as add-more.
            onAddMoreClick()
        }
    }

    // endregion

    /**
     * 8. start location selected
     */
    private fun selectStartLocation(place: Places, position: Int) {
        // The watcher is removed around setText so the chosen address does not start a new search.
        binding.filterInput.removeTextChangedListener(startLocationTextListener)
        binding.filterInput.setText(place.address)
        binding.filterInput.addTextChangedListener(startLocationTextListener)
        startLocation = place
        // When the destination is still blank and unset, focus moves there and its default
        // suggestions are fetched, so the shared list switches to destination rows.
        if (binding.searchInput.text.toString().trim()
                .isEmpty() && endLocation == null) {
            binding.searchInput.requestFocus()
            viewModel.fetchEndPlaces("", true, LoadingState.CONSIGNEE, mCheckingPriceFlow)
            prepareResult()
        } else {
            prepareResult()
        }
        updateClearIcons()
    }

    /**
     * 9. update clear icons according to field values
     */
    private fun updateClearIcons() {
        // Each clear icon is visible only while its own field has text, whether that is an empty
        // string or a null Editable.
        if (TextUtils.isEmpty(binding.filterInput.text)) {
            binding.filterIcon.visibility = View.GONE
        } else {
            binding.filterIcon.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(binding.searchInput.text)) {
            binding.clearIcon.visibility = View.GONE
        } else {
            binding.clearIcon.visibility = View.VISIBLE
        }
    }

    /**
     * 10. show the progress of the edited field after the search delay
     *
     * @param forStart - whether the start field is being edited
     */
    private fun setCurrentLocationTextState(forStart: Boolean) {
        // Cancels any pending update and posts a new one after SearchDebounce.delayMillis. Steady
        // typing keeps pushing the update back, and a hideSuggestions that arrives first cancels
        // it entirely.
        locationPlaceSearchLoader.removeCallbacksAndMessages(null)
        locationPlaceSearchLoader.postDelayed({ toggleSuggestionsVisibility(forStart) }, SearchDebounce.delayMillis)
    }

    /**
     * shows the progress of the edited field and hides the other field's progress and clear icon
     *
     * @param forStart - whether the start field is being edited
     */
    private fun toggleSuggestionsVisibility(forStart: Boolean) {
        // Shows the edited field's progress bar, hides the other field's bar, and hides the edited
        // field's own clear icon while loading.
        if (forStart) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.pageProgress.visibility = View.GONE
            binding.filterIcon.visibility = View.GONE
        } else {
            binding.pageProgress.visibility = View.VISIBLE
            binding.loadingBar.visibility = View.GONE
            binding.clearIcon.visibility = View.GONE
        }
    }

    /**
     * 13. cancel pending progress updates and hide progress bars
     */
    private fun hideSuggestions() {
        // Cancels any delayed progress display, hides both bars, and then restores the clear icons
        // that toggleSuggestionsVisibility may have hidden.
        locationPlaceSearchLoader.removeCallbacksAndMessages(null)
        binding.pageProgress.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        updateClearIcons()
    }

    /**
     * handles different methods that require permissions
     */
    private fun handleRequestCode() {
        // Runs the action stored in the static REQUEST_FOR by checkLocationPermissionsFor. Codes
        // other than these three do nothing.
        if (REQUEST_FOR == REQUEST_CODE_CURRENT_LOCATION) {
            handleCurrentLocationRequest(true)
        } else if (REQUEST_FOR == REQUEST_CODE_SEARCH_LOCATION) {
            handleCurrentLocationRequest(false)
        } else if (REQUEST_FOR == REQUEST_CODE_START_ADAPTER) {
            // Runs only if a start row was tapped earlier, and then reuses its stored position.
            startPlace?.let {
                selectPlaceWithPermission(it, startPosition)
            }
        }
    }

    /**
     * 14. show dialog when permissions are permanently denied
     */
    private fun onPermissionDeniedPermanently() {
        // shouldShowRequestPermissionRationale returns false when the system will not explain the
        // permission again, and in that case the settings dialog is offered.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
            showPermissionDialog()
    }

    private fun showFirstTimeHint() {
        val mPrefs = AppPreferences.instance
        // The flag is saved right after show, so the coach mark appears at most once, even if it
        // is dismissed immediately.
        if (!mPrefs.isAddressCoachMarkShown()) {
            val f = CoachMarkDialog()
            f.show(childFragmentManager, AppConstants.READER.coachMark)
            mPrefs.setAddressCoachMarkShown(true)
        }
    }

    companion object {
        /**
         * These values are static and so are shared by every instance. currentLocationClick is
         * read in onActivityResult, and REQUEST_FOR defaults to REQUEST_CODE_SEARCH_LOCATION until
         * a permission check sets it.
         */
        var currentLocationClick: Boolean? = null
        var locationRequest: LocationRequest? = null
        val REQUEST_CODE_CURRENT_LOCATION: Int by lazy { 100 }
        val REQUEST_CODE_SEARCH_LOCATION: Int by lazy { 101 }
        val REQUEST_CODE_START_ADAPTER: Int by lazy { 102 }
        val LOCATION_CONSTANT: Int by lazy { 435 }
        private var REQUEST_FOR: Int = REQUEST_CODE_SEARCH_LOCATION
        val FOCUS_START_LOCATION: String by lazy { "focusLocation" }
        val CHECKING_PRICE: String by lazy { "checking_price" }
        val REQUEST_CHECK_SETTINGS: Int by lazy { 101 }

        /**
         * Packs the keys that restoreArguments reads. focusLocation decides which field the list
         * serves first, and places seeds the start and end fields.
         */
        fun newInstance(
            places: ArrayList<Places>,
            focusLocation: Boolean,
            isEdit: Boolean,
            checkingPrice: CheckingPriceEnum?
        ): AddressEntryFragment {
            val f = AddressEntryFragment()
            val args = Bundle()
            args.putBoolean(FOCUS_START_LOCATION, focusLocation)
            args.putParcelable(CHECKING_PRICE, checkingPrice)
            args.putBoolean(AppConstants.READER.isEdit, isEdit)
            args.putParcelableArrayList(AddressKeys.addressList, places)
            f.arguments = args
            return f
        }
    }
}
