/*
 * Holds version numbers, compares versions by their full number list and checks stream
 * compatibility by major and minor.
 */
package versioning

/**
 * A version made of numbers, e.g. 1.0.7; the first two are major and minor.
 */
abstract class AbstractVersion(vararg numbers: Int) {
    private val numbers: IntArray = numbers

    /**
     * A missing position reads as UNKNOWN, so a version of just 2 has minor -1.
     */
    val major: Int = numbers.getOrNull(0) ?: UNKNOWN
    val minor: Int = numbers.getOrNull(1) ?: UNKNOWN
    val patch: Int = numbers.getOrNull(2) ?: UNKNOWN

    /**
     * Returns a copy, so callers cannot change the stored numbers.
     */
    fun toArray(): IntArray = numbers.copyOf()

    /**
     * A stream of this version can be read by a reader of ourVersion: the same major version and a
     * minor version no newer. Under major 0 the minor versions must be equal.
     */
    fun isCompatibleWith(ourVersion: AbstractVersion): Boolean =
        if (major == 0) ourVersion.major == 0 && minor == ourVersion.minor
        else major == ourVersion.major && minor <= ourVersion.minor

    /**
     * Requires the same subclass and the same numbers, so 1.0 and 1.0.0 are not equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && numbers.contentEquals((other as AbstractVersion).numbers)

    override fun hashCode(): Int = numbers.contentHashCode()

    override fun toString(): String = if (numbers.isEmpty()) "unknown" else numbers.joinToString(".")

    companion object {
        const val UNKNOWN = -1
    }
}
