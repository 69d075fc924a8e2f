/*
 * Wraps an optional payload with a status, message and error code, with value equality over all
 * four fields. Only SUCCESS and ERROR have factories here, and success leaves message and code
 * null.
 */
package app.ui3

public class Resource<T>(
    public var status: Status,
    public val data: T?,
    public val message: String?,
    private val errorCode: Int?
) {
    /**
     * Because status is mutable, changing it changes equals and hashCode of an existing instance.
     */
    public enum class Status { SUCCESS, ERROR, LOADING, CREATE }

    public companion object {

        public fun <T> success(data: T?): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, message = null, errorCode = null)
        }

        public fun <T> error(msg: String, data: T?, errorCode: Int): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = msg, errorCode = errorCode)
        }

    }

    public override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Resource<*>) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false
        if (errorCode != other.errorCode) return false
        return true
    }

    public override fun hashCode(): kotlin.Int {
        var result = status.hashCode()
        // Null fields contribute 0, e.g. SUCCESS with every other field null hashes to the hash of
        // SUCCESS times 31 cubed.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): kotlin.String {
        return "Resource(status=$status, data=$data, message=$message, errorCode=$errorCode)"
    }
}
