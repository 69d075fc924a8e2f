/*
 * Wraps a possibly null payload with a status; the factory methods leave message and error code
 * null except in error, where both are required.
 */
package analytics.keys

/**
 * A generic class that contains data together with its status, message and error code.
 */
data class Resource<out T>(var status: Status2, val data: T?, val message: String?, val errorCode: ErrorType?) {
    companion object factory {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status2.SUCCESS, data, null, null)
        }

        fun <T> error(msg: String, data: T?, errorCode: ErrorType): Resource<T> {
            return Resource(Status2.ERROR, data, msg, errorCode)
        }

        /**
         * Marks the data as CREATE, with no message or error code.
         */
        fun <T> create(data: T?): Resource<T> {
            return Resource(Status2.CREATE, data, null, null)
        }
    }

    typealias Status = Status2

    /**
     * LOADING has no factory method, so it is set only through the constructor or the mutable
     * status.
     */
    enum class Status2 {
        SUCCESS, ERROR, LOADING, CREATE
    }
}
