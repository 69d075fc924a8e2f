/*
 * Bundles a profile's data, Gson-mapped from the @SerializedName keys: one basic detail widget,
 * two lists of slider and account-section entries, and user info. writeToParcel and the Parcel
 * constructor are a matched pair in which each nullable object gets an int presence flag. Each
 * element is handled by its own type's writeToParcel or CREATOR.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("userBasicDetailWidget") val userBasicDetailWidget: UserBasicDetailWidget? = null,
    @SerializedName("userDetailSliderWidget") val userDetailSliderWidget: ArrayList<UserDetailSliderWidget>? = null,
    @SerializedName("accountSection") val accountSection: ArrayList<AccountSection>? = null,
    @SerializedName("userInfo") val userInfo: UserInfo? = null
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. For example, a two-item
     * slider list is read as 1, then 2, then two UserDetailSliderWidget records, while a null list
     * is a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) UserBasicDetailWidget.CREATOR.createFromParcel(parcel) else null,
        // lists are written as a presence flag, a size and then each element
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<UserDetailSliderWidget>(size).apply {
                for (index in 0 until size) add(UserDetailSliderWidget.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<AccountSection>(size).apply {
                for (index in 0 until size) add(AccountSection.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) UserInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userBasicDetailWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userBasicDetailWidget.writeToParcel(parcel, flags)
        }
        if (userDetailSliderWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many element records follow and presizes the
            // ArrayList. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(userDetailSliderWidget.size)
            userDetailSliderWidget.forEach { it.writeToParcel(parcel, flags) }
        }
        if (accountSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountSection.size)
            accountSection.forEach { it.writeToParcel(parcel, flags) }
        }
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> =
            object : Parcelable.Creator<ProfileResponse> {
                override fun createFromParcel(parcel: Parcel): ProfileResponse =
                    ProfileResponse(parcel)

                override fun newArray(size: Int): Array<ProfileResponse?> = arrayOfNulls(size)
            }
    }
}
