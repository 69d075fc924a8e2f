/*
 * Exposes fields of the attached call data, null when none is attached.
 */
package channel

abstract class ExtraDataChannel : ChannelResultHandler() {

	val headers: HashMap<String, String?>? get() = extras?.actionData

	val attributes: HashMap<String, Any?>? get() = extras?.actionDataRaw

	val name: String? get() = extras?.actionType

}
