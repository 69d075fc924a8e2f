/*
 * Shows truck lengths as a vertical list of radio items and keeps at most one of them selected
 * after a click. setItems builds the items from each entry's own isSelected flag. A click reports
 * the value and calls refreshList, which rewrites every isSelected from the clicked index and
 * rebuilds all items. createItemView styles each item; for a selected entry it also shows that
 * entry's overweight message and reports onLengthSelected, so each rebuild reports the selection
 * again.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding2.TruckTypeBinding
import app.databinding2.ViewTruckLengthBinding as TruckLengthBinding
import app.ui.BalooFont
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.network.response.TruckLengthInfo
import listeners.MaterialSelectionListener

class ViewTruckLength @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    private var mListener: MaterialSelectionListener? = null
    private var mTruckLength: ArrayList<TruckLengthInfo>? = null
    /**
     * Read by the click closures only when a click happens. It is -1 until refreshList first runs,
     * so items built by setItems have no guard against a repeated click.
     */
    private var currentPosition = -1
    private val mBinding: TruckLengthBinding by lazy { TruckLengthBinding.inflate(LayoutInflater.from(context), null, false) }
    private fun createItemView(info: TruckLengthInfo?, onClick: (() -> Unit)?): View {
        val binding = TruckTypeBinding.inflate(LayoutInflater.from(mBinding.root.context), null, true)
        val item = binding.vehicleRadioButton
        item.text = info?.displayName
        item.setSafeOnClickListener { onClick?.invoke() }
        item.isChecked = info?.isSelected ?: false
        if (info != null && info.isSelected) {
            with(AppUtils) { item.applyFont(BalooFont.MEDIUM) }
            setInfoText(info.overWeightMsg)
            mListener?.onLengthSelected(info)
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

    private fun setInfoText(text: String?) {
        // Null and empty text both hide the note, so a selected length without a message clears
        // the earlier one.
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvLengthInfo.text = text
            mBinding.tvLengthInfo.visibility = View.VISIBLE
        } else {
            mBinding.tvLengthInfo.visibility = View.GONE
        }
    }

    private fun refreshList(list: ArrayList<TruckLengthInfo>?, value: TruckLengthInfo) {
        // A value that equality does not find gives -1, which leaves all entries unselected and
        // makes no onLengthSelected call.
        currentPosition = list?.indexOf(value) ?: -1
        mBinding.llTruckLength.removeAllViews()
        list?.forEachIndexed { index, item ->
            item.isSelected = index == currentPosition
            mBinding.llTruckLength.addView(createItemView(item) {
                // Clicking the already selected item does nothing
                if (currentPosition == index) return@createItemView
                // The value change is reported before the rebuild, so it comes ahead of
                // onLengthSelected.
                mListener?.onLengthValueChanged(item.value)
                refreshList(list, item)
            }
            )
        }
    }

    fun setItems(listener: MaterialSelectionListener, truckLength: ArrayList<TruckLengthInfo>?) {
        // Set before the loop so that entries which arrive preselected already report
        // onLengthSelected.
        mListener = listener
        mTruckLength = truckLength
        mBinding.llTruckLength.removeAllViews()
        truckLength?.forEach {
            mBinding.llTruckLength.addView(
                createItemView(it) {
                    listener.onLengthValueChanged(it.value)
                    refreshList(truckLength, it)
                }
            )
        }
    }
}
