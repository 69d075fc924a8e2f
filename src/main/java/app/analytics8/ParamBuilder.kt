/*
 * Collects key:value pairs into one lowercase string joined by "::" and uses "na" for null or
 * empty values; for example, add("A", null) then add("b", 2) builds "a:na::b:2". Empty keys are
 * skipped.
 */
package app.analytics8

data class ParamBuilder(private var mMiscellaneous: String = "") {

	private fun valueOrNa(value: Any?): Any? {
		if (value == null || (value is String && value.isEmpty())) {
			return "na"
		}
		return value
	}

	fun add(key: String, any: Any?): ParamBuilder {
		if (key.isEmpty()) return this
		val updatedMisc = if (mMiscellaneous.isEmpty()) {
			"$key:${valueOrNa(any)}".lowercase()
		} else {
			"::$key:${valueOrNa(any)}".lowercase()
		}
		mMiscellaneous = StringBuilder(mMiscellaneous).append(updatedMisc).toString()
		return this
	}

	fun build(): String = mMiscellaneous

	override fun toString() = "Builder(mMiscellaneous=$mMiscellaneous)"
}
