/*
 * Gson-mapped demand status record whose only public field is the nullable demandId.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class DemandStatus2 {

    @SerializedName("demandId")
    val demandId: Long? = null

    @SerializedName("laneName")
    private val laneName: String? = null

    @SerializedName("demandStatus")
    private val demandStatus: String? = null
}
