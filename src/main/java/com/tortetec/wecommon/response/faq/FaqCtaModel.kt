/*
 * Carries one FAQ call-to-action, an action type string plus an optional map of action data. Gson
 * fills it from the serialized names, and it is passed as a Parcelable. writeToParcel and
 * createFromParcel must agree on one layout: the type string, a 0/1 int for whether the map
 * exists, then the map size and each key followed by its value.
 */
package com.tortetec.wecommon.response.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.common.bean.ctas.CommonCtaDetailsModel
import java.util.HashMap

data class FaqCtaModel(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("actionData")
    val actionData: HashMap<String, Any?>? = null
) : CommonCtaDetailsModel(), Parcelable {
    companion object CREATOR : Parcelable.Creator<FaqCtaModel> {
        override fun createFromParcel(parcel: Parcel): FaqCtaModel {
            val actionType = parcel.readString()
            val actionData: HashMap<String, Any?>?
            if (parcel.readInt() == 0) {
                actionData = null
            } else {
                val size = parcel.readInt()
                actionData = HashMap<String, Any?>(size)
                repeat(size) {
                    // Keys are non-null Strings written with writeString, so readString returns
                    // non-null here for parcels this class wrote. Values go through writeValue and
                    // readValue, so every map value must be a type Parcel can write.
                    actionData.put(parcel.readString()!!, parcel.readValue(FaqCtaModel::class.java.classLoader))
                }
            }
            return FaqCtaModel(actionType, actionData)
        }

        override fun newArray(size: Int): Array<FaqCtaModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        // A null map writes only the 0 flag with no size, so the reader must check the flag before
        // reading a size.
        if (actionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionData.size)
            actionData.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeValue(v)
            }
        }
    }

}
