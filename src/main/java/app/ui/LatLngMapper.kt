/*
 * Converts location DTOs to Maps LatLng values; a null at any step of a coordinate's chain becomes
 * 0.0, so missing data maps toward (0, 0) rather than throwing.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.tortetec.webase.response.LatLonDto
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Locations

object LatLngMapper {

    fun toLatLngFromLatLon(dto: LatLonDto?): LatLng {
        return LatLng(
            dto?.latitude ?: 0.0,
            dto?.longitude ?: 0.0
        )
    }

    fun toLatLngFromLocation(dto: LocationDto?): LatLng {
        return  LatLng(dto?.latitude ?: 0.0, dto?.longitude ?: 0.0)
    }
    /**
     * getLocation() is called once per coordinate.
     */
    fun toLatLngFromLocations(locations: Locations?): LatLng {
        return LatLng(
            locations?.getLocation()?.latitude ?: 0.0,
            locations?.getLocation()?.longitude ?: 0.0
        )
    }


}
