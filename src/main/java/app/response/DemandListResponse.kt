/*
 * Gson model for one page of demands, read from either a demands or a list key, with value
 * equality over the page number, page size, total count and list.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.DemandInfo
import java.util.ArrayList

class DemandListResponse {

    @SerializedName(value = "demands", alternate = ["list"])
    val listOfDemands: ArrayList<DemandInfo>? = null

    @SerializedName("pageNo")
    val pageNo: Int = 0

    @SerializedName("pageSize")
    private val pageSize: Int = 0

    private val totalCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DemandListResponse) {
            return false
        }
        if (this.totalCount != other.totalCount) {
            return false
        }
        // ArrayList equality compares elements in order, so two pages holding the same demands in
        // a different order are not equal.
        if (this.listOfDemands != other.listOfDemands) {
            return false
        }
        if (this.pageNo != other.pageNo) {
            return false
        }
        if (this.pageSize != other.pageSize) {
            return false
        }
        return true
    }

    /**
     * Mixes the fields in the order equals checks them. With totalCount 0, no list, pageNo 2 and
     * pageSize 0, the result is 31*(31*0+2)+0 = 62.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = 0
        result = prime * result + this.totalCount
        result = prime * result + (this.listOfDemands?.hashCode() ?: 0)
        result = prime * result + this.pageNo
        result = prime * result + this.pageSize
        return result
    }

    override fun toString(): String = "OrderDetailMain(totalCount=" + this.totalCount +
            ", listOfDemands=" + this.listOfDemands + ", pageNo=" + this.pageNo +
            ", pageSize=" + this.pageSize + ")"
}
