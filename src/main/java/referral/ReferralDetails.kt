/*
 * Gson model for one referral entry, read from the JSON keys shown, with phoneNumber landing in
 * number. The setters are private, so values come only from deserialization. Equality, hashing and
 * toString use the same five fields and leave role out.
 */
package referral

import com.google.gson.annotations.SerializedName

class ReferralDetails {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("phoneNumber")
    var number: String? = null
        private set

    @SerializedName("remarks")
    var remarks: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("statusDesc")
    var statusDesc: String? = null
        private set

    @SerializedName("role")
    var role: String? = null
        private set

    /**
     * Two entries that differ only in role compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralDetails) return false
        if (name != other.name) return false
        if (number != other.number) return false
        if (remarks != other.remarks) return false
        if (status != other.status) return false
        if (statusDesc != other.statusDesc) return false
        return true
    }

    /**
     * Uses the same five fields as equals, so equal entries hash alike, and a null field counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ReferralDetails(" +
            "name=$name, " +
            "number=$number, " +
            "remarks=$remarks, " +
            "status=$status, " +
            "statusDesc=$statusDesc" +
            ")"
}
