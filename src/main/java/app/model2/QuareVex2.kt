/*
 * Gson-mapped demand and quotation result with nullable ids, lane name and duplicate-demand
 * details.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.DuplicateDemand

/**
 * captureSPReq defaults to false when the key is absent.
 */
class QuareVex2 {

    @SerializedName("demandId")
    val demandId: Long? = null

    @SerializedName("laneName")
    val laneName: String? = null

    @SerializedName("quotationId")
    val quotationId: Long? = null

    @SerializedName("captureSpecialRequest")
    private val captureSPReq: Boolean = false

    /**
     * Null when the response has no duplicateDemand key.
     */
    @SerializedName("duplicateDemand")
    val duplicateDemand : DuplicateDemand? = null
}
