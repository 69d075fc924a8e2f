/*
 * Gives address screens the device's current location through the userCurrentLocation LiveData,
 * plus checks on location settings and permissions. fetchLastKnownLocation creates the fused
 * client lazily and stops unless a location permission is granted. Otherwise it shows progress and
 * publishes the last known fix, or falls back to startLocationUpdates, whose callback publishes
 * each update and hides progress. requestLocationSettings stores a high-accuracy request in the
 * shared AddressEntryFragment.locationRequest field and asks the settings client to check it; a
 * resolvable failure opens the system dialog. onDestroy removes the update callback, and
 * handlePlacesSelection sends an analytics event chosen by mCheckingPriceFlow.
 */
package feature.multiaddress.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.base.BaseFragment
import base.DisposableViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import util.AddressUtils
import app.query.EventTracker
import analytics.keys.AppConstants

/**
* Base fragment that looks up the user's current location and checks the location settings.
*/
abstract class BaseAddressFragment<VB : ViewDataBinding, VM : DisposableViewModel> :
    BaseFragment<VB, VM>() {

    /**
     * Written with the value setter from the last-location success listener and from the update
     * callback, so both must run on the main thread.
     */
    val userCurrentLocation: MutableLiveData<Location> = MutableLiveData()
    /**
     * Stays null until fetchLastKnownLocation runs with an attached activity; while null,
     * startLocationUpdates and onDestroy skip their client calls.
     */
    private var client: FusedLocationProviderClient? = null
    /**
     * Read only by handlePlacesSelection, where it picks which tracking event to send.
     */
    var mCheckingPriceFlow: CheckingPriceEnum? = null

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts;
     * a RESULT_OK result finishes the host activity, and any other result is ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) activity?.finish()
        }

    /**
     * Requests user's location settings and handles result accordingly.
     */
    fun requestLocationSettings() {
        // Overwrites the shared static request on every call: 30 s interval and 5 s fastest
        // interval.
        AddressEntryFragment.locationRequest = LocationRequest.create()
        AddressEntryFragment.locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        AddressEntryFragment.locationRequest?.interval = 30000L
        AddressEntryFragment.locationRequest?.fastestInterval = 5000L

        // The non-null assertion holds because the field was assigned just above.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            AddressEntryFragment.locationRequest!!
        )
        // Asks for the resolution dialog to be shown whenever the settings need changing.
        builder.setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
        // Runs asynchronously; on success nothing more happens, and failures go to
        // handleLocationSettingsResult.
        result.addOnCompleteListener { task -> handleLocationSettingsResult(task) }
    }

    /**
     * Checks if fine and coarse location permissions are granted.
     */
    fun hasLocationPermissions(): Boolean {
        // Returns true only when both coarse and fine are granted; with no context, each let
        // yields null, null is not PERMISSION_GRANTED, and the result is false.
        return context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
        } == PackageManager.PERMISSION_GRANTED && context?.let {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Fetches last known location using FusedLocationProviderClient.
     */
    fun fetchLastKnownLocation() {
        if (client == null) {
            client = activity?.let { LocationServices.getFusedLocationProviderClient(it) }
        }

        // Returns only when fine and coarse are both denied, so coarse alone is enough to
        // continue; with no activity, both checks are null and it returns.
        if (activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } != PackageManager.PERMISSION_GRANTED &&
            activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            != PackageManager.PERMISSION_GRANTED
        ) return

        // This progress is hidden by the failure listener, by the update callback, or by an early
        // return in startLocationUpdates.
        showProgress()

        // A null last location means no cached fix, so continuous updates are started instead.
        client?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) userCurrentLocation.value = location
            else startLocationUpdates()
        }?.addOnFailureListener { hideProgress() }
    }

    // Location update related methods
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Publishes every non-null result; updates keep arriving until onDestroy removes the
            // callback.
            locationResult.lastLocation?.let { userCurrentLocation.value = it }
            hideProgress()
        }
    }

    private fun startLocationUpdates() {
        // hideProgress returns Unit, so this hides progress and leaves the method in one step.
        val context = context ?: return hideProgress()
        // Needs fine permission in particular, so with coarse only, progress is hidden and no
        // location is published.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return hideProgress()

        // Callbacks are delivered on the calling thread's looper, here the thread of the success
        // listener that called this method.
        client?.requestLocationUpdates(createLocationRequest(), mLocationCallback, Looper.myLooper())
    }

    override fun onDestroy() {
        // Removes the callback before destruction so it can no longer write to LiveData or hide
        // progress for a destroyed fragment.
        client?.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * Both intervals are 30 s, unlike the 5 s fastest interval used in requestLocationSettings.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000L
            fastestInterval = 30000
        }
    }

    /**
     * Returns true if either GPS or network location is enabled.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns true if at least one of the GPS or network providers is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Tracks route source selections.
     */
    fun handlePlacesSelection(
        places: ArrayList<Places>?,
        itemPosition: Int,
        addressSize: Int
    ) {
        // Sends the type codes of the first and second places, the item position and the address
        // size; just-checking-price flows use the Alt event.
        if (AddressUtils.isJustCheckingPrice(mCheckingPriceFlow))
            EventTracker.trackLpUpSourcesAlt(AddressUtils.getTypeCode(places?.get(0)?.type()), itemPosition, AddressUtils.getTypeCode(places?.get(1)?.type()), addressSize)
        else
            EventTracker.trackLpUpSources(AddressUtils.getTypeCode(places?.get(0)?.type()), itemPosition, AddressUtils.getTypeCode(places?.get(1)?.type()), addressSize)
    }

    private fun handleLocationSettingsResult(task: Task<*>) {
        try {
            // getResult rethrows a failed task's ApiException; on success the cast response is not
            // used.
            task.getResult(ApiException::class.java) as LocationSettingsResponse
        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED opens the system dialog; any other status code is ignored.
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val rae = exception as ResolvableApiException
                    // The user's choice comes back to the activity's result handling under the
                    // requestCheckSettings request code.
                    rae.startResolutionForResult(
                        requireActivity(),
                        AppConstants.READER.requestCheckSettings
                    )
                } catch (e: IntentSender.SendIntentException) { }
                catch (e: ClassCastException) { }
            }
        }
    }


}
