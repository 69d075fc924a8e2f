/*
 * Runs a three-stage chain for subclass screens. startLocationFlow requests coarse and fine
 * location, and on grant waits on ensureLocationEnabled. It then opens LocationPickerActivity
 * seeded with the given place's coordinates. The picker's result returns through the registered
 * launcher, which passes the first place of the returned list to onLocationPicked.
 */
package location.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import analytics.keys.AppConstants
import app.permissions.LocationHelper.ensureLocationEnabled
import app.permissions.LocationHelper.showLocationPermissionDialog
import app.permissions.askPermissions
import app.base2.BaseActivity
import app.base4.AppBase
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.ui.activity.LocationPickerActivity
import keys.SharedKeys

/**
 * A screen that lets the user pin a place on the map: location permission first, then location
 * services, then the map picker. The picked place comes back to onLocationPicked.
 */
abstract class LocationPermissionActivity<VB : ViewDataBinding, VM : AppBase> : BaseActivity<VB, VM>() {

    /**
     * Registered as a property initializer, because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val locationPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nothing happens on a cancelled result or when the list is missing or empty, and
                // places after the first are ignored.
                result.data?.getParcelableArrayListExtra<Places>(SharedKeys.placesKey)
                    ?.firstOrNull()?.let { onLocationPicked(it) }
            }
        }

    /** Called with the place pinned on the map. */
    open fun onLocationPicked(place: Places) {}

    fun startLocationFlow(place: Places?) {
        askPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) {
            onAccepted { ensureLocationEnabled { openLocationPicker(place) } }
            // Denial and never-ask-again lead to the same dialog, and the picker is not opened.
            onDenied { showLocationPermissionDialog() }
            onNeverAskAgain { showLocationPermissionDialog() }
        }
    }

    private fun openLocationPicker(place: Places?) {
        val intent = Intent(this, LocationPickerActivity::class.java)
        intent.putExtra(AppConstants.READER.latitude, place?.location?.latitude)
        intent.putExtra(AppConstants.READER.longitude, place?.location?.longitude)
        intent.putExtra(AppConstants.READER.userFlowType, UserFlowType.CONFIRM_DEMAND_V3 as? Parcelable)
        locationPickerLauncher.launch(intent)
    }
}
