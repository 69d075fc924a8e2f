/*
 * Card view that sets its shadow, stroke and elevation in init, choosing them by platform level.
 * It always applies a 12wdp corner radius.
 */
package com.tortetec.style.customUi

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.tortetec.westyle.R

class WeCardView(context: Context, attr: AttributeSet) : MaterialCardView(context, attr) {
    init {
        // outlineSpotShadowColor exists only from API 28. Older devices get a 1wdp elevation with
        // no stroke and no shadow tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.color_shadow_primary)
            strokeWidth = resources.getDimension(R.dimen._1wdp).toInt()
            strokeColor = ContextCompat.getColor(context, R.color.color_grey_quaternary)
            cardElevation = resources.getDimension(R.dimen._32wdp)
        } else {
            cardElevation = resources.getDimension(R.dimen._1wdp)
        }
        radius = resources.getDimension(R.dimen._12wdp)
    }
}
