/*
 * Holds one vehicle-type group from the response (a heading, a description, a list of VehicleTypes
 * and a selection flag) and lets it travel through an Android Parcel. Gson fills the fields by
 * their serialized keys. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and CREATOR is what the framework calls to rebuild an instance.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PreviousVehicleType(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("vehicleTypes")
    var vehicleTypes: ArrayList<VehicleTypes>? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the first int as the list's null marker: 0 gives a null list, and any other value is
     * followed by the size and that many VehicleTypes. An empty list, written as 1 then 0, comes
     * back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<VehicleTypes>(size).apply {
                repeat(size) { add(VehicleTypes.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(heading)
            writeString(desc)
            // Null marker, then size, then each element without per-item markers
            val types = vehicleTypes
            if (types == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(types.size)
                for (type in types) {
                    type.writeToParcel(this, flags)
                }
            }
            // The flag is stored as an int, 1 for true, and is read back as true for any non-zero
            // value.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviousVehicleType> {
            override fun createFromParcel(parcel: Parcel): PreviousVehicleType {
                return PreviousVehicleType(parcel)
            }

            override fun newArray(size: Int): Array<PreviousVehicleType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
