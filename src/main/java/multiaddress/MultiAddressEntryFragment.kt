/*
 * Lets the user edit an ordered list of stops, both as a list and as markers and a route on a
 * Google map, in the create flow or in one of two edit modes chosen by the arguments. Tapping a
 * row opens address search. The result goes straight into addPlace, or, for Google-sourced picks
 * in post-edit mode, through view-model lookups, the location picker and a child address fragment
 * first. Each list change, drag or lookup result redraws the map through updateMapView or
 * redrawMapMarkers. viewModel.itemPosition is shared state: it holds the index of the row being
 * edited, or -1 once Continue is pressed. After validation succeeds, submitDemandEdit hands the
 * stops back to the parent fragment or the caller, saves them on the demand, or passes them on to
 * demand creation.
 */
package multiaddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.loading.LoadingAddressFragment
import address.loading.UnloadingAddressFragment
import places2.PlacesAdapter
import app.di.ApplicationComponentAccess
import base.BaseActivity
import com.tortetec.consigner.BR
import callbacks.AddressItemCallback
import demand.charges.ChargesEditDialog
import clicks.setSafeOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.DemandAddressEnum
import com.tortetec.webase.utils.LocationType
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityDemandEdit
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.ndc.ui.activity.ActivitySearchAddress
import com.tortetec.wequote.ui.activity.LocationPickerActivity
import analytics.keys.AppConstants
import analytics.keys.Resource
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.base.BaseFragment
import app.databinding2.FragmentListBinding
import tripedit.DemandEditType
import tripedit.PlacesFilter
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import places.SwipeCallback
import keys.SharedKeys
import listeners.VehicleSelectionListener
import app.loadstate.LoadingState
import app.ui.MapUtils
import app.permissions.LocationHelper.ensureLocationEnabled
import app.permissions.LocationHelper.showLocationPermissionDialog
import app.ui.MapUtils.addPlaceMarkers
import app.ui.MapUtils.animateCameraSafe
import app.ui.MapUtils.drawRoute
import app.permissions.askPermissions
import app.evsania.PlaceMapper
import strings.StringProvider
import app.query.EventTracker
import app.address2.AddressSelectionViewModel
import viapoints.ViaPointLimits
import java.util.Collections

