/*
 * Runs execute, then replies to the method-call responder by the recorded outcome. Subclasses
 * record it through results or error; a thrown exception becomes an error holding its message.
 */
package channel

import app.methodchannel.data.MethodCallResponder

abstract class ChannelResultHandler : ProviderAwareHandler() {

	private enum class ResultType {
		SUCCESS, ERROR, NOT_FOUND
	}

	private var channelResultType: ResultType = ResultType.SUCCESS

	private var data: Any? = null

	abstract fun execute()

	private fun dispatch(channel: MethodCallResponder) {
		when (channelResultType) {
			ResultType.SUCCESS -> channel.success(data)
			ResultType.ERROR -> channel.error("Error: ", data.toString(), null)
			ResultType.NOT_FOUND -> channel.notImplemented()
		}
	}

	override fun onResult(channel: MethodCallResponder) {
		try {
			execute()
		} catch (ex: Throwable) {
			error(ex)
		}

		// Reached even after a throw, so the responder still gets a reply.
		dispatch(channel)
	}

	fun error(ex: Throwable?) {
		channelResultType = ResultType.ERROR
		data = ex?.message
	}

	fun results(result: Any?) {
		channelResultType = ResultType.SUCCESS
		data = result
	}

}
