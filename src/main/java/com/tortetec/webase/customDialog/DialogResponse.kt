/*
 * Carries five optional dialog strings mapped from JSON by Gson and moved through Parcels.
 * writeToParcel writes the fields in the fixed order title, description, value, icon, buttonText.
 * The creator reads them back positionally into the constructor in that same order, so reordering
 * the writes, reads or constructor parameters silently swaps values.
 */
package com.tortetec.webase.customDialog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class DialogResponse(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("value")
    val value: String? = null,
    @field:SerializedName("icon")
    val icon: String? = null,
    @field:SerializedName("buttonText")
    val buttonText: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.value)
        dest.writeString(this.icon)
        dest.writeString(this.buttonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogResponse> = DialogResponseCreator()

        internal class DialogResponseCreator : Parcelable.Creator<DialogResponse> {
            // The creator always builds a plain DialogResponse, so a subclass read back from a
            // Parcel loses its type and any extra fields unless it supplies its own creator.
            override fun createFromParcel(source: Parcel): DialogResponse {
                return DialogResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
            }

            override fun newArray(size: Int): Array<DialogResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
