/*
 * Carries the sign-up reply mapped from JSON by Gson and moves it between Android components as a
 * Parcel. Four strings are written first, then the business category list, the load type list and
 * kyc. Each of these is guarded by a 0/1 presence marker, and the lists also carry their size.
 * createFromParcel consumes the stream in the same sequence, relying on left-to-right argument
 * evaluation.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("businessCategory") val businessCategory: ArrayList<BusinessCategory>? = null,
    @SerializedName("loadPreference") val loadType: ArrayList<LoadType>? = null,
    @SerializedName("kyc") val kyc: Kyc? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(email)
        parcel.writeString(companyName)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (businessCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Elements get no per-item null marker, so every element must be non-null. The count
            // alone tells the reader how many records follow; for example, three categories write
            // 1, 3, then three records.
            parcel.writeInt(businessCategory.size)
            for (category in businessCategory) {
                category.writeToParcel(parcel, flags)
            }
        }
        if (loadType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loadType.size)
            for (type in loadType) {
                type.writeToParcel(parcel, flags)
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

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(parcel: Parcel) = SignUpResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<BusinessCategory>(size).apply {
                    repeat(size) { add(BusinessCategory.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<LoadType>(size).apply {
                    repeat(size) { add(LoadType.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() != 0) Kyc.CREATOR.createFromParcel(parcel) else null

        )

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
