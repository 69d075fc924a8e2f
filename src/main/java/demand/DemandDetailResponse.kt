package demand

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.BillingAccounts

/**
 * A past demand as the demand-detail and repeat-quotation endpoints return it: its lane, stops,
 * vehicle, material and billing accounts; a repeat also carries the id of the new quotation.
 */
data class DemandDetailResponse(
    @SerializedName("demandId") val demandId: Long? = null,
    @SerializedName(value = "quotationId", alternate = ["quoteId"]) val quoteId: Long? = null,
    @SerializedName("laneName") val laneName: String? = null,
    @SerializedName(value = "locations", alternate = ["locs"]) val addressList: ArrayList<Places>? = null,
    @SerializedName(value = "commodity", alternate = ["material"]) val subCategoryName: String? = null,
    @SerializedName(value = "vehicleType", alternate = ["vt"]) val truckTypeRequest: TruckTypeRequest? = null,
    @SerializedName("billingAccounts") val billingAccounts: ArrayList<BillingAccounts>? = null,
)
