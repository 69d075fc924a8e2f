/*
 * Base for address screens that draw the adapter's places on a Google map and ask AddressViewModel
 * about them. initMap finds the child SupportMapFragment and requests the map asynchronously;
 * onMapReady stores it and calls refreshMap. refreshMap and handlePlaceSelected show progress when
 * the view model's apply call returns true, and otherwise redraw at once through drawMapMarkers.
 * Until the map is ready, mGoogleMap is null and every drawing call does nothing.
 */
package feature.multiaddress.ui

import androidx.databinding.ViewDataBinding
import app.address.AddressViewModel
import app.base.BaseFragment
import app.ui.MapUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import places.PlacesAdapter

internal abstract class MapFragment<VB : ViewDataBinding> : BaseFragment<VB, AddressViewModel>(),
    OnMapReadyCallback {

    /**
     * Must be assigned before onMapReady, because refreshMap reads it and an unset lateinit
     * throws.
     */
    lateinit var adapter: PlacesAdapter

    private var mGoogleMap: GoogleMap? = null

    fun initMap() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        val mapFragment = fragment
        // Passes this fragment's arguments to the child map fragment as its state bundle.
        mapFragment?.onCreate(arguments)

        mapFragment?.getMapAsync(this)
    }

    fun drawMapMarkers() {
        val validPlacesList = ArrayList(adapter.filterNonEmpty().filterNotNull())
        // Removes the earlier markers and route before the redraw.
        mGoogleMap?.clear()
        if (validPlacesList.size > 0) {
            // With one place, the camera centers on it at zoom 16, using 0.0 for a missing
            // latitude or longitude; with two or more, the camera comes from
            // MapUtils.cameraForPlaces.
            if (validPlacesList.size == 1) {
                mGoogleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            validPlacesList.first().location?.latitude ?: 0.0,
                            validPlacesList.first().location?.longitude ?: 0.0
                        ), 16f
                    )
                )
            } else {
                mGoogleMap?.let {
                    with(MapUtils) { it.animateCameraSafe(
                        MapUtils.cameraForPlaces(100, validPlacesList),
                        false
                    ) }
                }
            }
            mGoogleMap?.let { with(MapUtils) { it.addPlaceMarkers(validPlacesList) } }
            mGoogleMap?.let { with(MapUtils) { it.drawRoute(validPlacesList) } }
        } else {
            // With no places, falls back to the MapUtils.indiaLocation point at zoom 5.
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    MapUtils.indiaLocation, 5f
                )
            )
        }
    }

    fun refreshMap() {
        val validPlacesList = adapter.filterNonEmpty()
        // Needs at least two non-empty places, and sends only the first and last as the pair.
        if (validPlacesList.size > 1) {
            if (viewModel.applyPlacePair(
                    validPlacesList.first(),
                    validPlacesList.last()
                )
            ) {
                showProgress()
            } else {
                drawMapMarkers()
            }
        } else
            drawMapMarkers()
    }

    fun handlePlaceSelected(places: Places) {

        // Checks the adapter's current places, not the selected place, before asking the view
        // model.
        if (adapter.filterNonEmpty().size > 0) {
            if (viewModel.applyPlace(places)) {
                showProgress()
            } else {
                drawMapMarkers()
            }
        } else
            drawMapMarkers()
    }
    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map
        refreshMap()
    }

}
