/*
 * Pairs each named HTTP failure with its numeric status; statuses that are not listed, such as
 * 502, have no constant.
 */
package analytics.keys

/** The HTTP error statuses whose error body the API handler turns into a Resource error. */
enum class ErrorCode(val errorCode: Int) {
    BAD_REQUEST(400),
    NOT_AUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503)
}
