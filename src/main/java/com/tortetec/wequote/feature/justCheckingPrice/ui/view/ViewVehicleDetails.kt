/*
 * Shows a vertical block with a header that is inflated once, followed by rows appended for
 * vehicle types. setData fills the header value and registers the listener, and tapping the header
 * title calls onEditRequested. A row can show an edit icon tagged with a UserFlow, with this view
 * as its click handler.
 */
package com.tortetec.wequote.feature.justCheckingPrice.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.tortetec.wequote.R
import app.databinding2.ItemBindingBase
import app.databinding2.ItemDetailBindingBase
import app.ui.UserFlow

class ViewVehicleDetails(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs), View.OnClickListener {

    interface VehicleDetailsListener {
        fun onEditRequested(value: String)
    }

    /**
     * Inflated lazily with no parent; the first access in init creates it, and addView attaches
     * it.
     */
    private val mBinding: ItemBindingBase by lazy {
        ItemBindingBase.inflate(LayoutInflater.from(context), null, false)
    }

    var mListener: VehicleDetailsListener? = null

    init {
        init()
    }

    /**
     * showDivider defaults to true, so every row from addVehicleType draws its divider line. A
     * null userFlow hides the edit icon. Otherwise the flow is stored in the icon's tag for the
     * click handler.
     */
    private fun createVehicleRow(
        iconResId: Int, text: String, showDivider: Boolean = true, userFlow: UserFlow? = null
    ): View {
        val pocBinding = ItemDetailBindingBase.inflate(LayoutInflater.from(context), null, true)
        pocBinding.icon.setImageResource(iconResId)
        pocBinding.detailText.text = text
        pocBinding.viewLine.visibility = if (showDivider) VISIBLE else GONE
        if (userFlow != null) {
            pocBinding.ivEdit.visibility = VISIBLE
            pocBinding.ivEdit.setOnClickListener(this)
            pocBinding.ivEdit.tag = userFlow
        } else pocBinding.ivEdit.visibility = GONE

        return pocBinding.root
    }

    private fun setupClickListeners() {
        mBinding.titleText.setOnClickListener { view: View -> onEditClick(view) }
    }

    private fun onEditClick(view: View) {
        // The listener always gets an empty string; the clicked view is not read.
        mListener?.onEditRequested("")
    }

    private fun init() {
        orientation = VERTICAL
        addView(mBinding.root)
        setupClickListeners()
    }

    fun setData(value: String?, listener: VehicleDetailsListener) {
        // Each call replaces the previous listener, and a null value clears the text.
        mBinding.valueText.text = value
        mListener = listener
    }

    fun addVehicleType(vehicleType: String, userFlow: UserFlow? = null) {
        val vehicleRow = createVehicleRow(
            R.drawable.ic_vehicle_type,
            vehicleType, userFlow = userFlow
        )
        // Rows accumulate, because each call appends to the container without removing earlier
        // rows.
        mBinding.container.addView(vehicleRow)
    }

    override fun onClick(v: View?) {

    }
}
