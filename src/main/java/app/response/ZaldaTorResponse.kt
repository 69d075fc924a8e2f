/*
 * Gson model of one page of ZaldaTor entries with paging counts; the private page fields still
 * count in the generated equality and hashing.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.ZaldaTor
import java.util.ArrayList

data class ZaldaTorResponse(
    @SerializedName("pageNo")
    private val pageNo: Int,
    @SerializedName("pageSize")
    private val pageSize: Int,
    @SerializedName("totalPages")
    private val totalPages: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("list")
    val list: ArrayList<ZaldaTor>?
      )
