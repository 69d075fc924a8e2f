/*
 * Vertical layout that shows a product info banner built from BannerData. The binding is inflated
 * lazily and added in init, and showBanner then either fills and styles it or hides it. For an
 * enabled banner it sets the item, sends taps on the cross icon to the listener with the banner's
 * url and title, paints a background in the banner colour with insets of 20 on the left and right,
 * and logs a tracking event.
 */
package com.tortetec.consigner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import clicks.setSafeOnClickListener
import app.databinding.ProductInfoBannerBinding
import app.tracking.TrackingEvents
import uikit.DrawableInsets
import uikit.ViewUtils
import uikit.setDrawable
import app.userconfig.BannerData

class ViewProductInfoBanner(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private var mListener: BannerListener? = null
    private val mBinding: ProductInfoBannerBinding by lazy {
            ProductInfoBannerBinding.inflate(LayoutInflater.from(context), null, false)
        }


    init {
        setupView()
    }

    private fun setupView() {

        orientation = VERTICAL
        addView(mBinding.root)
    }

    fun showBanner(banner: BannerData?, listener: BannerListener) {

        // A null or disabled banner falls through to the GONE below, which hides the inner root
        // rather than this layout.
        if (banner != null && banner.enabled) {

            mBinding.root.visibility = View.VISIBLE
            this.mListener = listener
            mBinding.setItem(banner)

            mBinding.ivCross.setSafeOnClickListener {
                mListener?.onBannerClick(banner.url, banner.title)
            }

            mBinding.root.apply {

                setDrawable {
                    setColor(ViewUtils.parseColorSafe(mBinding.root.context, banner.backgroundColor))
                    setInsets(DrawableInsets(20, 0, 20, 0))
                }
            }

            TrackingEvents.trackPaymentPlanWithAction()
            // Returning here keeps the hide step below from running for a shown banner.
            return
        }

        mBinding.root.visibility = View.GONE

    }

    interface BannerListener {
        fun onBannerClick(url: String, title: String)
    }
}
