/*
 * Shows truck heights as a vertical list of radio items and keeps at most one of them selected
 * after a click. setItems builds the items from each entry's own isSelected flag. A click reports
 * the new value and calls refreshList, which rewrites every isSelected from the clicked index and
 * rebuilds all items. createItemView styles each item; for a selected entry it also toggles the
 * extra-height note and reports onHeightSelected, so every rebuild reports the selection again.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding2.TruckHeightBinding
import app.databinding2.TruckTypeBinding
import app.ui.BalooFont
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.network.response.TruckHeightInfo
import listeners.MaterialSelectionListener

class ViewTruckHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    private var mListener: MaterialSelectionListener? = null
    /**
     * Index of the last clicked entry. It stays -1 until refreshList first runs.
     */
    private var currentPosition = -1
    private val mBinding: TruckHeightBinding by lazy { TruckHeightBinding.inflate(LayoutInflater.from(context), null, false) }
    private fun createItemView(info: TruckHeightInfo?, onClick: (() -> Unit)?): View {
        val binding = TruckTypeBinding.inflate(LayoutInflater.from(mBinding.root.context), null, true)
        val item = binding.vehicleRadioButton
        item.text = info?.displayName
        item.setSafeOnClickListener { onClick?.invoke() }
        item.isChecked = info?.isSelected ?: false
        if (info != null && info.isSelected) {
            with(AppUtils) { item.applyFont(BalooFont.MEDIUM) }
            mBinding.tvHeightInfo.visibility = if (info.exHeight != null) View.VISIBLE else View.GONE
            mListener?.onHeightSelected(info)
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

    private fun refreshList(list: ArrayList<TruckHeightInfo>?, value: TruckHeightInfo) {
        // indexOf compares by equality, so a value missing from the list gives -1 and clears every
        // selection. Clicking the third of three entries sets 2, which leaves only entry 2
        // selected.
        currentPosition = list?.indexOf(value) ?: -1
        mBinding.llTruckHeight.removeAllViews()
        list?.forEachIndexed { index, item ->
            item.isSelected = index == currentPosition
            mBinding.llTruckHeight.addView(createItemView(item) {
                // Clicking the already selected item does nothing
                if (currentPosition == index) return@createItemView
                // The value change is reported before the rebuild, so listeners see it ahead of
                // onHeightSelected.
                mListener?.onHeightValueChanged(item.value)
                refreshList(list, item)
            }
            )
        }
    }

    fun setItems(listener: MaterialSelectionListener, truckLength: ArrayList<TruckHeightInfo>?) {
        // Set before the loop so that entries which arrive preselected already report
        // onHeightSelected.
        mListener = listener
        mBinding.llTruckHeight.removeAllViews()
        truckLength?.forEach {
            mBinding.llTruckHeight.addView(
                createItemView(it) {
                    listener.onHeightValueChanged(it.value)
                    refreshList(truckLength, it)
                }
            )
        }
    }
}
