/*
 * Gson fills contactNo and otp from the matching JSON keys on top of the fields inherited from
 * DialogResponse; the private setters leave other code read-only access.
 */
package com.tortetec.webase.response.model

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.customDialog.DialogResponse

class CallUsInfo : DialogResponse() {
    @SerializedName("contactNo")
    var contactNo: String? = null
        private set

    @SerializedName("otp")
    var otp: String? = null
        private set
}
