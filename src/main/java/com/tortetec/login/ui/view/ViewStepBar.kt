/*
 * Draws a segmented step indicator. The bar inflates its layout lazily and attaches it once during
 * construction. setProgress rebuilds the row of rounded segments inside the step container. Every
 * segment first gets the neutral color, and the segments up to the given progress are then
 * recolored with the highlight color through their GradientDrawable background.
 */
package com.tortetec.login.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.tortetec.welogin.R
import ui.binding.StepBarBinding
import uikit.setDrawable

class ViewStepBar : LinearLayoutCompat {

    /**
     * Inflated with no parent so that setup can attach the root itself; the first access is in
     * setup, so inflation happens during construction.
     */
    private val mBinding: StepBarBinding by lazy {
        StepBarBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * This is the only constructor and it takes an AttributeSet, so the bar is built by layout
     * inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    private fun setup() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * Each call clears the old segments and builds steps new ones, so calling again redraws the
     * bar.
     */
    fun setProgress(steps: Int, progress: Int) {
        val stepContainer = mBinding.stepContainer
        stepContainer.removeAllViews()

        for (index in 0 until steps) {
            val progressView: View = View(stepContainer.context).apply {
                setDrawable {
                    solidColor(ContextCompat.getColor(stepContainer.context, R.color.color_ebedf1))
                    cornerRadius(
                        AppUtils.dpToPx(
                            stepContainer.context.resources.getDimension(R.dimen._4wdp).toInt()
                        )
                    )
                }
            }
            // Both -1 values are MATCH_PARENT. With weight 1 on every segment, the children split
            // the container's space evenly, and each segment gets a 4wdp margin on its left and
            // right.
            val linearLayoutParams = LinearLayout.LayoutParams(-1, -1)
            linearLayoutParams.setMargins(
                stepContainer.context.resources.getDimension(R.dimen._4wdp).toInt(),
                0,
                stepContainer.context.resources.getDimension(R.dimen._4wdp).toInt(),
                0
            )
            linearLayoutParams.weight = 1f
            // Worked example: steps = 4 and progress = 1 give four segments, and the loop below
            // highlights indices 0 and 1. Indices with no child, such as -1 or any value at or
            // past steps, make getChildAt return null and are skipped. A background that is not a
            // GradientDrawable is skipped too.
            stepContainer.addView(progressView, linearLayoutParams)
        }
        // Highlight every step up to and including the current progress
        for (index in -1..progress) {
            (stepContainer.getChildAt(index)?.background as? GradientDrawable)?.setColor(ContextCompat.getColor(stepContainer.context, R.color.color_2495CC))
        }
    }
}
