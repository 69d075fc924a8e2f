/*
 * Holds one uploaded image's url and key, both as Gson keys and as a Parcelable whose two strings
 * are written and read in the same order, url then key.
 */
package com.tortetec.wecommon.feature.chatrelated.uploadimage.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadChatRelatedMultiImageDetails(

    @SerializedName("url")
    val url: String?,

    @SerializedName("key")
    val key: String?


) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Swapping these writes without swapping the reads in createFromParcel would exchange url
        // and key; null strings come back as null.
        out.writeString(url)
        out.writeString(key)


    }
    class DetailsCreator : Parcelable.Creator<UploadChatRelatedMultiImageDetails>{

        override fun createFromParcel(parcel: Parcel): UploadChatRelatedMultiImageDetails {
            return UploadChatRelatedMultiImageDetails(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out UploadChatRelatedMultiImageDetails?> {
          return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadChatRelatedMultiImageDetails> = DetailsCreator()
    }
}
