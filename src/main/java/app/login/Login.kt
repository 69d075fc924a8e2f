/*
 * Holds a login response that Gson deserializes: the name, the code, a phone number, kamNumber, a
 * nested KeyAccountManager and a token. Equality, hashing and toString cover all six fields, and
 * the nested KeyAccountManager is compared through its own equals.
 */
package app.login

import com.google.gson.annotations.SerializedName

class Login {

    @SerializedName(value = "name")
    var name: String? = null
    @SerializedName(value = "code")
    var consignerCode: String? = null
        /**
         * The private setter means that outside this class only Gson, which writes fields by
         * reflection, can fill this value; the same holds for keyAccountManager and accessToken.
         */
        private set
    @SerializedName(value = "number")
    var phoneNumber: String? = null
    @SerializedName(value = "kamNumber")
    var kamNumber: String? = null
    @SerializedName(value = "kamContact")
    var keyAccountManager: KeyAccountManager? = null
        private set


    @SerializedName(value = "token")
    var accessToken : String? =null
    private set



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Login) return false

        if (consignerCode != other.consignerCode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (keyAccountManager != other.keyAccountManager) return false
        if (accessToken != other.accessToken) return false
        if (name != other.name) return false
        if (kamNumber != other.kamNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined in a different order from equals, which is harmless because
        // equal objects still produce equal hashes.
        var result = consignerCode?.hashCode() ?: 0
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (keyAccountManager?.hashCode() ?: 0)
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (kamNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Login(consignerCode=$consignerCode, phoneNumber=$phoneNumber, keyAccountManager=$keyAccountManager, accessToken=$accessToken, name=$name, kamNumber=$kamNumber)"
    }


}
