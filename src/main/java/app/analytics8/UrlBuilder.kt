/*
 * Joins non-empty segments with "::" in call order and skips empty ones;
 * append("android").append("").append("home") builds "android::home".
 */
package app.analytics8

data class UrlBuilder(private var container: String = "") {

	fun append(value: String): UrlBuilder {
		if (value.isEmpty()) return this
		val newValue = if (container.isEmpty()) {
			value
		} else {
			"::$value"
		}
		container = StringBuilder(container).append(newValue).toString()
		return this
	}

	fun build() = container

	override fun toString() = "Builder(container=$container)"
}
