/*
 * Runs onActivityReady with the target's activity when one exists, else does nothing.
 */
package channel

import android.app.Activity

abstract class ActivityChannelHandler : ExtraDataChannel() {

	val activity get() = target?.getActivity()

	abstract fun onActivityReady(activity: Activity)

	override fun execute() {
		activity?.apply(::onActivityReady)
	}

}
