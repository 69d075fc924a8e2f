/*
 * Gson request body for loading details; its fields are private and set only through the
 * constructor, and the Kotlin names differ from the JSON keys material and loadingSlotDTO.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.TimeSlots

class LoadingRequest constructor(
        @SerializedName("quoteId")
        private val quoteId: Long?,
        @SerializedName("material")
        private val materialType: String?,
        @SerializedName("loadingSlotDTO")
        private val loadingTime: TimeSlots?,
        @SerializedName("loadingTimePreference")
        private val loadingTimePreference: String?,
        @SerializedName("spclReq")
        private val spclReq: SpecialReqRequest?
)
