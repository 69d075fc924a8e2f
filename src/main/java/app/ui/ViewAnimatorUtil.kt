package app.ui

import android.animation.Animator
import android.view.View

object ViewAnimatorUtil {

    /**
     * Waits timeGap ms, animates to alpha, then sets visibility. The default of VISIBLE keeps the
     * view shown even after it has faded to 0.
     */
    fun View.fadeAndHide(
        visibility: Int = View.VISIBLE,
        timeGap: Long = 1000,
        alpha: Float = 0f
    ){
        animate()
            .setStartDelay(timeGap)
            .alpha(alpha)
            .setListener(object : NoOpAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    this@fadeAndHide.visibility = visibility
                }
            })
    }

    /**
     * Sets the visibility at once and animates to alpha over duration; by default it fades the
     * view fully in.
     */
    fun View.animateVisibility(
        visibility: Int = View.VISIBLE,
        duration: Long = 500,
        alpha: Float = 1f
    ) {
        this.visibility = visibility
        animate()
            .setStartDelay(0)
            .setDuration(duration)
            .alpha(alpha)
            .setListener(null)
    }
}
