/*
 * OTP login body; Gson writes the phone number under number and the otp as an integer.
 */
package network

import com.google.gson.annotations.SerializedName

data class LoginWithOtpRequest(
    @SerializedName("number")
    private val userPhoneNumber: String,
    @SerializedName("otp")
    private val otp: Int
)
