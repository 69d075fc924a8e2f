/*
 * Gson model for one page of trip results, with paging counters and a nullable list read from the
 * JSON key "list".
 */
package mytrip2

import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo

data class MyTripResponseMain(
    @SerializedName("pageNo")
    var pageNo: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("list")
    var listOfDemands: ArrayList<MyTripInfo>?
)
