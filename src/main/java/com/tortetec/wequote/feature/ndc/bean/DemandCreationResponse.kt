/*
 * Holds the demand details the backend returns for the demand creation page. Gson maps the JSON
 * onto it through the SerializedName keys, and as a Parcelable it can be passed between Android
 * components. writeToParcel writes the fields in declaration order and the Parcel constructor
 * reads them back in that same order, so the two must always change together. Nullable scalars,
 * nested objects and lists each start with an int flag, 0 for null and 1 for present, and lists
 * then give their size before their items.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wecommon.response.model.ExtraCharges

/**
 * Demand Creation Response can include Demand Details from backend
 * @param showExtraTripal   whether the extra tripal option is shown
 * @param demandTatInfo     demandTatInfo to be shown on the demand Creation Page
 * @param insurance         insurance details
 * @param extraCharges      extra charges of the demand
 * @param places           Locations from where to where user is asking for the truck
 * @param commodity         commodity to be shipped
 * @param vehicleType       requested vehicle type
 * @param loadingTime       Loading time for reference
 * @param billingAccounts   Account for reference
 * @param specialRequest    special requests for reference
 */
data class DemandCreationResponse(
    @SerializedName("extraTripal")
    val showExtraTripal: Boolean? = null,
    @SerializedName("demandTatInfo")
    val demandTatInfo: String? = null,
    @SerializedName("insurance")
    val insurance: Insurance? = null,
    @SerializedName("extraCharges")
    val extraCharges: ExtraCharges? = null,
    @SerializedName("locations")
    val places: java.util.ArrayList<Places>? = null,
    @SerializedName("commodity")
    val commodity: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: TruckTypeRequest? =null,
    @SerializedName("loadingTime")
    val loadingTime: Long? = null,
    @SerializedName("billingAccounts")
    val billingAccounts: ArrayList<BillingAccounts>? =null,
    @SerializedName("specialRequests")
    var specialRequest: ArrayList<SpecialRequestView>? = null,

    @SerializedName("priceConfirmed")
    val priceConfirmed: Boolean = false,
    @SerializedName("addSubGST")
    val addSubGst: Boolean = false,
    @SerializedName("priceBreakup")
    val priceBreakup: PriceBreakup? = null,
    @SerializedName("cancellation")
    val cancellation: CancellationDemand? = null,
    @SerializedName("allowPriceEdit")
    val allowPriceEdit: Boolean? = null,
    @SerializedName("tripState")
    val tripState: String?= null,

    @SerializedName("unloadingWidget")
    val unloadingWidget: UnloadingWidget?= null,


    @SerializedName("policy")
    val policy: ArrayList<PolicyResponse>? = null


) : Parcelable {
    /**
     * Reads each value in the exact order writeToParcel wrote it, and one read out of step shifts
     * every later field. For example, a null insurance arrives as a single 0, so the next read is
     * the extraCharges parcelable. A present insurance arrives as 1 followed by its inline fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else Insurance.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(DemandCreationResponse::class.java.classLoader),
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                // The size written before the items sets both the list's starting capacity and how
                // many items are read. A size of 0 gives an empty list, which is distinct from the
                // null that a 0 flag gives.
                val size = parcel.readInt()
                ArrayList<Places>(size).apply {
                    repeat(size) { add(parcel.readParcelable<Places>(DemandCreationResponse::class.java.classLoader)!!) }
                }
            }
        },
        parcel.readString(),
        parcel.readParcelable(DemandCreationResponse::class.java.classLoader),
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readLong()},
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                ArrayList<BillingAccounts>(size).apply {
                    repeat(size) { add(parcel.readParcelable<BillingAccounts>(DemandCreationResponse::class.java.classLoader)!!) }
                }
            }
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                ArrayList<SpecialRequestView>(size).apply {
                    // Special requests are read with the element CREATOR directly because
                    // writeToParcel writes them inline, without the class name that readParcelable
                    // expects.
                    repeat(size) { add(SpecialRequestView.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt() !=0,
        parcel.readInt() !=0,
        parcel.readInt().let { flag -> if (flag == 0) null else PriceBreakup.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { flag -> if (flag == 0) null else CancellationDemand.createFromParcel(parcel) },
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { flag -> if (flag == 0) null else UnloadingWidget.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                ArrayList<PolicyResponse>(size).apply {
                    repeat(size) { add(PolicyResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    ){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, false and
        // true each round-trip; true is written as 1, 1.
        if (showExtraTripal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showExtraTripal) 1 else 0)
        }
        parcel.writeString(demandTatInfo)
        if (insurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the object inline after the flag, not through writeParcelable. It must be
            // read back with Insurance.CREATOR.createFromParcel.
            insurance.writeToParcel(parcel, flags)
        }
        // writeParcelable handles null itself and records the class name, so extraCharges and
        // vehicleType have no flag of their own and are read back with readParcelable.
        parcel.writeParcelable(extraCharges, flags)
        if (places == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many parcelables to read; two
            // places write 1, 2 and then the two entries.
            parcel.writeInt(places.size)
            for (place in places) {
                parcel.writeParcelable(place, flags)
            }
        }
        parcel.writeString(commodity)
        parcel.writeParcelable(vehicleType, flags)
        if (loadingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(loadingTime)
        }
        if (billingAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billingAccounts.size)
            for (account in billingAccounts) {
                parcel.writeParcelable(account, flags)
            }
        }
        // specialRequest is a var, so it is copied to a local val first, because Kotlin cannot
        // smart-cast a mutable property to non-null. The local also keeps the size and the loop on
        // the same list.
        val specialRequest = this.specialRequest
        if (specialRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialRequest.size)
            for (view in specialRequest) {
                view.writeToParcel(parcel, flags)
            }
        }
        // priceConfirmed and addSubGst are non-nullable, so each is written as a bare 1 or 0 with
        // no presence flag, matching the plain readInt() != 0 in the constructor.
        parcel.writeInt(if  (priceConfirmed)  1 else 0)
        parcel.writeInt(if  (addSubGst)  1 else 0)

        if (priceBreakup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBreakup.writeToParcel(parcel,flags)
        }
        if (cancellation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellation.writeToParcel(parcel,flags)
        }
        if (allowPriceEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowPriceEdit) 1 else 0)
        }
        // writeString accepts null, so tripState, like the other strings here, needs no presence
        // flag.
        parcel.writeString(tripState)
        if (unloadingWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
           unloadingWidget.writeToParcel(parcel, flags)
        }
        // policy is the last value in the parcel; its size comes first and each item is written
        // inline, matching the PolicyResponse.CREATOR loop that ends the constructor.
        if (policy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(policy.size)
            for (response in policy) {
                response.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. newArray returns
     * a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DemandCreationResponse> {
        override fun createFromParcel(parcel: Parcel): DemandCreationResponse {
            return DemandCreationResponse(parcel)
        }

        override fun newArray(size: Int): Array<DemandCreationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
