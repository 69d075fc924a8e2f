/*
 * Describes one document entry with code, title, description, type and a downloadable flag,
 * deserialized by Gson and passed around as a Parcelable. The nullable Boolean is the only field
 * that needs an extra marker in the parcel.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Documents(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var desc: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("downloadable")
    var isDownloadable: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        out.writeString(desc)
        out.writeString(type)
        // Three states fit in two ints: null writes 0 alone, true writes 1 then 1, false writes 1
        // then 0.
        if (isDownloadable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDownloadable == true) 1 else 0)
        }
    }

    class DocumentsCreator : Parcelable.Creator<Documents> {
        /**
         * Reads four strings, then the marker int; only when it is nonzero is the second int read
         * and mapped to a Boolean, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Documents =
            Documents(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Documents?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Documents> = DocumentsCreator()
    }
}