class MultiAddressEntryFragment : BaseFragment<FragmentListBinding, AddressSelectionViewModel>(), OnMapReadyCallback,
    VehicleSelectionListener {
    /**
     * Stays null until onMapReady, so every map call before then is skipped and the first redraw
     * happens in onMapReady.
     */
    private var mGoogleMap: GoogleMap? = null
    private var adapter: PlacesAdapter? = null
    private var demandId: Long? = null
    /**
     * Set from the last search result that needed a lookup, or cleared to an empty string for
     * other results; updatePlaceAt copies it onto the edited row.
     */
    private var placeID: String? = null
    /**
     * Null in the create flow, because the places-based newInstance never puts DEMAND_EDIT.
     */
    private var demandEdit: DemandEditType? = null
    private var isEditFlow = false
    override fun provideLayoutId(): Int = R.layout.fragment_multi_address_entry

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the result always applies to the row stored in
     * viewModel.itemPosition by onAddressClick.
     */
    var searchAddressLauncher: ActivityResultLauncher<Intent?> =
        registerForActivityResult(StartActivityContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val place = result.data?.getParcelableExtra<Places>(SharedKeys.placeKey)
                if (place != null) {
                    when (demandEdit) {
                        // In the create flow (null) and in pre-edit mode the chosen place replaces
                        // the row at once, with no extra lookup.
                        DemandEditType.PRE_EDIT_VIA_POINT, null -> {

                            addPlace(place)
                        }

                        // In post-edit mode the place's locationType is compared with the
                        // LoadingState names; a result of any other type is dropped.
                        DemandEditType.POST_EDIT_VIA_POINT -> {
                            val loadingType = place.locationType
                            if (loadingType == LoadingState.LOADING.name) {
                                val status = place.source
                                // A Google-sourced place needs a details lookup first; the stored
                                // placeID later reaches the row through updatePlaceAt. Any other
                                // source is added at once with an empty placeID.
                                if (status == "GOOGLE") {
                                    placeID = place.placeId
                                    // A null placeId is sent as an empty string.
                                    viewModel.fetchPlaceById(placeID ?: "", true)
                                } else {
                                    placeID = ""
                                    addPlace(place)
                                }

                            } else if (loadingType == LoadingState.CONSIGNEE.name) {
                                val status = place.source
                                // For a consignee pick, the fetch is started and fetchPlaceDetails
                                // attaches the observer that opens UnloadingAddressFragment once
                                // the result arrives.
                                if (status == "GOOGLE") {
                                    placeID = place.placeId
                                    showProgress()
                                    viewModel.fetchUnloadingPlaceDetails(placeID)
                                    fetchPlaceDetails(place)
                                } else {
                                    placeID = ""
                                    addPlace(place)
                                }

                            }
                        }

                        else -> {}
                    }
                }
            }
        }
        /**
         * Other classes can read the launcher, but only this class can replace it.
         */
        private set
    private var mTripState: String? = null
    /**
     * Every observer here except the address-validation one hides progress first, because each one
     * answers a request that showed progress before it started.
     */
    override fun initViews() {
        // The result is a pair: first goes to the first valid stop and second to the last. It is
        // applied only when there are at least two valid stops; otherwise it is dropped without a
        // redraw.
        viewModel.getLocations().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    if ((adapter?.getValidPlaces()?.size ?: 0) > 1) {
                        adapter?.getValidPlaces()?.let {
                            it.first()?.location = resource.data?.first
                        }
                        adapter?.getValidPlaces()?.let {
                            it.last()?.location = resource.data?.second
                        }
                        redrawMapMarkers()
                    }
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
        // Only the first valid stop gets a location here, so one valid stop is enough.
        viewModel.getRouteStatus().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    if ((adapter?.getValidPlaces()?.size ?: 0) > 0) {
                        adapter?.getValidPlaces()?.let {
                            it.first()?.location = resource.data?.first
                        }
                        redrawMapMarkers()
                    }
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
        // Observed on the repository rather than the view model; it sets only the last valid stop
        // and needs at least two, so a single stop is never overwritten as both ends.
        viewModel.getRepository().routeLocations.observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    if ((adapter?.getValidPlaces()?.size ?: 0) > 1) {
                        adapter?.getValidPlaces()?.let {
                            it.last()?.location = resource.data?.second
                        }
                        redrawMapMarkers()
                    }
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
        viewModel.getLocationDetails().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    // Null or -1 means no row is being edited, so the result is ignored; otherwise
                    // the row at that adapter index gets the location.
                    if (viewModel.itemPosition != null && viewModel.itemPosition != -1) {
                        adapter?.list?.get(viewModel.itemPosition!!)?.location = resource.data
                        redrawMapMarkers()
                    }
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
        viewModel.getLocationResult().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    // A successful result goes on to the permission request, and from there to the
                    // location picker.
                    requestLocationPermissions(resource.data)
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
        viewModel.getAddressValidationLiveData().observe(this) { resource ->
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    // A stop tapped after Continue (before this answer) voids it: the stops changed.
                    if (viewModel.itemPosition == -1) submitDemandEdit()
                    // The delivered resource is marked LOADING in place, so if LiveData delivers
                    // this same value again, for example when the observer becomes active again,
                    // it falls into the empty branch and does not submit a second time.
                    resource.status = Resource.Status2.LOADING
                }

                Resource.Status2.ERROR -> showErrorMessage(resource.message)
                else -> {}
            }
        }

        viewModel.getEditChargesLiveData().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                // The button label is set on the returned data before the dialog is shown; this
                // fragment is passed as the listener, so confirming the dialog reaches onDismiss.
                Resource.Status2.SUCCESS -> {
                    resource.data?.buttonText = getString(R.string.update_booking)
                    ChargesEditDialog.newInstance(
                        demandId, resource.data, this@MultiAddressEntryFragment, mTripState, "via"
                    ).show(childFragmentManager, ChargesEditDialog::class.java.name)
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }
        }
    }

    /**
     * loadArguments must run first: the fetch uses demandId, and setupAddressList reads
     * viewModel.addressesList filled from the arguments.
     */
    override fun setupView(view: View) {
        loadArguments()
        viewModel.fetchDemandCreation(demandId)
        setupMap()
        setupStickyButton()
        setupAddressList()
        registerFragmentResultListener()
    }

    private fun loadArguments() {
        arguments?.let {
            demandEdit = it.getSerializable(ActivityDemandEdit.DEMAND_EDIT) as? DemandEditType
            // Bundle.getLong returns 0 when the key is absent, so in the create flow demandId is 0
            // rather than null.
            demandId = it.getLong(AppConstants.READER.demandIdKey)
            mTripState = it.getString(AppConstants.READER.tripState)
            // The create flow passes the entered addresses instead of a demand.
            isEditFlow = it.getBoolean(AppConstants.READER.isEdit)
            // When present, the passed list becomes the view model's working list, which
            // padAddresses and the adapter then build on.
            it.getParcelableArrayList<Places>(AppConstants.READER.addressListKey)?.let { places ->
                viewModel.addressesList = places
            }
        }
    }

    private fun setupMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        // The fragment's own arguments are passed as the map's saved state.
        mapFragment?.onCreate(arguments)
        mapFragment?.getMapAsync(this)
    }

    private fun registerFragmentResultListener() {
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results on postChannelId arrive only while this fragment is at least started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            AppConstants.READER.postChannelId,
            this@MultiAddressEntryFragment
        ) { requestKey, bundle ->
            handleLocationFragmentResult(requestKey, bundle)
        }
    }

    private fun handleLocationFragmentResult(
        requestKey: String, bundle: Bundle
    ) {
        // Only the first entry of the returned list is used. The details container is hidden again
        // before the place is added to the row stored in itemPosition.
        val place =
            BundleCompat.getParcelableArrayList(
                bundle,
                AppConstants.READER.addressListKey,
                Places::class.java
            )
        toggleViaAndAddressViews(false)
        place?.let { it.first()?.let { it1 -> addPlace(it1) } }
    }


    private fun setupAddressList() {
        val demandId = demandId
        // The padded list returned by the view model seeds the adapter.
        val presetAddresses = viewModel.padAddresses()
        val navigator = object : AddressItemCallback<Places>() {
            override fun onAddressClick(address: Places?, position: Int, data: Int) {
                // The tapped index is stored before search opens, because the search result
                // handler, addPlace and updatePlaceAt all read it.
                viewModel.itemPosition = position
                context?.let {
                    ActivitySearchAddress.createIntent(
                        it, address, locationType = LocationType.VIA_LOCATION,
                        userFlowType = UserFlowType.CREATE_DEMAND_V3, addressPosition = position
                    )
                }?.let { searchAddressLauncher.launch(it) }
            }

            // Every change the adapter reports triggers a route check and a map redraw.
            override fun onListChanged() {
                updateMapView()

            }
        }
        adapter = PlacesAdapter(presetAddresses, navigator, demandId)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = adapter
        val count = viewModel.addressesList?.size ?: 0
        // The row count is read after padAddresses has run; when it equals TOTAL_ADDRESS_COUNT the
        // adapter is flagged through isLastItem.
        if (count == TOTAL_ADDRESS_COUNT) adapter?.let { it.isLastItem = true }
        // Dragging and swiping use swipeGesture below.
        ItemTouchHelper(swipeGesture).attachToRecyclerView(binding.itemList)
    }

    private fun setupStickyButton() {
        val continueButton = binding.stateHolder.btnContactToRefer
        continueButton.text = getString(R.string.qu_continue)
        val background = continueButton.background
        background.setTint(
            ContextCompat.getColor(
                binding.root.context, R.color.black
            )
        )
        continueButton.setSafeOnClickListener {
            // Setting -1 marks that no row is being edited. If a row is tapped before validation
            // answers, itemPosition changes and the validation observer does not submit.
            viewModel.itemPosition = -1
            viewModel.submitDemandRequest(
                PlaceMapper.toStopList(viewModel.addressesList)
            )
            // Tracking runs right after the request is sent, before the outcome is known.
            EventTracker.trackPlaces(
                demandId, viewModel.addressesList
            )
        }
    }

    /**
     * The existing row object is changed in place rather than replaced, so the adapter's list sees
     * the new fields at once. A null selectedAddress clears every copied field, and the result is
     * null when there is no adapter.
     */
    private fun updatePlaceAt(position: Int, selectedAddress: Places?): Places? {
        val place = adapter?.list?.get(position)?.apply {
            placeId = this@MultiAddressEntryFragment.placeID
            location = selectedAddress?.location
            address = selectedAddress?.address
            locality = selectedAddress?.locality
            city = selectedAddress?.city
            landmark = selectedAddress?.landmark
            state = selectedAddress?.state
            pincode = selectedAddress?.pincode
        }
        return place
    }

    private fun handleLocationPickerResult(result: ActivityResult) {
        // A cancelled picker changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.extras?.getParcelableArrayList<Places?>(SharedKeys.placesKey)
            ?.takeIf { it.isNotEmpty() }
            ?.let { placesList ->
                val selectedAddress = placesList[0]

                // The picked place is applied only while a row is tracked; -1 or null skips it.
                // The updated row is then opened in LoadingAddressFragment in edit mode.
                viewModel.itemPosition?.takeIf { it != -1 }?.let { position ->
                    updatePlaceAt(position, selectedAddress)?.let {
                        showAddressFragment(
                            LoadingAddressFragment.newInstance(
                                it,
                                DemandAddressEnum.DEMAND_EDIT
                            ), true
                        )
                    }
                }
            }
    }

    /**
     * A null item sends null coordinates; the result comes back through locationPickerLauncher to
     * handleLocationPickerResult.
     */
    private fun launchLocationPicker(item: LocationDto?) {
        val intent = Intent(activity, LocationPickerActivity::class.java)
        intent.putExtra(AppConstants.READER.latitude, item?.latitude)
        intent.putExtra(AppConstants.READER.longitude, item?.longitude)
        intent.putExtra(AppConstants.READER.userFlowType, UserFlowType.LOADING_ADDRESS_BOOK as? Parcelable)
        locationPickerLauncher.launch(intent)
    }

    private val locationPickerLauncher = registerForActivityResult(StartActivityContract()) { result ->
        handleLocationPickerResult(result)
    }

    private fun fetchPlaceDetails(place: Places) {
        // Earlier observers are removed first, so each SUCCESS is handled only for the latest
        // consignee pick.
        viewModel.getAutocompleteResults().removeObservers(this)
        viewModel.getAutocompleteResults().observe(this) { resource ->
            hideProgress()
            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    // Only pincode, state and city are copied from the result onto the picked
                    // place before it is shown for editing.
                    place.pincode = resource.data?.pincode
                    place.state = resource.data?.state
                    place.city = resource.data?.city
                    showAddressFragment(
                        fragment = UnloadingAddressFragment.newInstance(
                            place, DemandAddressEnum.DEMAND_EDIT
                        ), addToBackStack = true
                    )
                }

                else -> showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
            }

        }

    }

    /**
     * Showing the container hides the list placeholder. The back-stack entry is named after the
     * fragment class, so Back returns to the list.
     */
    private fun showAddressFragment(fragment: Fragment?, addToBackStack: Boolean) {
        toggleViaAndAddressViews(true)
        val transaction = childFragmentManager.beginTransaction()
        fragment?.let { transaction.replace(binding.detailsContainer.id, it) }
        if (addToBackStack) transaction.addToBackStack(fragment?.javaClass?.name)
        transaction.commit()
    }

    private fun addPlace(loadingAddress: Places) {
        // Without a tracked row the place is discarded. -1 is not filtered here, so the search
        // flows always set a real index first.
        val position = viewModel.itemPosition ?: return
        // At or above ViaPointLimits.maxAddressCount the adapter updates the row instead of
        // replacing it; either way the view model's list gets the same place at the same index.
        val isMaxReached = (viewModel.addressesList?.size ?: 0) >= ViaPointLimits.maxAddressCount

        if (!isMaxReached) {
            adapter?.replaceWithPlace(position, loadingAddress)
        } else {
            adapter?.updatePlace(position, loadingAddress)
        }
        viewModel.addressesList?.set(position, loadingAddress)
        updateMapAfterChange(loadingAddress)
    }

    /**
     * When there is at least one valid stop, selectPlace decides: true shows progress and leaves
     * the redraw to the observers in initViews, false redraws at once.
     */
    private fun updateMapAfterChange(place: Places?) {
        val currentAddresses = adapter?.filterValidPlaces()
        val hasValidPlaces = (currentAddresses?.size ?: 0) > 0
        if (hasValidPlaces) {
            if (viewModel.selectPlace(place)) {
                showProgress()
            } else {
                redrawMapMarkers()
            }
        } else {
            redrawMapMarkers()
        }
    }

    private fun submitDemandEdit() {
        when (demandEdit) {
            DemandEditType.PRE_EDIT_VIA_POINT -> {
                // The list is padded before it is posted, so the parent receives the same shape
                // the list screen works with.
                viewModel.padAddresses()
                val bundle = Bundle()
                bundle.putParcelableArrayList(AppConstants.READER.addressListKey, viewModel.addressesList)
                activity?.supportFragmentManager?.let {
                    it.setFragmentResult(AppConstants.READER.viaResultKey, bundle)
                    // Posts the edited list to the parent through the fragment result API before
                    // popBackStack() is called on the same manager.
                    it.popBackStack()
                }
            }

            DemandEditType.POST_EDIT_VIA_POINT -> {
                // Only a changed list is sent as a via-point request; an unchanged one just closes
                // the activity.
                if (viewModel.hasAddressChanged(viewModel.addressesList)) {
                    viewModel.updateDemandRequest(demandId, viewModel.buildViaPointRequest())
                } else {
                    activity?.finish()
                }
            }

            else -> {
                // Create flow: the stops go back to the caller when editing, otherwise on to
                // demand creation.
                viewModel.padAddresses()
                // Only valid places leave this screen, whether they go back as an activity result
                // under addressesKey or into the intent for demand creation.
                val list = PlacesFilter.filterValidPlaces(viewModel.addressesList)
                if (isEditFlow) {
                    activity?.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(SharedKeys.addressesKey, list))
                    activity?.finish()
                } else {
                    context?.let { startActivity(ActivityDemandCreation.buildIntent(it, null, list)) }
                }
            }
        }
    }

    private fun toggleViaAndAddressViews(isAddressVisible: Boolean) {
        // The placeholder group and the details container are always set to opposite visibilities.
        binding.placeholderGroup.visibility = if (!isAddressVisible) View.VISIBLE else View.GONE
        binding.detailsContainer.visibility = if (!isAddressVisible) View.GONE else View.VISIBLE
    }

    private fun requestLocationPermissions(item: LocationDto?) {
        val ctx = activity ?: return
        // Both coarse and fine location are requested. On acceptance, location services must also
        // be enabled before the picker opens with the fetched coordinates.
        ctx.askPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            onAccepted { ctx.ensureLocationEnabled { launchLocationPicker(item) } }
            onDenied { ctx.showLocationPermissionDialog() }
            // Called when a rationale is due, not on a permanent denial: the system is asked again.
            onForeverDenied { it.request() }
            onNeverAskAgain { ctx.showLocationPermissionDialog() }
        }
    }

    /**
     * The map is cleared first, so markers and route always match the current valid stops.
     */
    private fun redrawMapMarkers() {
        val currentAddresses = adapter?.filterValidPlaces()
        mGoogleMap?.clear()
        if ((currentAddresses?.size ?: 0) > 0) {
            // With one valid stop the camera jumps to it at zoom 16, using 0.0 for a missing
            // coordinate. With several, the camera is fitted to all of them through
            // cameraForPlaces with 100 as its first argument.
            if (currentAddresses?.size == 1) {
                val lastLocation = currentAddresses.first().location
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0
                        ), 16f
                    )
                )
            } else {
                mGoogleMap?.let {
                    it.animateCameraSafe(
                        MapUtils.cameraForPlaces(100, currentAddresses ?: arrayListOf()), false
                    )
                }
            }
            // Markers and the route are drawn for every valid stop, including when there is only
            // one.
            currentAddresses?.let { places ->
                mGoogleMap?.let {
                    it.addPlaceMarkers(
                        places
                    )
                }
            }
            currentAddresses?.let { places ->
                mGoogleMap?.let {
                    it.drawRoute(
                        places
                    )
                }
            }

        } else {
            // With no valid stops the camera shows MapUtils.indiaLocation at zoom 5.
            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.indiaLocation, 5f))

        }
    }

    /**
     * A route needs at least two valid stops. For stops A, B and C, updateRoute gets A and C, and
     * B only affects markers and route drawing. True shows progress until an observer redraws;
     * false, or fewer stops, redraws at once.
     */
    fun updateMapView() {
        val currentAddresses = adapter?.filterValidPlaces()
        val hasValidPlaces = (currentAddresses?.size ?: 0) > 1
        if (hasValidPlaces) {
            val source = currentAddresses?.let { it.first() }
            val destination = currentAddresses?.let { it.last() }
            if (viewModel.updateRoute(source, destination)) {
                showProgress()
            } else {
                redrawMapMarkers()
            }
        } else {
            redrawMapMarkers()
        }
    }

    // The charges dialog was confirmed: the edited stops are sent.
    override fun onDismiss() {
        viewModel.updateDemandRequest(demandId, viewModel.buildViaPointRequest())
    }

    override fun onMapReady(map: GoogleMap) {
        // Once the map is stored, the stops known so far are drawn.
        mGoogleMap = map
        updateMapView()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackReview(demandId)

    }

    /**
     * Acts only in post-edit mode. A changed list is padded, filtered to valid stops and saved
     * through updateAddresses; an unchanged one closes the activity. Other modes do nothing.
     */
    fun saveOnExit() {
        if (demandEdit == DemandEditType.POST_EDIT_VIA_POINT) {
            if (viewModel.hasAddressChanged(viewModel.addressesList)) {
                showProgress()
                viewModel.padAddresses()
                val stops = PlacesFilter.filterValidPlaces(viewModel.addressesList)
                stops?.let { viewModel.updateAddresses(demandId, it) }
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * Builds the DI component from the application component and, when the host is a BaseActivity,
     * its view models, then injects this fragment; with no activity, null is passed to the
     * builder.
     */
    override fun initData() {
        WeQuoteActivityComponent.builder().setBaseApplicationComponent(
                activity?.applicationContext?.let(ApplicationComponentAccess::getApplicationComponent)
            ).setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let(::ActivityViewModels)).build()
            .inject(this)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    private val swipeGesture = object : SwipeCallback(0) {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // A row being dragged gets the background colour so it stands out; clearView sets it
            // back to white when the drag ends.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val white = context?.let { ContextCompat.getColor(it, R.color.colorBackground) }
                if (white != null) {
                    viewHolder?.itemView?.setBackgroundColor(white)
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val white = context?.let { ContextCompat.getColor(it, R.color.white) }
            if (white != null) {
                viewHolder.itemView.setBackgroundColor(white)
            }
            // The rows are rebound for their new positions once the drag has ended.
            recyclerView.post { adapter?.run { notifyItemRangeChanged(0, itemCount) } }
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder,
        ): Boolean {
            // Positions come from the ViewHolders before the swap.
            val sourcePosition = viewHolder.absoluteAdapterPosition
            val targetPosition = target.absoluteAdapterPosition
            val list = adapter?.list
            if (list != null) {
                // Places explicitly marked as not draggable cannot be moved or replaced
                if (list[viewHolder.absoluteAdapterPosition].isDraggable == false ||
                    list[target.absoluteAdapterPosition].isDraggable == false
                ) return false

                // The adapter's list is swapped directly, so updateMapView immediately routes
                // between the new first and last valid stops. Dragging row 0 onto row 1 makes the
                // old second stop the route's start.
                Collections.swap(list, sourcePosition, targetPosition)
                // Only the move is reported while the row is held; position-dependent content,
                // such as the labels of the first and last stop, is rebound in clearView.
                adapter?.notifyItemMoved(sourcePosition, targetPosition)

                updateMapView()
            }

            return true
        }
    }

    companion object {

        /**
         * Used for the edit flows. A null demandId leaves the key out, and loadArguments then
         * reads 0.
         */
        fun newInstance(
            demandId: Long?, route: DemandEditType, tripState: String?,
        ): MultiAddressEntryFragment {
            val fragment = MultiAddressEntryFragment()
            val args = Bundle()
            if (demandId != null) {
                args.putLong(AppConstants.READER.demandIdKey, demandId)
            }
            args.putSerializable(ActivityDemandEdit.DEMAND_EDIT, route)
            args.putString(AppConstants.READER.tripState, tripState)
            fragment.arguments = args
            return fragment
        }

        /**
         * Used for the create flow. No DEMAND_EDIT is set, so demandEdit stays null and the else
         * branches in the search and submit handlers apply.
         */
        fun newInstance(places: ArrayList<Places>, isEdit: Boolean = false): MultiAddressEntryFragment =
            MultiAddressEntryFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(AppConstants.READER.addressListKey, places)
                    putBoolean(AppConstants.READER.isEdit, isEdit)
                }
            }

        /**
         * Read from ViaPointLimits on every access, so it always matches the limit addPlace
         * checks.
         */
        val maxAddresses get() = ViaPointLimits.maxAddressCount

        fun getMaxAddressCount() = maxAddresses

        /**
         * Compared in setupAddressList with the starting list size to set the adapter's isLastItem
         * flag.
         */
        val TOTAL_ADDRESS_COUNT: Int by lazy { 5 }
    }
}
