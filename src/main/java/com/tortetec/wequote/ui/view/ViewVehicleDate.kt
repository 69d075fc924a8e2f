/*
 * Compound view that shows a single icon-and-text detail row inside its container, replacing the
 * previous row on every set call. When a UserFlow is supplied, the row shows its edit icon. The
 * flow is also stored as the row's tag, with this view as the row's click handler. onClick reads
 * that tag back and passes it to the listener.
 */
package com.tortetec.wequote.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding2.ItemDetailBinding
import app.databinding2.VehicleDateBinding
import app.ui.UserFlow
import com.tortetec.wequote.R

class ViewVehicleDate @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet), View.OnClickListener {

    interface ViewVehicleDateListener {
        fun onVehicleSelected(userFlow: UserFlow?)
    }

    private val mBinding by lazy { VehicleDateBinding.inflate(LayoutInflater.from(context), null, false) }

    var mListener: ViewVehicleDateListener? = null

    init {
        this.initView()
    }

    private fun createVehicleView(
        @DrawableRes resId: Int,
        text: String?,
        lineVisible: Boolean,
        userFlow: UserFlow?
    ): View {
        // With a null parent the attach flag has no effect, so the returned root stays detached
        // until the caller adds it to the container.
        return ItemDetailBinding.inflate(LayoutInflater.from(context), null, true).apply {
            icon.setImageResource(resId)
            detailText.text = text
            viewLine.visibility = if (lineVisible) VISIBLE else GONE
            // Rows without a flow get no click handler and keep the edit icon's layout default.
            if (userFlow != null) {
                ivEdit.visibility = VISIBLE
                root.setOnClickListener(this@ViewVehicleDate)
                root.tag = userFlow
            }
        }.root
    }


    private fun initView() {
        this.orientation=VERTICAL
        this.addView(mBinding.root)
    }

    fun setVehicleView(
        @DrawableRes resId: Int,
        text: String?,
        lineVisible: Boolean = true,
        userFlow: UserFlow? = null
    ) {
        // Clearing first keeps at most one row in the container.
        mBinding.container.removeAllViews()
        mBinding.container.addView(
            createVehicleView(
                resId = resId,
                text = text,
                lineVisible = lineVisible,
                userFlow = userFlow
            )
        )
    }

    /**
     * Uses a fixed vehicle-type icon and no divider line.
     */
    fun setVehicleTypeView(
        text: String?,
        userFlow: UserFlow?
    ) {
        mBinding.container.removeAllViews()
        mBinding.container.addView(
            createVehicleView(
                resId = R.drawable.ic_vehicle_type,
                text = text,
                lineVisible = false,
                userFlow = userFlow
            )
        )
    }

    override fun onClick(p0: View?) {
        val flowType = p0?.tag
        // The tag check ignores clicks from any view that carries no UserFlow.
        if (flowType is UserFlow) {
            mListener?.onVehicleSelected(userFlow = flowType)
        }
    }

    fun setListener(listener: ViewVehicleDateListener) {
        this.mListener = listener
    }
}
