/*
 * Empty bodies for the repeat, cancel and start callbacks leave onAnimationEnd as the only one a
 * subclass must implement.
 */
package app.ui

import android.animation.Animator

abstract class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
