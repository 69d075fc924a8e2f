/*
 * Shows one trip's tracking map inside a RecyclerView row: bind stores the trip data, wires the
 * share and recenter buttons and starts the embedded MapView, and onMapReady then draws markers
 * and polylines chosen by the consignment state before moving the camera. Map drawing and camera
 * moves both read the fields that bind sets, so those fields must be in place before the map
 * callback runs. A share broadcast swaps the share icon between expanded and normal, and a
 * camera-idle listener works with the onRecenterClick flag so the recenter button appears only
 * after the user moves the map.
 */
package app.tracking.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDemandMapBinding
import app.query.EventTracker
import app.ui.LatLngMapper
import app.ui.MapUtils
import app.ui.MarkerType
import analytics.keys.AppConstants
import clicks.setSafeOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.LatLonDto
import com.tortetec.webase.response.Locations
import com.tortetec.webase.response.PolylinePath
import com.tortetec.webase.utils.ConsignmentState
import com.tortetec.webase.utils.MapType
import com.tortetec.webase.utils.VehicleState
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo
import listeners.ActionListener
import uikit.ViewUtils

class TripMapViewHolder(private val mItemBinding: ItemDemandMapBinding) : RecyclerView.ViewHolder(mItemBinding.root),
    OnMapReadyCallback {

    private var mDemandId: Long? = null
    private var mGoogleMap: GoogleMap? = null
    private var mTrackingInfo: TrackingInfo? = null
    private var mConsignmentState: String? = null
    private var mTripState: String? = null
    private var mActionListener: ActionListener? = null
    /**
     * Shared by the lazy marker options and updateTruckMarker; null until a truck position has
     * been mapped, in which case the marker falls back to (0,0).
     */
    private var truckLocation: LatLng? = null
    /**
     * Holds only the most recently added truck marker; earlier ones are removed by
     * googleMap.clear() when the map is redrawn.
     */
    private var truckMarker: Marker? = null
    /**
     * Starts true so the idle event that follows the first programmatic camera move does not count
     * as a user pan.
     */
    private var onRecenterClick: Boolean = true
    /**
     * Guards registerShareReceiver so repeated bind calls on a recycled holder add the receiver
     * only once.
     */
    private var shareReceiverRegistered: Boolean = false

    /**
     * Built once per holder on first use, so the initial position is the truck location at that
     * moment or (0,0) if none is set yet; later position, icon and anchor calls mutate this same
     * options object and affect every marker added from it afterwards.
     */
    private val truckPositionMarker: MarkerOptions by lazy {
        MarkerOptions().apply {
            position(truckLocation ?: LatLng(0.0, 0.0))
            title("Truck")
            flat(true)
        }
    }

    val itemBinding: ItemDemandMapBinding
        get() = mItemBinding

    val googleMap: GoogleMap?
        get() = mGoogleMap

    /**
     * Reads IS_EXPANDED with a default of false, so an intent without the extra shows the normal
     * share icon.
     */
    private val mShareReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateShareIcon(mItemBinding.root.context, intent.getBooleanExtra(AppConstants.IS_EXPANDED, false))
        }
    }

    /**
     * Called on every bind; the MapView lifecycle calls and getMapAsync run each time, and
     * onMapReady later reads the fields assigned at the end of this method.
     */
    fun bind(actionListener: ActionListener, trackingInfo: TrackingInfo?, demandId: Long?, consignmentState: String?, tripState: String?) {
        mActionListener = actionListener
        registerShareReceiver(mItemBinding.root.context)
        updateMapHeight(trackingInfo?.mapType)
        setupShareAndRecenterClicks()

        mItemBinding.mapView.onCreate(null)
        mItemBinding.mapView.onResume()
        mItemBinding.mapView.getMapAsync(this)

        mTrackingInfo = trackingInfo
        mConsignmentState = consignmentState
        mTripState = tripState
        mDemandId = demandId
    }

    private fun registerShareReceiver(context: Context) {
        // The receiver is registered both system-wide and with LocalBroadcastManager for the same
        // action, so a broadcast can reach it through either channel; it is registered only once
        // per holder.
        if (shareReceiverRegistered) return
        shareReceiverRegistered = true
        context.registerReceiver(mShareReceiver, IntentFilter(AppConstants.SHARE_BUTTON_BROADCAST))
        val filter = IntentFilter().apply { addAction(AppConstants.SHARE_BUTTON_BROADCAST) }
        LocalBroadcastManager.getInstance(context).registerReceiver(mShareReceiver, filter)
    }

    private fun updateShareIcon(context: Context, isExpanded: Boolean) {
        if (isExpanded) {
            mItemBinding.ivShare.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_trip_share_expand))
        } else {
            mItemBinding.ivShare.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_trip_share))
        }
    }

    /**
     * Uses the _290wdp height by default and _140sdp when the map type contains the COMPACT value;
     * getDimension gives a float pixel size that toInt truncates.
     */
    private fun updateMapHeight(mapType: String?) {
        try {
            var height = mItemBinding.root.context.resources.getDimension(com.tortetec.webase.R.dimen._290wdp)
            // A null mapType throws at the !!, and the catch below logs it, so the container keeps
            // its existing layout params.
            if (mapType!!.contains(MapType.COMPACT.value)) {
                height = mItemBinding.root.context.resources.getDimension(com.tortetec.webase.R.dimen._140sdp)
            }
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.height = height.toInt()
            // The -20dp bottom margin, converted to pixels, pulls the following view up over the
            // bottom of the map.
            layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(-20))
            mItemBinding.mapContainer.layoutParams = layoutParams
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun setupShareAndRecenterClicks() {
        mItemBinding.ivShare.setSafeOnClickListener {
            mActionListener?.onShareClick(mDemandId)
        }
        // Recentering sets onRecenterClick back to true so the idle event from this animation does
        // not bring the button straight back.
        mItemBinding.ivCurrentFocus.setSafeOnClickListener {
            updateCameraForState()
            sendTripShareEvent()
            mItemBinding.ivCurrentFocus.visibility = View.GONE
            onRecenterClick = true
        }
    }

    private fun sendTripShareEvent() {
        // A null demand id becomes the string "null" through Kotlin's nullable toString.
        EventTracker.trackLocation(mDemandId.toString(), mTripState)
    }

    /**
     * Example: after onMapReady animates the camera, the first idle only clears the flag; the next
     * idle, from a user pan, shows the recenter button.
     */
    private fun registerCameraIdleListener() {
        mGoogleMap?.apply {
            // Show the recenter button after the user has moved the camera
            setOnCameraIdleListener {
                if (!onRecenterClick) {
                    mItemBinding.ivCurrentFocus.visibility = View.VISIBLE
                }
                onRecenterClick = false
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        googleMap.clear()

        // Each state draws its own set: PENDING shows all stops joined in order, GOING_TO_LOAD
        // shows the truck heading to the first stop, AT_LOADING the first stop only, IN_TRANSIT
        // the truck heading to the last stop with all stops, and AT_UNLOADING the last stop only;
        // any other state draws nothing.
        when (mConsignmentState) {
            ConsignmentState.PENDING.value -> {
                drawRouteSegments(mTrackingInfo?.locations)
                mGoogleMap?.let { with(MapUtils) { it.addLocationMarkers(mTrackingInfo?.locations) } }
            }
            ConsignmentState.GOING_TO_LOAD.value -> {
                updateTruckMarker(mTrackingInfo?.currentLoc, mTrackingInfo?.locations?.first())
                addStartMarker(mTrackingInfo?.locations?.first(), com.tortetec.webase.R.drawable.ic_start_marker)
                drawPolylines(mTrackingInfo?.paths)
            }
            ConsignmentState.AT_LOADING.value -> {
                addStartMarker(mTrackingInfo?.locations?.first(), com.tortetec.webase.R.drawable.ic_start_marker)
            }
            ConsignmentState.IN_TRANSIT.value -> {
                updateTruckMarker(mTrackingInfo?.currentLoc, mTrackingInfo?.locations?.last())
                mGoogleMap?.let { with(MapUtils) { it.addLocationMarkers(mTrackingInfo?.locations) } }
                drawPolylines(mTrackingInfo?.paths)
            }
            ConsignmentState.AT_UNLOADING.value -> {
                addStartMarker(mTrackingInfo?.locations?.last(), com.tortetec.webase.R.drawable.ic_end_marker_latest)
            }
        }

        // Runs after drawing and before the idle listener is attached, so the first idle after
        // this move sees onRecenterClick as true.
        updateCameraForState()
        registerCameraIdleListener()
    }

    private fun setTruckMarkerAnchor(latLong: LatLonDto?) {
        // The anchor is a fraction of the icon size: with no hover text the point sits at 75% of
        // the width, and with hover text at 25%, both at half the height.
        truckPositionMarker.anchor(if (latLong?.hoverText == null) 0.75f else 0.25f, 0.5f)
    }

    /**
     * Draws a single custom bitmap marker labelled with the stop's name; a null location draws
     * nothing.
     */
    private fun addStartMarker(position: Locations?, drawable: Int) {
        position?.let {
            val startMarker = MarkerOptions()
                .position(LatLngMapper.toLatLngFromLocation(it.getLocation()))
                .icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createMarkerBitmap(drawable, -1, MarkerType.START, it.getName())))
            mGoogleMap?.addMarker(startMarker)
        }
    }

    /**
     * Updates the shared options object and adds a new marker from it. The icon is replaced only
     * when a destination exists; otherwise the marker keeps whatever icon the options already
     * held.
     */
    private fun updateTruckMarker(latLong: LatLonDto?, destLatLongs: Locations?) {
        truckLocation = LatLngMapper.toLatLngFromLatLon(latLong)
        truckPositionMarker.position(truckLocation ?: LatLng(0.0, 0.0))
        destLatLongs?.let {
            // computeHeading gives degrees clockwise from north between the truck and the
            // destination, and this value rotates the truck icon toward that stop.
            val heading = SphericalUtil.computeHeading(truckLocation, LatLngMapper.toLatLngFromLocations(it)).toFloat()
            truckPositionMarker.icon(getTruckMarkerIcon(latLong, heading))
        }
        setTruckMarkerAnchor(latLong)
        truckMarker = mGoogleMap?.addMarker(truckPositionMarker)
    }

    private fun getTruckMarkerIcon(latLong: LatLonDto?, heading: Float): BitmapDescriptor? {
        val status = latLong?.status
        // A status that matches neither RUNNING nor STOPPED, including a null status or a null
        // latLong, selects the no-info truck icon.
        val drawable = when {
            status == VehicleState.RUNNING.value -> R.drawable.ic_truck_marker_running
            status == VehicleState.STOPPED.value -> R.drawable.ic_truck_marker_stop
            else -> R.drawable.ic_truck_marker_no_info
        }
        return MapUtils.createRotatedMarker(drawable, latLong?.hoverText, heading)
    }

    /**
     * Returns early when there is no tracking info or location list, so the fallback below is used
     * only when locations exist but the state matches no case.
     */
    private fun updateCameraForState() {
        val trackingInfo = mTrackingInfo ?: return
        val locations = trackingInfo.locations ?: return
        when (mConsignmentState) {
            ConsignmentState.PENDING.value -> {
                mGoogleMap?.let {
                    // Fits every stop in view, passing 200 as the padding argument.
                    val cameraUpdate = MapUtils.cameraForLocations(200, locations)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
            ConsignmentState.GOING_TO_LOAD.value -> {
                mGoogleMap?.let {
                    val start = LatLngMapper.toLatLngFromLocation(locations.first().getLocation())
                    val truck = LatLngMapper.toLatLngFromLatLon(mTrackingInfo?.currentLoc)
                    // Frames both the first stop and the truck's current position.
                    val cameraUpdate = MapUtils.newBoundsCamera(200, start, truck)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
            ConsignmentState.AT_LOADING.value -> {
                mGoogleMap?.let {
                    // Centres on the loading stop at a fixed zoom of 5; the AT_UNLOADING case does
                    // the same with the last stop.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLngMapper.toLatLngFromLocation(locations.first().getLocation()), 5f)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
            ConsignmentState.IN_TRANSIT.value -> {
                mGoogleMap?.let {
                    val unload = LatLngMapper.toLatLngFromLocations(locations.last())
                    val truck = LatLngMapper.toLatLngFromLatLon(mTrackingInfo?.currentLoc)
                    // Frames the last stop and the truck, matching the heading that
                    // updateTruckMarker computed.
                    val cameraUpdate = MapUtils.newBoundsCamera(200, unload, truck)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
            ConsignmentState.AT_UNLOADING.value -> {
                mGoogleMap?.let {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLngMapper.toLatLngFromLocation(locations.last().getLocation()), 5f)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
            else -> {
                mGoogleMap?.let {
                    // Falls back to a country-level view at zoom 5 when the state matches no case.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(MapUtils.indiaLocation, 5f)
                    with(MapUtils) { it.animateCameraSafe(cameraUpdate, false) }
                }
            }
        }
    }

    private fun drawPolylines(paths: ArrayList<PolylinePath>?) {
        if (paths == null) return
        for (i in paths.indices) {
            // Any style containing "DASHED" draws a dashed line, and a null style counts as solid
            // because of orEmpty.
            if (paths[i].style.orEmpty().contains("DASHED")) {
                mGoogleMap?.let { with(MapUtils) { it.drawPolyline(LatLngMapper.toLatLngFromLocation(paths[i].from), LatLngMapper.toLatLngFromLocation(paths[i].to), true) } }
            } else {
                mGoogleMap?.let { with(MapUtils) { it.drawPolyline(LatLngMapper.toLatLngFromLocation(paths[i].from), LatLngMapper.toLatLngFromLocation(paths[i].to), false) } }
            }
        }
    }

    private fun drawRouteSegments(locations: ArrayList<Locations>?) {
        if (locations == null) return
        // Joins consecutive stops, so n locations give n-1 segments; with 0 or 1 location the
        // range is empty and nothing is drawn.
        for (i in 0 until locations.size - 1) {
            mGoogleMap?.let { with(MapUtils) { it.drawPolyline(LatLngMapper.toLatLngFromLocations(locations[i]), LatLngMapper.toLatLngFromLocations(locations[i + 1]), false) } }
        }
    }
}
