/*
 * Error categories for a Resource, each with a numeric code; UNKNOWN uses -1.
 */
package analytics.keys

enum class ErrorType(val errorCodeInt: Int) {
    UNKNOWN(
        -1
    ),
    NO_CONNECTION_ERROR(0), WITH_MESSAGE(2);
}
