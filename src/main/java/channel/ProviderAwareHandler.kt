/*
 * Keeps the attached bundle and exposes its context, call data and responder. attachProvider calls
 * onResult at once when the bundle carries a responder, so the bundle must be filled first.
 */
package channel

import app.context.ContextSource
import app.methodchannel.data.FlutterCallData
import app.methodchannel.data.MethodCallResponder
import app.methodchannel.data.ProviderBundle

abstract class ProviderAwareHandler : ProviderBase() {

	private var provider: ProviderBundle? = null

	override fun attachProvider(provider: ProviderBundle) {
		this.provider = provider
		channel?.let(this::onResult)
	}

	val target: ContextSource? get() = provider?.contextProvider

	val extras: FlutterCallData? get() = provider?.dataProvider

	val channel: MethodCallResponder? get() = provider?.methodCallProvider

	abstract fun onResult(channel: MethodCallResponder)

}
