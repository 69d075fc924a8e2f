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
}
