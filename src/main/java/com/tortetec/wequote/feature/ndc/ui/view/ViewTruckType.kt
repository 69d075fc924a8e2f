/*
 * Shows vehicle types as a vertical list of radio items, plus a subtype label and checkbox, and
 * keeps at most one type selected after a click. setItems builds the items from each type's
 * isSelected flag. A click reports the type name, shows that type's subtype in the checkbox area,
 * and calls refreshList, which rewrites every isSelected from the clicked index and rebuilds all
 * items. createItemView reports onVehicleTypeSelected for each selected type it builds. Toggling
 * the checkbox reports onSubVehicleChecked with the subtype last passed to setUpDaalaView.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding2.TruckTypeBinding
import app.databinding2.TruckTypeBinding2
import app.ui.BalooFont
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.network.response.SubVehicleType
import com.tortetec.wequote.network.response.VehicleType
import listeners.MaterialSelectionListener

class ViewTruckType @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    private var mListener: MaterialSelectionListener? = null
    private var mTruckType: ArrayList<VehicleType>? = null
    /**
     * Read by the click closures only when a click happens. It is -1 until refreshList first runs.
     */
    private var currentPosition = -1
    private val mBinding: TruckTypeBinding2 by lazy { TruckTypeBinding2.inflate(LayoutInflater.from(context), null, false) }
    private fun createItemView(type: VehicleType, onClick: (() -> Unit)?): View {
        val binding = TruckTypeBinding.inflate(LayoutInflater.from(mBinding.root.context), null, true)
        val item = binding.vehicleRadioButton
        item.text = type.display
        item.setSafeOnClickListener { onClick?.invoke() }
        item.isChecked = type.isSelected
        if (type.isSelected) {
            with(AppUtils) { item.applyFont(BalooFont.MEDIUM) }
            mListener?.onVehicleTypeSelected(type)
        } else with(AppUtils) { item.applyFont(BalooFont.REGULAR) }
        return binding.root
    }

    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    private fun onDaalaCheckedChanged(info: SubVehicleType?, compoundButton: CompoundButton?, isChecked: Boolean) {
        mListener?.onSubVehicleChecked(isChecked, info)
    }

    private fun refreshList(list: ArrayList<VehicleType>?, value: VehicleType) {
        // Clicking the second of three types sets 1, so only that type is rebuilt as selected. A
        // value that is not found gives -1, which selects none.
        currentPosition = list?.indexOf(value) ?: -1
        mBinding.layoutContainer.removeAllViews()
        list?.forEachIndexed { index, item ->
            item.isSelected = index == currentPosition
            mBinding.layoutContainer.addView(createItemView(item) {
                // Clicking the already selected item does nothing
                if (currentPosition == index) return@createItemView
                mListener?.onVehicleNameChanged(item.name)
                // The subtype view is updated before the rebuild. A type without a subtype hides
                // both the label and the checkbox.
                setUpDaalaView(item.subVehicleType)
                refreshList(list, item)
            }
            )
        }
    }

    private fun setUpDaalaView(info: SubVehicleType?) {
        mBinding.detailView.visibility = if (info != null) View.VISIBLE else View.GONE
        mBinding.detailView.text = info?.display
        mBinding.checkBox.visibility = if (info != null) View.VISIBLE else View.GONE
        // Removing the listener first keeps the programmatic isChecked below from firing
        // onSubVehicleChecked.
        mBinding.checkBox.setOnCheckedChangeListener(null)
        mBinding.checkBox.isChecked = info?.isSelected ?: false
        // The new listener captures this subtype, so later toggles report it until setUpDaalaView
        // runs again.
        mBinding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked -> onDaalaCheckedChanged(info, compoundButton, isChecked) }
    }

    fun setItems(listener: MaterialSelectionListener, truckType: ArrayList<VehicleType>?) {
        // Set before the loop so that preselected types already report onVehicleTypeSelected. If
        // several types are preselected, each one reports, and the last one's subtype stays shown.
        mListener = listener
        mTruckType = truckType
        mBinding.layoutContainer.removeAllViews()
        truckType?.forEach {
            mBinding.layoutContainer.addView(
                createItemView(it) {
                    listener.onVehicleNameChanged(it.name)
                    setUpDaalaView(it.subVehicleType)
                    refreshList(truckType, it)
                }
            )
            // Applied for the selected item only, so its subtype decides the checkbox shown at
            // first; a null subtype hides it.
            if (it.isSelected) setUpDaalaView(it.subVehicleType)
        }
    }
}
