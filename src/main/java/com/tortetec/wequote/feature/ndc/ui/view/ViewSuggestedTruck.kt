/*
 * Shows a heading, a description and a radio-style list of suggested vehicle types. setData fills
 * the texts and builds one item per vehicle type. A click rebuilds the list with that entry
 * selected, tracking its index in currentPosition. Choices reach the MaterialSelectionListener
 * only through onVehicleTypePreselected. That call fires whenever an item is built in the selected
 * state, either from setData or from a rebuild.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.network.response.PreviousVehicleType
import com.tortetec.wequote.network.response.VehicleTypes
import app.databinding2.ViewSuggestedTruckBinding as SuggestedTruckBinding
import app.databinding2.ItemSuggTruckTypeBinding2 as SuggestedTruckItemBinding
import listeners.MaterialSelectionListener
import app.ui.BalooFont

class ViewSuggestedTruck @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : LinearLayoutCompat(context, attr) {
    private var mListener: MaterialSelectionListener? = null
    /**
     * -1 until a rebuild picks an item.
     */
    private var currentPosition = -1

    private val mBinding: SuggestedTruckBinding by lazy {
        SuggestedTruckBinding.inflate(LayoutInflater.from(context), null, true)
    }

    init {
        initView()
    }

    private fun createItemView(vehicleType: VehicleTypes, onClick: (() -> Unit)?): View {
        val itemBinding = SuggestedTruckItemBinding.inflate(LayoutInflater.from(mBinding.root.context), null, true)
        itemBinding.truckTypeRadio.text = vehicleType.display

        itemBinding.truckTypeRadio.setSafeOnClickListener {
            onClick?.invoke()
        }

        // isSelected is not nullable here, unlike the pickup info.
        itemBinding.truckTypeRadio.isChecked = vehicleType.isSelected
        if (vehicleType.isSelected) {
            with(AppUtils) { itemBinding.truckTypeRadio.applyFont(BalooFont.MEDIUM) }
            // Fires on each build of a selected item, so every accepted click reports the new
            // selection.
            mListener?.onVehicleTypePreselected(vehicleType)
        } else {
            with(AppUtils) { itemBinding.truckTypeRadio.applyFont(BalooFont.REGULAR) }
        }

        return itemBinding.root
    }

    private fun initView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    private fun renderItems(vehicleTypes: ArrayList<VehicleTypes>?, selectedType: VehicleTypes) {
        // A missing entry or null list gives -1, leaving every item unchecked.
        currentPosition = vehicleTypes?.indexOf(selectedType) ?: -1
        mBinding.suggestedTruckLayout.removeAllViews()
        // The flags are written on the shared entries, so the source list keeps the last choice.
        vehicleTypes?.forEachIndexed { i, vehicle ->
            vehicle.isSelected = i == currentPosition
            mBinding.suggestedTruckLayout.addView(createItemView(vehicle) {
                // Clicking the already selected item is ignored; there is no separate chosen
                // callback here.
                if (currentPosition != i) {
                    renderItems(vehicleTypes, vehicle)
                }
            })
        }
    }

    fun setData(listener: MaterialSelectionListener, previousVehicleType: PreviousVehicleType?) {
        this.mListener = listener
        // A null previousVehicleType clears both texts and leaves the list empty.
        mBinding.headingText.text = previousVehicleType?.heading
        mBinding.descriptionText.text = previousVehicleType?.desc

        mBinding.suggestedTruckLayout.removeAllViews()
        previousVehicleType?.vehicleTypes?.forEachIndexed { _, vehicle ->
            mBinding.suggestedTruckLayout.addView(createItemView(vehicle) {
                // Items built by setData rebuild on every click, even for an entry that is already
                // selected. The rebuild re-reads the list from previousVehicleType.
                renderItems(previousVehicleType.vehicleTypes, vehicle)
            })
        }
    }
}
