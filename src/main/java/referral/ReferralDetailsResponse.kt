/*
 * Gson model for one page of referrals: paging values, reward and count totals, and the entries
 * under the JSON key list. Every field is set only by deserialization. pageNo and pageSize have no
 * getter and are read only by equals, hashCode and toString.
 */
package referral

import com.google.gson.annotations.SerializedName

class ReferralDetailsResponse {
    /**
     * Stays 0 when the JSON omits the key, and the same holds for pageSize.
     */
    @SerializedName("pageNo")
    private var pageNo = 0

    @SerializedName("pageSize")
    private var pageSize = 0

    @SerializedName("totalPages")
    var totalPages: Int? = null
        private set

    @SerializedName("totalRewards")
    var totalRewards: String? = null
        private set

    @SerializedName("referralCount")
    var referralCount: Int? = null
        private set

    /**
     * Filled from the JSON array named list, and stays null when that key is absent.
     */
    @SerializedName("list")
    var details: ArrayList<ReferralDetails>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralDetailsResponse) return false
        if (pageNo != other.pageNo) return false
        if (pageSize != other.pageSize) return false
        if (totalPages != other.totalPages) return false
        if (totalRewards != other.totalRewards) return false
        if (referralCount != other.referralCount) return false
        // List equality compares the ReferralDetails element by element in order, so two pages
        // holding the same entries in a different order are unequal.
        if (details != other.details) return false
        return true
    }

    /**
     * Combines every field that equals compares, using multiplier 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = pageNo
        result = 31 * result + pageSize
        result = 31 * result + (totalPages?.hashCode() ?: 0)
        result = 31 * result + (totalRewards?.hashCode() ?: 0)
        result = 31 * result + (referralCount?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ReferralDetailsResponse(" +
            "pageNo=$pageNo, " +
            "pageSize=$pageSize, " +
            "totalPages=$totalPages, " +
            "totalRewards=$totalRewards, " +
            "referralCount=$referralCount, " +
            "details=$details" +
            ")"
}
