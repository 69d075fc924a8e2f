/*
 * Carries a quote request, sent to the server through Gson and passed between Android components
 * as a Parcelable. It holds route places, truck type, cargo details, billing account, edit-flow
 * ids and the chosen special requests. The Parcel constructor reverses writeToParcel field by
 * field, so both must keep the same order and the same marker scheme. A change to one side needs
 * the same change on the other, or every later field is misread.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView
import com.tortetec.wequote.feature.specialRequest.bean.SpecialReqRequest
import java.util.ArrayList

data class QuoteRequestV2(
    @SerializedName("locs")
    val locations: List<Places?>? = null,
    @SerializedName("vt")
    val truckTypeRequest: TruckTypeRequest? = null,
    @SerializedName("rem")
    val remark: String? = null,
    @SerializedName("commodity")
    val commodity: String? = null,
    @SerializedName("materialType")
    val materialType: String? = null,
    @SerializedName("gstNumber")
    val gstNumber: String? = null,
    @SerializedName("utmSource")
    val utmSource: String? = null,
    @SerializedName("specialRequirement")
    val specialReqs: SpecialReqRequest? = null,
    @SerializedName("loadingSlot")
    val loadingSlot: Long? = null,
    @SerializedName("billingAccount")
    val billingAccount: BillingAccounts? = null,
    @SerializedName("isEditFlow")
    val editFlow: Boolean? = null,
    @SerializedName("qId")
    val quotationId: Long? = null,
    @SerializedName("dId")
    val demandId: Long? = null,
    val srView: ArrayList<SpecialRequestView>? = null,
    @SerializedName("flowType")
    val flowType: String? = null
) : Parcelable {
    /**
     * Each nullable primitive, object or list written with a marker is preceded by an int, 0 for
     * null and 1 for present, and the value is read only after a non-zero marker. The arguments
     * follow the primary constructor's order, which matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Places?>(size).apply {
                // Entries are read with readParcelable, which handles a null entry itself, so a
                // list such as [place, null] is rebuilt with the null kept at its position.
                repeat(size) { add(parcel.readParcelable(QuoteRequestV2::class.java.classLoader)) }
            }
        } as List<Places?>?,
        parcel.readParcelable(QuoteRequestV2::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else SpecialReqRequest.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readParcelable(QuoteRequestV2::class.java.classLoader),
        if(parcel.readInt() == 0) null else (parcel.readInt() != 0),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<SpecialRequestView>(size).apply {
                repeat(size) { add(SpecialRequestView.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if(locations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(locations.size)
                for (location in locations) {
                    // writeParcelable records a null entry on its own, so no per-entry marker is
                    // written here.
                    writeParcelable(location, flags)
                }
            }
            // Parcelable fields rely on writeParcelable's own null handling and get no extra
            // marker; the same holds for billingAccount below.
            writeParcelable(truckTypeRequest, flags)
            writeString(remark)
            writeString(commodity)
            writeString(materialType)
            writeString(gstNumber)
            writeString(utmSource)
            // SpecialReqRequest is written through its own writeToParcel, which does not handle
            // null, so a marker comes first and the constructor calls its CREATOR only when the
            // marker is non-zero.
            if(specialReqs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                specialReqs.writeToParcel(this, flags)
            }
            if(loadingSlot == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(loadingSlot)
            }

            writeParcelable(billingAccount, flags)

            // When set, a nullable Boolean takes two ints: false is written as 1 then 0, and true
            // as 1 then 1. A null value is a lone 0, and the constructor reads the second int only
            // after a non-zero marker.
            if(editFlow == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(if (editFlow) 1 else 0)
            }

            if(quotationId == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeLong(quotationId)
            }

            if(demandId == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeLong(demandId)
            }

            // srView has no SerializedName, so Gson uses the property name. In the Parcel it is
            // written as a marker, then the size, then each view's own fields.
            if (srView == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(srView.size)
                for (view in srView) {
                    view.writeToParcel(this, flags)
                }
            }
            // flowType is written last and read last, so a new field must be added at the same
            // position on both sides.
            writeString(flowType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteRequestV2> {
            override fun createFromParcel(parcel: Parcel): QuoteRequestV2 {
                return QuoteRequestV2(parcel)
            }

            override fun newArray(size: Int): Array<QuoteRequestV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
