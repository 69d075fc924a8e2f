/*
 * Describes one small-pickup option, parsed by Gson and passed through an Android Parcel. It holds
 * a value, display text, a selection flag, truck heights and special requests. Both lists use the
 * same scheme: a null marker, then the size, then each element's own fields. The Parcel
 * constructor reads everything back in the order writeToParcel wrote it.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest
import java.util.ArrayList

class SmallPickupInfo(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("display")
    var display: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("th")
    var height: ArrayList<TruckHeightInfo>? = null,
    @SerializedName("specialRequests")
    var specialRequests: ArrayList<SpecialRequest>? = null
) : Parcelable {
    /**
     * The flag is read third, before the lists, because writeToParcel stores it third; any
     * non-zero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<TruckHeightInfo>(size).apply {
                // Each element is decoded by its own CREATOR. That CREATOR must consume exactly
                // what its writeToParcel produced, or the next element and the special-requests
                // list would be misread.
                repeat(size) { add(TruckHeightInfo.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SpecialRequest>(size).apply {
                repeat(size) { add(SpecialRequest.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
            writeString(display)
            writeInt(if (isSelected) 1 else 0)
            // Copying the mutable property into a local lets the null check smart-cast, which
            // Kotlin does not allow on a var property.
            val heights = height
            if (heights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list writes 1 then 0 and is rebuilt as an empty list, so it stays
                // distinct from null.
                writeInt(heights.size)
                for (info in heights) {
                    info.writeToParcel(this, flags)
                }
            }
            val requests = specialRequests
            if (requests == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requests.size)
                for (request in requests) {
                    request.writeToParcel(this, flags)
                }
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallPickupInfo> {
            override fun createFromParcel(parcel: Parcel): SmallPickupInfo {
                return SmallPickupInfo(parcel)
            }

            override fun newArray(size: Int): Array<SmallPickupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
