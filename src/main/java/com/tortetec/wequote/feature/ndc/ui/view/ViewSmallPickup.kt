/*
 * Lists small pickup options as radio-style items and reports the user's choice to a
 * MaterialSelectionListener. setData builds one item per entry. Clicking an item reports its
 * display text and rebuilds the list with that entry selected. currentPosition holds the selected
 * index after a rebuild. Any item built while marked selected reports onPickupPreselected, so each
 * rebuild reports the current selection again.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.network.response.SmallPickupInfo
import app.databinding2.MiniTruckBinding as SmallPickupBinding
import app.databinding2.TruckTypeBinding
import listeners.MaterialSelectionListener
import app.ui.BalooFont

class ViewSmallPickup @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : LinearLayoutCompat(context, attr) {
    private var mListener: MaterialSelectionListener? = null
    /**
     * -1 means no rebuild has chosen an item yet.
     */
    private var currentPosition = -1

    private val mBinding: SmallPickupBinding by lazy {
        SmallPickupBinding.inflate(LayoutInflater.from(context), null, true)
    }

    init {
        initView()
    }

    private fun createItemView(info: SmallPickupInfo?, onClick: (() -> Unit)?): View {
        val itemBinding = TruckTypeBinding.inflate(LayoutInflater.from(mBinding.root.context), null, true)
        itemBinding.vehicleRadioButton.text = info?.display

        itemBinding.vehicleRadioButton.setSafeOnClickListener {
            onClick?.invoke()
        }

        // A null info gives an unchecked item with null text.
        itemBinding.vehicleRadioButton.isChecked = info?.isSelected ?: false
        if (info?.isSelected == true) {
            with(AppUtils) { itemBinding.vehicleRadioButton.applyFont(BalooFont.MEDIUM) }
            // Runs on every build of a selected item, both from setData and from each rebuild.
            mListener?.onPickupPreselected(info)
        } else {
            with(AppUtils) { itemBinding.vehicleRadioButton.applyFont(BalooFont.REGULAR) }
        }

        return itemBinding.root
    }

    private fun initView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    private fun renderItems(pickupInfo: ArrayList<SmallPickupInfo>?, vehicleType: SmallPickupInfo) {
        // indexOf uses equals; a missing entry or null list gives -1, and then no item is checked.
        currentPosition = pickupInfo?.indexOf(vehicleType) ?: -1
        mBinding.smallPickupLayout.removeAllViews()
        // isSelected is written on the caller's entries, so the list itself records the choice.
        pickupInfo?.forEachIndexed { i, vehicle ->
            vehicle.isSelected = i == currentPosition
            mBinding.smallPickupLayout.addView(createItemView(vehicle) {
                // A click on the item that is already selected does nothing.
                if (currentPosition != i) {
                    // The listener hears of the choice before the rebuild reports it again as
                    // preselected.
                    mListener?.onDisplayChosen(vehicle.display)
                    renderItems(pickupInfo, vehicle)
                }
            })
        }
    }

    /**
     * With [A, B selected], setData reports B preselected. Clicking B here still calls
     * onDisplayChosen, because only rebuilt items check currentPosition. A second click on B is
     * then ignored.
     */
    fun setData(listener: MaterialSelectionListener, dataList: ArrayList<SmallPickupInfo>?) {
        this.mListener = listener
        mBinding.smallPickupLayout.removeAllViews()
        dataList?.forEachIndexed { _, vehicle ->
            mBinding.smallPickupLayout.addView(createItemView(vehicle) {
                listener.onDisplayChosen(vehicle.display)
                renderItems(dataList, vehicle)
            })
        }
    }
}
