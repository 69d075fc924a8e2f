/*
 * Shows a Google map so the user can confirm a location, then returns that location to the caller
 * as a one-item Places list. initData reads the extras, shows a loader and asks the fused client
 * for the last known location. If that location is null, it requests one update instead. When a
 * location arrives, setupMap attaches the MapView and onMapReady centers the camera. Each time the
 * camera settles, the platform Geocoder is queried on an io thread through the shared addresses
 * field. An empty result falls back to viewModel.updateLocation, whose answer reaches the
 * getReverseGeocodeResult observer. A 5-second handler retries the location lookup while the map
 * is not ready, and the save button builds the result from either the geocoder address or the
 * server fields.
 */
package com.tortetec.wequote.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.LocationType
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.ui.activity.ActivitySearchAddress
import app.databinding2.LocationPickerBinding2 as LocationPickerBindingBase
import app.places.viewmodel.PlacesViewModel
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.base2.BaseActivity
import clicks.setSafeOnClickListener
import util.AddressUtils
import app.query.EventTracker
import app.query.MapSelectionScreen
import com.tortetec.consigner.BR
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.di.ApplicationComponentAccess
import keys.SharedKeys
import logging.CrashLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.location.LocationRequest
import java.io.IOException
import java.util.Locale

class LocationPickerActivity :
    BaseActivity<LocationPickerBindingBase, PlacesViewModel>(), GoogleMap.OnMyLocationButtonClickListener {

    private var origin: String? = ""
    /**
     * Holds the type code and list position of the place picked in the search screen, defaulting
     * to -1 for the position; it is reported with the continue event.
     */
    private var itemClickedValue: Pair<String?, Int?>? = null
    /**
     * Read from the extras with a default of 0 and sent to analytics as a string, so an absent id
     * is reported as "0".
     */
    private var mDemandId: Long? = null

    /**
     * Saved state handed to mapView.onCreate in setupMap.
     */
    private var bundle: Bundle? = null
    /**
     * latitude and longitude hold the latest camera target or server-resolved coordinates; the
     * idle listener geocodes them, and returnLocationResult uses them when no geocoder address is
     * selected.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    private var client: FusedLocationProviderClient? = null
    /**
     * Set by the last-location success or the update callback before setupMap runs; onMapReady
     * reads it when the passed-in coordinates are unusable.
     */
    private lateinit var userCurrentLocation: Location
    private var nowLocation: LatLng? = null
    /**
     * Written on an io thread by fetchAddresses and read on the main thread by updateAddressViews.
     */
    private var addresses: MutableList<Address>? = null
    /**
     * Non-null means the geocoder supplied the current address, and that choice picks the branch
     * in both the save handler and returnLocationResult.
     */
    private var selectedAddress: Address? = null
    /**
     * completeAddress through mCity carry the server-resolved address fields, used when
     * selectedAddress is null.
     */
    private var completeAddress: String? = null
    private var mState: String? = null
    private var mPinCode: String? = null
    private var mFeatureName: String? = null
    private var mCity: String? = null
    /**
     * oldLat and oldLong come from getDoubleExtra with a default of 0.0, so a missing extra reads
     * as 0.0 rather than null.
     */
    private var oldLat: Double? = null
    private var oldLong: Double? = null
    /**
     * Becomes true in onMapReady, and the fallback timer checks it to decide whether to retry.
     */
    private var isMapReady = false
    private var mGoogleMap: GoogleMap? = null
    private var mUserFlowType:UserFlowType? = null
    private var pbLoader: ContentLoadingProgressBar? = null
    private val mHandler = Handler(Looper.getMainLooper())

    public override fun injectDependencies() {

        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this@LocationPickerActivity)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.location_picker_layout
    }

    override fun observeViewModel() {

        // Handles the server reverse-geocode started by updateLocation. On success it shows and
        // stores the address fields and coordinates, and any other status hides the address views.
        // selectedAddress was already cleared before the server call, so saving uses these fields.
        viewModel.getReverseGeocodeResult().observe(this, { status ->
            if (status != null && status.status === Resource.Status2.SUCCESS) {
                binding.tvAddress.visibility = View.VISIBLE
                binding.tvAddress.text = status.data?.address
                binding.saveLocation.visibility = View.VISIBLE
                binding.addressGroup.visibility = View.VISIBLE
                completeAddress = status.data?.address
                mState = status.data?.state
                mPinCode = status.data?.pinCode
                mFeatureName = status.data?.featureName
                mCity = status.data?.city

                latitude = status.data?.location?.latitude
                longitude = status.data?.location?.longitude

            } else {
                binding.tvAddress.visibility = View.GONE
                binding.saveLocation.visibility = View.GONE
                binding.addressGroup.visibility = View.GONE

            }
        })

        // Receives the place looked up by fetchPlaceById after a search result. Missing
        // coordinates default to 0.0, and that point is geocoded before the camera animates there
        // over 50 ms. On failure, the status message or a generic string is shown.
        viewModel.getRouteStatus().observe(this, { status ->
            hideProgressBar2()
            if (status.status === Resource.Status2.SUCCESS) {
                val dto = LatLng(
                    status.data?.first?.latitude ?: 0.0,
                    status.data?.first?.longitude ?: 0.0
                )
                geocodeAsync(dto)
                val cu = CameraUpdateFactory.newLatLngZoom(dto, 15f)
                mGoogleMap?.animateCamera(cu, 50, null)
            } else {

                showErrorMessage(
                    status.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        })
    }

    private var locationConfirmed = false

    /**
     * The order matters: extras are read, the layout is set, the loader is shown, the location
     * lookup starts, the fallback timer is armed and then the toolbar is set up.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        this.bundle = bundle
        val intent = intent
        oldLat = intent.getDoubleExtra(LATITUDE, 0.0)
        oldLong = intent.getDoubleExtra(LONGITUDE, 0.0)
        origin = intent.getStringExtra(ORIGIN)
        mDemandId = intent.getLongExtra(AppConstants.READER.demandIdKey, 0)
        mUserFlowType = intent.getParcelableExtra(AppConstants.READER.userFlowType)

        // The content view is set here and assigned to the binding field, which the map, address
        // views and toolbar all use.
        val binding: LocationPickerBindingBase =
            DataBindingUtil.setContentView(this, R.layout.location_picker_layout)
        this.binding = binding
        pbLoader = findViewById(com.tortetec.wedroidlibbase.R.id.pbLoader)
        pbLoader?.visibility = View.VISIBLE

        // Either path leads to setupMap once a location is known; without location permission
        // nothing starts here.
        requestLastLocation()

        // Arms the retry that fires after 5 seconds if the map is still not ready.
        scheduleLocationFallback()

        setupToolbar()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The event is sent after super.onBackPressed, with the demand id as a string.
        EventTracker.trackConfirmLoadingLocationBack(mDemandId.toString())
    }

    /**
     * Picks the start point. Stored coordinates are used only when both are above 0.0, so 19.07,
     * 72.87 is used directly. Any value of 0.0 or below, such as a missing extra, switches to the
     * device location.
     */
    private fun onMapReady(googleMap: GoogleMap) {

        googleMap.setOnMyLocationButtonClickListener(this)
        isMapReady = true
        mGoogleMap = googleMap
        pbLoader?.visibility = View.GONE

        val midLocation: LatLng =
            if (oldLat != null && oldLong != null && oldLong!! > 0.0 && oldLat!! > 0.0) LatLng(
                oldLat!!,
                oldLong!!
            ) else LatLng(
                userCurrentLocation.latitude,
                userCurrentLocation.longitude
            )

        // Geocodes before the permission check, so an address can appear even if the map setup
        // below is skipped.
        geocodeAsync(midLocation)

        setupInfoWindow(googleMap)

        adjustLocateMeButton()

        // Fine or coarse permission is enough for the my-location layer, the camera move and both
        // camera listeners; without either, the map stays where it starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            googleMap.isMyLocationEnabled = true
            val cu = CameraUpdateFactory.newLatLngZoom(midLocation, 15f)
            googleMap.animateCamera(cu, 50, null)
            // Records each camera target into the fields while the map moves, without geocoding,
            // so dragging does not start a lookup per frame.
            googleMap.setOnCameraMoveListener {
                val target: LatLng = googleMap.cameraPosition.target
                hideProgressBar2()
                nowLocation = target
                latitude = nowLocation?.latitude
                longitude = nowLocation?.longitude
            }
            // These locals shadow the fields and fall back to 0.0 when nothing is set yet;
            // updateAddressViews skips the server call for (0.0, 0.0).
            val latitude = latitude ?: 0.0
            val longitude = longitude ?: 0.0
            geocodeAsync(LatLng(latitude, longitude))
            // Geocodes once per camera settle, using the target the move listener last stored.
            googleMap.setOnCameraIdleListener {
                geocodeAsync(
                    LatLng(
                        this.latitude ?: 0.0,
                        this.longitude ?: 0.0
                    )
                )
            }
        }
    }

    /**
     * Counts server fallbacks for this screen, and the error is logged from the second fallback
     * onward.
     */
    private var count = 0
    /**
     * Uses the first geocoder address when one exists and otherwise asks the server. It runs on
     * the main thread after fetchAddresses has written addresses.
     */
    private fun updateAddressViews(midLocation: LatLng) {
        // A null or empty result falls through to the server lookup below.
        if (!addresses.isNullOrEmpty()) {
            selectedAddress = addresses?.get(0)
            mPinCode = selectedAddress?.postalCode

            binding.tvAddress.visibility = View.VISIBLE
            completeAddress = selectedAddress?.getAddressLine(0)
            binding.tvAddress.text = completeAddress

            binding.saveLocation.visibility = View.VISIBLE
            binding.tvFeatureName.text = selectedAddress?.featureName
            binding.tvFeatureName.visibility = View.VISIBLE
            binding.addressGroup.visibility = View.VISIBLE
        } else {
            selectedAddress = null
            // (0.0, 0.0) is treated as no location, so no server lookup is made.
            if (midLocation.latitude != 0.0 || midLocation.longitude != 0.0) {
                count++
                if (count > 1) {
                    AppUtils.logError("Issue from google geocoder - list size is 0")
                }
                // The result comes back through the getReverseGeocodeResult observer.
                viewModel.updateLocation(
                    midLocation.latitude,
                    midLocation.longitude
                )
            }
        }
    }

    // Moves the map's built-in my-location button (view "2" next to view "1") and swaps its icon.
    private fun adjustLocateMeButton() {
        // Example margins: a 2000 px tall, 1080 px wide screen gives topMargin 1212 and
        // rightMargin 327. Any exception is logged and the button keeps its default place.
        try {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val height: Int = dm.heightPixels
            val width: Int = dm.widthPixels
            // Finds the view with id 1, takes its parent and finds id 2 there; if any step is
            // missing or the wrong type, the safe calls leave everything unchanged.
            val locationButton: View? =
                (binding.mapView.findViewById<View>("1".toInt())
                    ?.parent as? View)?.findViewById("2".toInt())
            val rlp: RelativeLayout.LayoutParams? =
                locationButton?.layoutParams as? RelativeLayout.LayoutParams
            val iv: ImageView? = locationButton as? ImageView
            iv?.setImageResource(R.drawable.ic_locate_me)
            rlp?.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            rlp?.topMargin = (height / 1.65).toInt()
            rlp?.rightMargin = (width / 3.3).toInt()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Makes a blocking Geocoder call asking for at most one result; a null point becomes (0.0,
     * 0.0). An IOException clears addresses, and other exceptions reach the Observable's error
     * path.
     */
    private fun fetchAddresses(midLocation: LatLng?) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val latitude = midLocation?.latitude ?: 0.0
            val longitude = midLocation?.longitude ?: 0.0
            addresses = geocoder.getFromLocation(
                latitude,
                longitude, 1
            )

        } catch (e: IOException) {
            addresses = null
            e.printStackTrace()
        }
    }

    /**
     * The callable returns Unit, so its result reaches updateAddressViews only through the
     * addresses field. The lookup runs on the io scheduler and the views update on the main
     * thread.
     */
    private fun geocodeAsync(midLocation: LatLng) {
        Observable.fromCallable {
            fetchAddresses(
                midLocation
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e ->
                CrashLogger.logException(
                    Exception(
                        e.message,
                        e.cause
                    )
                )
            }
            .subscribe { _ ->
                updateAddressViews(midLocation)
            }
    }

    /**
     * Creates the fused client lazily on first use. A null last location triggers a live update
     * request, and a non-null one is stored before the map is set up.
     */
    private fun requestLastLocation() {
        if (client == null) client =
            LocationServices.getFusedLocationProviderClient(this@LocationPickerActivity)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            client?.lastLocation
                ?.addOnSuccessListener { location ->
                    if (location == null) {
                        requestLocationUpdates()
                    } else {
                        userCurrentLocation = location
                        setupMap()
                    }
                }
                ?.addOnFailureListener { e -> onLocationFailure(e) }
        }
    }

    private fun onLocationFailure(it: Exception) {

    }

    /**
     * Inflates the custom layout as the whole info window for any marker; getInfoContents
     * returning null is not reached once getInfoWindow returns a view.
     */
    private fun setupInfoWindow(googleMap: GoogleMap) {
        googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(arg0: Marker): View? {
                return layoutInflater.inflate(R.layout.custom_info_window_location_picker, null)
            }

            override fun getInfoContents(arg0: Marker): View? {
                return null
            }
        })
    }

    /**
     * Clearing pending callbacks first means that calling this twice still leaves one pending
     * retry.
     */
    private fun scheduleLocationFallback() {

        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({ onFallbackTimeout() }, 5000)
    }

    /**
     * Retries only while the map has not reported ready.
     */
    private fun onFallbackTimeout() {
        if (!isMapReady) {
            requestLastLocation()
        }
    }

    /**
     * Cancels the retry and stops location updates so neither runs after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        mHandler.removeCallbacksAndMessages(null)
        client?.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Only fine location allows live updates; with coarse permission alone this returns without
     * requesting any.
     */
    private fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        client?.requestLocationUpdates(
            getLocationRequest(),
            mLocationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Asks for high accuracy every 30 seconds, but the callback stops updates after the first
     * result.
     */
    private fun getLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000L
            fastestInterval = 30000
        }
    }

    /**
     * A result with no last location leaves userCurrentLocation unchanged before setupMap is
     * called.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResult.lastLocation?.let(fun(location: Location) {
                userCurrentLocation = location
            })

            // Updates stop after the first result, so setupMap and getMapAsync run once per
            // request.
            client?.removeLocationUpdates(this)
            setupMap()
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. A returned place stores its type code and
     * position, and its id is fetched; the result reaches the getRouteStatus observer.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val results = result.data?.getParcelableExtra<Places>(SharedKeys.placeKeys.placeKey)
            if (results != null) {
                itemClickedValue = Pair(
                    AddressUtils.getTypeCode(
                        results.type()
                    ),
                    result.data?.getIntExtra(
                        AppConstants.READER.position,
                        -1
                    ) ?: -1
                )
                results.placeId?.let { viewModel.fetchPlaceById(it, true) }
            }
        }
    }

    /**
     * Forwards onCreate and onResume to the MapView by hand and wires the change-address and save
     * buttons. onMapReady runs once the map is loaded.
     */
    private fun setupMap() {
        MapsInitializer.initialize(this@LocationPickerActivity)
        binding.mapView.onCreate(bundle)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this::onMapReady)

        binding.tvChangeAddress.setSafeOnClickListener {

            EventTracker.trackConfirmLoadingLocationChangeAddress(mDemandId.toString())
            // With no user flow type no intent is built, so the click only sends the analytics
            // event.
            val intent = mUserFlowType?.let { it1 ->
                ActivitySearchAddress.createIntent(
                    this@LocationPickerActivity,
                    null,
                    mDemandId,
                    LocationType.FROM_LOCATION,
                    it1
            ) }
            if (intent != null) {
                resultLauncher.launch(
                    intent
                )
            }

        }

        // A geocoder address takes its own line, locality and postal code, falling back to the
        // server fields for null values; otherwise the server address is passed with an empty
        // locality.
        binding.saveLocation.setSafeOnClickListener {

            trackUserFlowEvent(mUserFlowType)

            if (selectedAddress == null) {

                returnLocationResult(completeAddress, "", mPinCode)
            } else {
                returnLocationResult(
                    selectedAddress?.getAddressLine(0) ?: completeAddress,
                    selectedAddress?.locality,
                    selectedAddress?.postalCode ?: mPinCode
                )
            }
        }
    }

    private fun trackUserFlowEvent(userFlowType: UserFlowType?) {
        when (userFlowType) {
            UserFlowType.CONFIRM_DEMAND_V3 -> {
                EventTracker.trackConfirmLoadingLocationContinue(
                    mDemandId.toString(),
                    itemClickedValue?.first, itemClickedValue?.second
                )
            }

            else -> {}
        }
    }

    /**
     * Builds one Places from selectedAddress or from the server fields and coordinates, puts it in
     * the result intent and finishes. The parameters fill only streetAddress and subAddress, while
     * the other fields come from the chosen source.
     */
    private fun returnLocationResult(completeAddress: String?, locality: String?, postalCode: String?) {
        val intent = Intent()
        val list: MutableList<Places?> = ArrayList()
        val places = Places()

        if (selectedAddress != null) {

            places.location = LocationDto(selectedAddress?.latitude ?: 0.0, selectedAddress?.longitude ?: 0.0)
            places.address = selectedAddress?.getAddressLine(0)
            places.locality = selectedAddress?.locality
            places.featureName = selectedAddress?.featureName
            places.landmark = ""
            places.state = selectedAddress?.adminArea
            places.city = selectedAddress?.locality
            places.pinCode = selectedAddress?.postalCode
            places.streetAddress = completeAddress
            places.subAddress = locality
        } else {
            // The location is null when either coordinate is missing.
            places.location = if (latitude != null && longitude != null) LocationDto(
                latitude!!,
                longitude!!
            ) else null
            places.address = this.completeAddress
            places.locality = ""
            places.landmark = ""
            places.state = mState
            places.city = mCity
            places.pinCode = mPinCode
            places.streetAddress = completeAddress
            places.subAddress = locality
            places.featureName = mFeatureName
        }
        list.add(places)
        // The list is created as an ArrayList, so the cast succeeds.
        intent.putParcelableArrayListExtra(SharedKeys.placeKeys.placesKey, list as ArrayList<out Parcelable>?)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupToolbar() {
        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.title.text = "Confirm Location"
        binding.toolbar.endImage.visibility = View.GONE
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.endImage.visibility = View.GONE
        // Gives the toolbar elevation from a shared dimension resource.
        binding.toolbar.root.elevation = resources.getDimension(com.tortetec.webase.R.dimen._4sdp)
        binding.toolbar.backButton.setSafeOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()

        // Reports this screen each time it resumes, including on returning from the search screen.
        MapSelectionScreen.instance.submit()
    }

    /**
     * Returning false lets the map keep its default behavior of moving the camera to the user's
     * location; the event is sent only for CONFIRM_DEMAND_V3.
     */
    override fun onMyLocationButtonClick(): Boolean {
        /**
         * Sends an event for the CONFIRM_DEMAND_V3 user flow.
         */
        when (mUserFlowType) {
            UserFlowType.CONFIRM_DEMAND_V3 -> {
                EventTracker.trackConfirmLoadingLocationView(mDemandId.toString())
            }

            else -> {}
        }
        return false
    }

    /**
     * Treats any click routed here as a back press.
     */
    override fun onClick(view: View) {
        onBackPressed()
        setResult(RESULT_CANCELED)
    }

    /**
     * LATITUDE, LONGITUDE and ORIGIN are the extra keys read in initData; each value is built
     * lazily on first access.
     */
    companion object {

        val LATITUDE: String by lazy {
            "latitude"
        }

        val LONGITUDE: String by lazy {
            "longitude"
        }

        private val PIN_CODE: String by lazy {
            "pin_code"
        }

        private val STREET_ADDRESS: String by lazy {
            "street_address"
        }

        private val LANDMARK: String by lazy {
            "landmark"
        }

        private val SUB_ADDRESS: String by lazy {
            "sub_address"
        }

        val ORIGIN: String by lazy {
            "origin"
        }
    }
}
