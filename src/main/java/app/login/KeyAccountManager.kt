/*
 * Holds a contact's name, email and phone as Gson reads them from the serialized keys shown.
 * Equality covers all three nullable fields, so instances with the same values compare equal and
 * hash alike.
 */
package app.login

import com.google.gson.annotations.SerializedName

class KeyAccountManager(
    @SerializedName(value = "name")
    private val name: String? = null,
    @SerializedName(value = "email")
    private val email: String? = null,
    @SerializedName(value = "phone")
    private val phone: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyAccountManager) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance whose fields are all null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "KeyAccountManager(name=$name, email=$email, phone=$phone)"
    }


}
