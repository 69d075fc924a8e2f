/*
 * Location and media permission helpers for an Activity. ensureLocationEnabled runs the callback
 * at once when the GPS or network provider is on. Otherwise it asks Play services whether a
 * high-accuracy request is satisfiable: it runs the callback only if location is present, and on a
 * resolvable failure it starts the system resolution dialog instead. showLocationPermissionDialog
 * shows a non-cancelable prompt that sends the user to the app's settings. getMediaPermission
 * picks the media read permission by API level.
 */
package app.permissions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import analytics.keys.AppConstants
import clicks.setSafeOnClickListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils as WebaseAppUtils
import com.tortetec.webase.R
import app.databinding3.PermissionDialogBinding
import app.util.CommonUtils

object LocationHelper {
    /**
     * On the resolution path the callback is not run. The outcome arrives in the activity's result
     * handling under REQUEST_CHECK_SETTINGS.
     */
    private fun Activity.showEnableLocationSetting(callback: (() -> Unit)?)  {
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Both intervals are in milliseconds: 30 s normally, and 5 s at the fastest.
            interval = 30000
            fastestInterval = 5000
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { response ->
            val states = response.locationSettingsStates
            // A missing states object, or isLocationPresent being false, means the callback is not
            // called and nothing else happens.
            if (states?.isLocationPresent == true) {
                // Location is on, proceed with your task.
                callback?.invoke()
            }
        }

        // Failures that are not ResolvableApiException produce no dialog and no callback.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    // Launching the resolution can throw SendIntentException; it is logged and the
                    // flow ends there.
                    e.startResolutionForResult(this, AppConstants.REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    WebaseAppUtils.logException(sendEx)
                }
            }
        }
    }

    fun Activity.showLocationPermissionDialog() {
        val messageText ="You need to give mandatory permissions to get quote. Give permission to access location?"
        val popup = Dialog(this)
        val alertBinding: PermissionDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.webase_permission_alert_dialog,
                null,
                false
            )

        alertBinding.messageText.text = String.format(messageText)

        popup.setContentView(alertBinding.root)
        // Being non-cancelable, the dialog closes only through the OK or cancel button.
        popup.setCancelable(false)

        alertBinding.okButton.setSafeOnClickListener {
            // Opens settings for this app's own package, then dismisses the dialog.
            CommonUtils.openAppSettings(
                this@showLocationPermissionDialog,
                AppContextHolder.getInstance().applicationContext.packageName
            )
            popup.dismiss()
        }

        alertBinding.cancelButton.setSafeOnClickListener {
            popup.dismiss()
        }

        popup.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popup.show()
    }
    fun getMediaPermission(): String {
        // On API 33 (TIRAMISU) and above, image access uses READ_MEDIA_IMAGES; on older levels it
        // uses READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    fun Activity.ensureLocationEnabled(callback: (() -> Unit)?) {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The settings check runs only when both providers are off. If either provider is on, the
        // callback runs immediately.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            showEnableLocationSetting { callback?.invoke() }
        }else{
            callback?.invoke()
        }
    }
}
