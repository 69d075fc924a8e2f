/*
 * Gson model of a company's tax and name identifiers; Gson fills the private fields by reflection,
 * callers read them through the getters, and only tan can also be set from outside.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CompanyInfo {

    /**
     * The JSON key gstNumber lands in gstNum.
     */
    @SerializedName("gstNumber")
    private var gstNum: String? = null
    @SerializedName("pan")
    private var pan: String? = null
    @SerializedName("legalName")
    private var legalName: String? = null
    @SerializedName("tan")
    var tan: String? = null
    @SerializedName("tradeName")
    private var tradeName: String? = null

    fun getTradeName(): String? {
        return tradeName
    }

    fun getPan(): String? {
        return pan
    }

    fun getLegalName(): String? {
        return legalName
    }

    fun getGstNum(): String? {
        return gstNum
    }
}
