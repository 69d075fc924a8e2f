/*
 * Carries a chat session's id, a document type and a list of uploaded image entries, serialized by
 * Gson under the given keys and passed between Android components as a Parcelable. writeToParcel
 * and DataModelCreator.createFromParcel must stay in the same order: the session id, then a 0/1
 * presence flag before the type name, then a 0/1 flag, a count and each detail entry. Each detail
 * is written by its own writeToParcel and read back through its CREATOR.
 */
package com.tortetec.wecommon.feature.chatrelated.uploadimage.bean

import android.os.Parcel
import android.os.Parcelable
import app.docs.DocumentType
import com.google.gson.annotations.SerializedName

data class UploadChatRelatedMultiImageDataModel(
    @SerializedName("sessionId")
    val sessionId: String? =  null,

    @SerializedName("type")
    val type: DocumentType? = null,

    @SerializedName("imageDetails")
    val imageDetails: List<UploadChatRelatedMultiImageDetails>? =  null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sessionId)
        // The type is stored by its enum name, and DocumentType.valueOf throws on read if that
        // name matches no constant.
        if (type == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        if (imageDetails == null) out.writeInt(0) else {
            out.writeInt(1)
            // For example, two details write flag 1, then count 2, then the url and key of each.
            out.writeInt(imageDetails.size)
            imageDetails.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }
    class DataModelCreator : Parcelable.Creator<UploadChatRelatedMultiImageDataModel> {

        override fun createFromParcel(parcel: Parcel): UploadChatRelatedMultiImageDataModel {
            return UploadChatRelatedMultiImageDataModel(
                parcel.readString(),
               if(parcel.readInt() == 0) null else DocumentType.valueOf(parcel.readString()!!),
               if(parcel.readInt() == 0) null else {
                   val size = parcel.readInt()
                   ArrayList<UploadChatRelatedMultiImageDetails>(size).apply {
                       var i = 0
                       while(i!=size){
                        add(UploadChatRelatedMultiImageDetails.CREATOR.createFromParcel(parcel))
                           i++
                       }
                   }
               }
            )
        }

        override fun newArray(size: Int): Array<out UploadChatRelatedMultiImageDataModel?> {
         return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadChatRelatedMultiImageDataModel> = DataModelCreator()
    }
}
