/*
 * Card showing one banner. bind sets the binding data and close listener, sends a tracking event
 * for users whose KYC status is not VERIFIED, loads the image and colours the card by status. The
 * close button forwards to whichever listener was bound last.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import analytics.keys.ConsignerUrls
import androidx.cardview.widget.CardView
import app.databinding.BannerBinding
import app.prefs.AppPreferences
import app.tracking.TrackingEvents
import app.userconfig.BannerModel
import app.verification.VerificationStatus
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.consigner.R
import uikit.StatusViewHelper
import uikit.setDrawable

class ViewBanner(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private var listener: CloseListener? = null

    private val binding: BannerBinding by lazy { BannerBinding.inflate(LayoutInflater.from(context), this, false) }

    interface CloseListener {
        fun onClose()
    }

    init {
        init()
    }

    private fun init() {
        // In the layout editor preview nothing is inflated or added.
        if (isInEditMode) return
        setCardElevation(R.dimen._4sdp)
        addView(binding.root)
    }

    private fun updateVerificationStatus(banner: BannerModel?) {
        if (banner == null) {
            return
        }

        // Compares the stored status string with the enum name; any other value, null included,
        // sends the event on every bind.
        if (AppPreferences.getUserKycStatus() != VerificationStatus.VERIFIED.name) {
            TrackingEvents.trackAddInputDemand()
        }
    }

    private fun setCardElevation(dimenRes: Int) {
        // The dimension resource is converted to whole pixels before it is set as elevation.
        cardElevation = resources.getDimensionPixelSize(dimenRes).toFloat()
    }

    fun bind(banner: BannerModel?, listener: CloseListener) {
        binding.banner = banner
        this.listener = listener
        updateVerificationStatus(banner)
        // The URL is imageBaseUrl with imageUrl appended; the logo shows while the image loads.
        Glide.with(binding.root.context)
            .load(ConsignerUrls.imageBaseUrl + banner?.imageUrl)
            .placeholder(R.drawable.ic_logo)
            .into(binding.icon)
        binding.cvBanner.setDrawable {
            // The colour comes from the banner status through the StatusViewHelper extension; the
            // corner radius is 12.
            val statusColor = with(StatusViewHelper) { binding.root.context.getStatusColor(banner?.status) }
            setColor(statusColor)
            setCornerRadius(12)
        }

        binding.crossBtn.setSafeOnClickListener {
            this@ViewBanner.listener?.onClose()
        }
    }
}
