/*
 * Contract for starting and cancelling a timed animation that reports to one AnimationListener.
 */
package app.animation

interface AnimationController {

	fun setListener(listener: AnimationListener)

	fun cancel()

	fun start(duration: Long)
}
