/*
 * Supplies a fresh BannerBinding each time it is invoked, inflated with the banner view's context.
 */
package com.tortetec.consigner.ui.view

import android.view.LayoutInflater
import app.databinding.BannerBinding

internal class BannerBindingFactory(
    private val banner: ViewBanner
) : Function0<BannerBinding> {

    override fun invoke(): BannerBinding {
        // Passing a null parent with attach set to false leaves the new root unattached.
        return BannerBinding.inflate(LayoutInflater.from(banner.context), null, false)
    }
}
