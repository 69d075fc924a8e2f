/*
 * Turns a name into a Priority, ignoring case, with UNKNOWN for null or unmatched names.
 */
package priority

enum class Priority {
    PRIMARY,
    SECONDARY, TERNARY, UNKNOWN;

    companion object {
        fun fromName(name: String?): Priority {
            val status = name?.uppercase()
            return values().firstOrNull {
                it.name == status
            } ?: UNKNOWN
        }
    }
}
