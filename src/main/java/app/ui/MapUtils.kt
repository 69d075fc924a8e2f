/*
 * Helps draw on a GoogleMap: camera moves that retry once, bounds updates fitting sets of points,
 * start, via and end markers, rotated markers and black polylines. Marker icons flow from
 * addLocationMarkers or addPlaceMarkers to createMarkerIcon, which picks the type by index, then
 * to createMarkerBitmap, which fills an inflated layout, and on to viewToBitmap, which measures,
 * lays out and draws it. Inflation uses the application context from AppContextHolder, so that
 * holder must be set before any marker is built.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import com.tortetec.webase.response.Locations
import com.tortetec.webase.response.Places
import databinding.LocationMarkerBinding
import databinding.MarkerIconBinding

object MapUtils {

    val indiaLocation = LatLng(24.585124, 77.991077)

    /**
     * Retries the same move once, 500 ms later on the main looper, if the first attempt throws; a
     * second failure is only logged. With doAnimate false the camera jumps without animation.
     */
    fun GoogleMap.animateCameraSafe(
        update: CameraUpdate,
        doAnimate: Boolean = true
    ) {
        try {
            if (doAnimate) {
                animateCamera(update)
            } else {
                moveCamera(update)
            }
        } catch (e: Exception) {
            // the map may not be laid out yet, so try again after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    if (doAnimate) {
                        animateCamera(update)
                    } else {
                        moveCamera(update)
                    }
                } catch (exception: Exception) {
                    AppUtils.logException(exception)
                }
            }, 500L)
        }
    }

    /**
     * Null points are skipped; if no point is left, LatLngBounds.Builder.build() throws
     * IllegalStateException. A bounds update like this needs a laid-out map, so callers may pass
     * it to animateCameraSafe.
     */
    @JvmStatic
    fun newBoundsCamera(padding: Int, vararg latLng: LatLng?): CameraUpdate {
        val latLngBoundsBuilder = LatLngBounds.builder()
        for (lng in latLng) {
            lng?.let { latLngBoundsBuilder.include(it) }
        }
        return CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), padding)
    }

    /**
     * Each location goes through LatLngMapper, so a null location adds (0, 0) to the bounds; an
     * empty list makes build() throw.
     */
    @JvmStatic
    fun cameraForLocations(padding: Int, locPlaces: ArrayList<Locations>): CameraUpdate {
        val latLngBoundsBuilder = LatLngBounds.builder()
        for (place in locPlaces) {
            latLngBoundsBuilder.include(LatLngMapper.toLatLngFromLocation(place.getLocation()))
        }
        return CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), padding)
    }

    /**
     * Same rules as cameraForLocations, using each place's location.
     */
    @JvmStatic
    fun cameraForPlaces(padding: Int, places: ArrayList<Places>): CameraUpdate {
        val latLngBoundsBuilder = LatLngBounds.builder()
        for (place in places) {
            latLngBoundsBuilder.include(LatLngMapper.toLatLngFromLocation(place.location))
        }
        return CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), padding)
    }

    /**
     * A null list adds nothing. Icons depend on index and size: with three items, index 0 gets the
     * start marker, index 1 a via marker numbered 1 and index 2 the end marker, each labeled with
     * the location's name.
     */
    fun GoogleMap.addLocationMarkers(list: ArrayList<Locations>?) {
        for (i in 0 until (list?.size ?: 0)) {
            val markerOptions = MarkerOptions()
                .position(LatLngMapper.toLatLngFromLocation(list?.get(i)?.getLocation()))
                .icon(
                    createMarkerIcon(
                        i,
                        list?.size ?: 0,
                        list?.get(i)?.getName()
                    )
                )
            addMarker(markerOptions)
        }
    }

    /**
     * UNSPECIFIED specs let the view take its own preferred size, and the bitmap matches it; a
     * view that measures 0 wide or high makes createBitmap throw IllegalArgumentException.
     */
    fun viewToBitmap(v: View): Bitmap {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The layout uses the measured size, matching the bitmap.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            v.measuredWidth,
            v.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Any other value gets the end-marker drawable.
     */
    fun markerIconFor(places: Places): Int {
        return when (places.loadingState()) {
            "LOADING" -> R.drawable.ic_live_trip
            else -> R.drawable.ic_end_marker_latest
        }
    }

    /**
     * Same start, via and end scheme as addLocationMarkers, but without name labels.
     */
    fun GoogleMap.addPlaceMarkers(address: ArrayList<Places>) {
        for (i in address.indices) {

            val markerOptions = MarkerOptions()
                .position(LatLngMapper.toLatLngFromLocation(address[i].location))
            // setting icon to map
            markerOptions.icon(
                createMarkerIcon(i, address.size, null)
            )
            addMarker(markerOptions)
        }
    }


    /**
     * For VIA the drawable is ignored and number is shown as text; START and END show iconRes and
     * hide the number. The name row becomes visible only for a non-empty name, otherwise it keeps
     * the layout's own visibility.
     */
    fun createMarkerBitmap(
        @DrawableRes iconRes: Int,
        number: Int,
        iconType: MarkerType,
        name: String?,
    ): Bitmap {
        val binding = MarkerIconBinding.inflate(
            LayoutInflater.from(AppContextHolder.getInstance()!!.applicationContext),
            null,
            false
        )
        binding.apply {
            if (iconType == MarkerType.VIA) {
                icon.visibility = View.GONE
                viaNumber.visibility = View.VISIBLE
                viaNumber.text = number.toString()
            } else {
                icon.visibility = View.VISIBLE
                viaNumber.visibility = View.GONE
                icon.setImageResource(iconRes)
            }
            if (!TextUtils.isEmpty(name)) {
                nameText.visibility = View.VISIBLE
                nameLine.visibility = View.VISIBLE
                nameText.text = name
            }
        }
        return viewToBitmap(binding.root)
    }

    /**
     * sizeIndex is the marker's position; branches are checked in order, so in a one-item list
     * index 0 is START, and in a two-item list index 1 is END.
     */
    private fun createMarkerIcon(sizeIndex:Int, listSize: Int, name: String?): BitmapDescriptor {
        return when(sizeIndex) {
            0 -> {
                BitmapDescriptorFactory.fromBitmap(
                    createMarkerBitmap(
                        R.drawable.ic_start_marker,
                        sizeIndex, MarkerType.START, name
                    )
                )
            }
            listSize - 1 -> {
                BitmapDescriptorFactory.fromBitmap(
                    createMarkerBitmap(
                        R.drawable.ic_end_marker, sizeIndex, MarkerType.END, name
                    )
                )
            }
            else -> {
                BitmapDescriptorFactory.fromBitmap(
                    createMarkerBitmap(
                        R.drawable.ic_via_marker, sizeIndex, MarkerType.VIA, name
                    )
                )
            }
        }
    }

    /**
     * Only the icon view is rotated, not the label; the label hides for a null name but stays
     * visible for an empty one.
     */
    fun createRotatedMarker(@DrawableRes iconRes: Int, name: String?, rotation: Float): BitmapDescriptor {
        val markerBinding = LocationMarkerBinding.inflate(
            LayoutInflater.from(AppContextHolder.getInstance()!!.applicationContext),
            null,
            false
        )
        markerBinding.icon.rotation = rotation
        markerBinding.icon.setImageResource(iconRes)

        markerBinding.location.text = name
        markerBinding.location.visibility = if (name != null) View.VISIBLE else View.GONE

        val bitmap = viewToBitmap(markerBinding.root)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Draws one geodesic 5 px black segment; planned segments use 10 px dashes with 20 px gaps,
     * others a pattern holding only a 10 px dash.
     */
    fun GoogleMap.drawPolyline(
        place1: LatLng, place2: LatLng, isPlanned: Boolean
    ) {
        val polygonOptions = PolylineOptions()
        addPolyline(
            polygonOptions.add(place1).add(place2)
                .geodesic(true)
                .pattern(
                    if (isPlanned)
                        listOf<PatternItem>(Dash(10f), Gap(20f))
                    else listOf(
                        Dash(10f)
                    )
                )
                .width(5f)
                .color(Color.BLACK)
        )
    }

    /**
     * Joins the places in list order into one polyline; a null location adds a (0, 0) vertex, and
     * an empty list adds a polyline with no points.
     */
    fun GoogleMap.drawRoute(latLong: ArrayList<Places>) {
        val polygonOptions = PolylineOptions()
        for (place in latLong) {
            polygonOptions
                .add(LatLngMapper.toLatLngFromLocation(place.location))
                .geodesic(true)
                .width(5f)
                .color(Color.BLACK)
        }
        addPolyline(polygonOptions)
    }


}
