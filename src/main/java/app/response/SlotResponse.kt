/*
 * Gson model of date-time slots with a modification policy and a no-slot dialog, mapped from
 * slotDTO, modificationPolicyResponse and noSlotDialog; keys that are absent stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.PolicyResponse
import com.tortetec.wecommon.response.model.SlotDialog
import java.util.ArrayList

class SlotResponse {
    @SerializedName("slotDTO")
    val slotDTO: ArrayList<DateTimeSlot>? = null

    @SerializedName("modificationPolicyResponse")
    val policyResponse: PolicyResponse? = null

    @SerializedName("noSlotDialog")
    val slotDialog: SlotDialog? = null
}
