/*
 * Shows loading and unloading time details in a vertical layout and reports taps on its cancel,
 * date-edit, policy and unloading-edit controls to a listener. bind passes both widgets to the
 * data-binding layout and wires the four clicks to that call's listener. It also logs a
 * slot-selection event when unloading needs a slot. Each bind call replaces the handlers and may
 * log the event again.
 */
package com.tortetec.wequote.feature.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.analytics5.AppStrings
import app.analytics5.ScreenKeys
import app.databinding2.LoadingDateTimeViewBinding
import app.query.EventTracker
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget
import com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget

class LoadingDateTimeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    interface LoadingDateTimeListener {
        fun onCancelClick()
        fun onDateEditClick()

        fun onPolicyClick(policy: String?)
        fun onUnloadingEditClick()
    }

    private var listener: LoadingDateTimeListener? = null
    private val mBinding by lazy { LoadingDateTimeViewBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    fun bind(
        listener: LoadingDateTimeListener,
        loadingTimeWidget: LoadingTimeWidget?,
        bidId: Long?,
        unloadingTimeWidget: UnloadingTimeWidget?
    ) {
        this.listener = listener
        // These binding variables feed the layout's expressions, and null widgets are handed over
        // unchanged.
        mBinding.setLoadingTime(loadingTimeWidget)
        mBinding.setUnloadingTime(unloadingTimeWidget)
        // Handlers use the listener parameter captured in this call, not the listener field.
        mBinding.tvCancel.setSafeOnClickListener {
            listener.onCancelClick()
        }
        mBinding.tvDateEdit.setSafeOnClickListener {
            listener.onDateEditClick()
        }
        mBinding.tvPolicy.setSafeOnClickListener {
            // With a null loading widget, the listener receives null.
            listener.onPolicyClick(loadingTimeWidget?.cancellationPolicy)
        }
        mBinding.tvUnloadingEdit.setSafeOnClickListener {
            listener.onUnloadingEditClick()
        }
        // Only an explicit true counts, so a null widget or null flag skips the event.
        if (unloadingTimeWidget?.slotRequired == true) {
            EventTracker.trackEventWithSource(
                eventName = AppStrings.selectSlot,
                screenName = ScreenKeys.tripDetails,
                bidId = bidId,
                isSuperHelper = true
            )
        }
    }
}
