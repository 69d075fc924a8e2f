/*
 * Holds sign-up form data under Gson key names and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel emits six strings, then the preference list and the kyc
 * object, each behind a presence marker. CREATOR.createFromParcel reads the same slots back in
 * exactly that order, so a field added on one side must be added at the same position on the
 * other.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("code") val code: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("businessCategory") val businessCategory: String? = null,
    @SerializedName("loadPreference") val loadPreference: ArrayList<LoadPreference>? = null,
    @SerializedName("kyc") val kyc: Kyc? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(companyName)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(businessCategory)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (loadPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many nested records follow; for example, two
            // preferences write 1, 2, then both records with no per-item marker.
            parcel.writeInt(loadPreference.size)
            for (preference in loadPreference) {
                preference.writeToParcel(parcel, flags)
            }
        }
        if (kyc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kyc.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequest> {
        /**
         * Kotlin evaluates constructor arguments left to right, which is what keeps these reads
         * aligned with the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = SignUpRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // An empty list is written as 1, 0 and comes back as an empty list rather than
                // null.
                val size = parcel.readInt()
                ArrayList<LoadPreference>(size).apply {
                    repeat(size) { add(LoadPreference.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() != 0) Kyc.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<SignUpRequest?> {
            return arrayOfNulls(size)
        }
    }


}
