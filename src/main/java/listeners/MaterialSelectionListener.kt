/*
 * Routes picks from the vehicle requirement views to the screen. Implementers must supply the
 * eleven core handlers. The short-named methods are defaults that only forward to them, so a view
 * may call either name and the same handler runs. onWeightChanged, onValueChanged and the two
 * label methods default to doing nothing, so implementers override them only when needed. No state
 * is kept, and every call is passed straight through.
 */
package listeners

import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import com.tortetec.wequote.network.response.SmallPickupInfo
import com.tortetec.wequote.network.response.SubVehicleType
import com.tortetec.wequote.network.response.TruckHeightInfo
import com.tortetec.wequote.network.response.TruckLengthInfo
import com.tortetec.wequote.network.response.VehicleType
import com.tortetec.wequote.network.response.VehicleTypes

/**
 * Choices made in the vehicle requirement views (material, weight, type, length, height, small
 * pickup). The views report through the short names; each one is passed on to the screen's handler.
 */
interface MaterialSelectionListener {
    fun onMaterialTypeSelected(category: MaterialTypeCategory?, subCategory: MaterialTypeSubCategory?)
    fun onMaterialWeightEntered(weight: String?)
    fun onVehicleTypeSelected(vehicleType: VehicleType?)
    fun onVehicleTypesSelected(vehicleTypes: VehicleTypes?)
    fun onSubVehicleSelected(selected: Boolean?, subVehicleType: SubVehicleType?)
    fun onTruckLengthSelected(truckLengthInfo: TruckLengthInfo?)
    fun onTruckHeightSelected(truckHeightInfo: TruckHeightInfo?)
    fun onSmallPickupSelected(smallPickup: SmallPickupInfo?)
    fun onWeightEntered(weight: Double?)
    fun onRemarksChanged(remarks: String?)
    fun onFeedbackEntered(feedBack: String?)
    /**
     * These are default no-ops, so a screen that ignores live weight or value edits need not
     * override them.
     */
    fun onWeightChanged(weight: Double?) {}
    fun onValueChanged(value: Double?) {}

    fun onMaterialSelected(category: MaterialTypeCategory?, subCategory: MaterialTypeSubCategory?) =
        onMaterialTypeSelected(category, subCategory)
    fun onWeightSubmitted(weight: String?) = onMaterialWeightEntered(weight)
    /**
     * Forwards to the plural onVehicleTypesSelected, not to onVehicleTypeSelected.
     */
    fun onVehicleTypePreselected(vehicleTypes: VehicleTypes?) = onVehicleTypesSelected(vehicleTypes)
    fun onSubVehicleChecked(isChecked: Boolean?, info: SubVehicleType?) = onSubVehicleSelected(isChecked, info)
    fun onLengthSelected(info: TruckLengthInfo?) = onTruckLengthSelected(info)
    fun onHeightSelected(info: TruckHeightInfo?) = onTruckHeightSelected(info)
    fun onPickupPreselected(info: SmallPickupInfo?) = onSmallPickupSelected(info)
    /**
     * Length and height values both reach onValueChanged, which gets no hint of which one changed.
     */
    fun onLengthValueChanged(value: Double?) = onValueChanged(value)
    fun onHeightValueChanged(value: Double?) = onValueChanged(value)

    // The chosen label (truck name, pickup display) is only shown by the views; neither screen acts on it.
    fun onVehicleNameChanged(name: String?) {}
    fun onDisplayChosen(display: String?) {}
}
