/*
 * Receives an animation's start, each progress update as a fraction, and its end.
 */
package app.animation

interface AnimationListener {

	fun onStart()
	fun onProgress(progress: Float)
	fun onEnd()
}
