/*
 * Manages the truck requirement form's selections using fields not declared in this class:
 * resetState clears every selection that comes after a given step, and validateRequirements checks
 * the selections in the same step order, returning the message for the first one that is missing.
 */
package app.quatevex

import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.VehicleRequirementState
import com.tortetec.wequote.R
import elvezo.ElveZoVM

class TruckRequirementsViewModel : ElveZoVM() {
    var tempAddressList: java.util.ArrayList<Places>? = java.util.ArrayList()
    fun resetState(state: VehicleRequirementState) {
        // Steps form the chain truck type, weight, length, small pickup, height; resetting a step
        // nulls every later choice, e.g. MATERIAL_WEIGHT_STATE keeps tonnage but clears length,
        // pickup and height, while any other state changes nothing.
        when (state) {
            VehicleRequirementState.TRUCK_TYPE_STATE -> {
                tonnage = null
                truckLength = null
                smallPickup = null
                truckHeight = null
            }
            VehicleRequirementState.MATERIAL_WEIGHT_STATE -> {
                truckLength = null
                smallPickup = null
                truckHeight = null
            }
            VehicleRequirementState.TRUCK_LENGTH_STATE -> {
                smallPickup = null
                truckHeight = null
            }
            VehicleRequirementState.SMALL_PICKUP_STATE -> {
                truckHeight = null
            }
            else -> {
            }
        }
    }

    fun validateRequirements(): Pair<Boolean, String> {
        return if (truckType == null) {
            Pair(false, AppUtils.resolveString(R.string.tr_select_truck_type))
        } else if (tonnage == null) {
            Pair(false, AppUtils.resolveString(R.string.tr_enter_valid_ton))
        } else if (truckLength == null) {
            Pair(false, AppUtils.resolveString(R.string.tr_select_length))
        } else if ((truckLength?.smallPickUps?.size ?: 0) > 0 && smallPickup == null) {
            Pair(false, AppUtils.resolveString(R.string.tr_select_small_pickup))
        } else if (truckHeight == null) {
            Pair(false, AppUtils.resolveString(R.string.tr_select_height))
        } else {
            // Success carries an empty message, so callers should test the Boolean rather than the
            // string.
            Pair(true, "")
        }
    }
}
