/*
 * Adapts an Android ValueAnimator running from 0 to 1 to the AnimationController interface and
 * forwards its start, update and end callbacks to a single AnimationListener. Until setListener is
 * called, a no-op listener absorbs the callbacks, so start works without one. The interpolator
 * passed at construction shapes the animated fraction sent to onProgress.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.Interpolator

class ValueAnimatorController(interpolator: Interpolator): AnimationController, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Duration in milliseconds used when start receives a negative value.
     */
    private val DEFAULT_ANIMATION_DURATION = 150
    /**
     * Replaced in init by a 0-to-1 float animator; the animator created here is never started.
     */
    private var animator: ValueAnimator = ValueAnimator()
    private var animatorListener: AnimationListener = NoOpAnimationListener()

    init {
        this.animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addListener(this)
        animator.addUpdateListener(this)
        animator.interpolator = interpolator
    }

    /**
     * A cancel is followed by onAnimationEnd, so the listener sees onEnd once for both outcomes.
     */
    override fun onAnimationCancel(animator: Animator) {
        //no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        animatorListener.onEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
        //no-op
    }

    override fun onAnimationStart(animation: Animator) {
        animatorListener.onStart()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        animatorListener.onProgress(animation.animatedFraction)
    }

    override fun cancel() {
         animator.cancel()
    }

    override fun start(duration: Long) {
        // Zero is kept as a valid duration and only negative values fall back to the default; for
        // example, start(-1) runs for 150 ms.
        if (duration >= 0) animator.duration = duration else animator.duration = DEFAULT_ANIMATION_DURATION.toLong()
        animator.start()
    }

    override fun setListener(animatorListener: AnimationListener) {
        // Replacing the listener during an animation sends only the remaining callbacks to the new
        // one.
        this.animatorListener = animatorListener
    }

    /**
     * Default listener, so the callbacks never need a null check.
     */
    private class NoOpAnimationListener: AnimationListener {

        override fun onStart() {
            //no-op
        }

        override fun onProgress(progress: Float) {
            //no-op
        }

        override fun onEnd() {
            //no-op
        }
    }
}
