/*
 * Vertical layout that hosts a ViewTrackTripsBinding and is shown only when the dashboard banner
 * config is present and enabled. The binding is inflated lazily and added in init, which also
 * fires a booking tracking event once per construction. bind stores the listener, sets this
 * layout's visibility, routes taps on the animation back with the same config, and loads the
 * animation from the config's URL.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import app.databinding.ViewTrackTripsBinding
import lottie.loadAnimationOrFallback
import app.remote.config.DashboardBannerConfig
import app.tracking.TrackingEvents

class ViewPTLBooking(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private var mListener: BookingListener? = null

    private val mBinding: ViewTrackTripsBinding by lazy {
        ViewTrackTripsBinding.inflate(LayoutInflater.from(context), null, false)
    }


    init {
        setupView()
    }

    private fun setupView() {

        // In layout editor previews, inflation, attachment and tracking are all skipped.
        if (isInEditMode) return
        orientation = VERTICAL
        addView(mBinding.root)
        TrackingEvents.trackPtlBookWithAction()
    }

    fun bind(listener: BookingListener, config: DashboardBannerConfig?) {

        mListener = listener
        // A null config and a disabled config both lead to GONE.
        val isVisible = config != null && config.enabled

        visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding.animationView.setSafeOnClickListener {
            listener.onBookingSelected(config)
        }

        // The URL is null whenever the config is null, and the load runs even when the view has
        // just been hidden.
        loadAnimationOrFallback(mBinding.animationView, config?.dashboardBannerLottieUrl)
    }

    interface BookingListener{
        fun onBookingSelected(config: DashboardBannerConfig?)
    }
}
