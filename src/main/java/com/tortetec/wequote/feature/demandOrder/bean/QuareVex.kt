/*
 * Holds a demand's details as Gson parses them from the JSON keys named in @SerializedName, and
 * turns them into an Android Parcel so the object can be passed between components. writeToParcel
 * writes the fields in a fixed order. CREATOR.createFromParcel reads them back in that same order
 * and builds a new instance through the primary constructor. Nested models are written by their
 * own writeToParcel and read back by their own creators, while a few fields use
 * writeParcelable/readParcelable instead. The writer and reader share nothing but the parcel's
 * read position, so any field that is added, removed or moved must be changed in both places.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places
import com.tortetec.webase.response.model.CallUsInfo
import com.tortetec.wecommon.response.PendingExpensesResponse
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudge
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerMainModel
import com.tortetec.wequote.feature.ndc.bean.PolicyWidget

/**
 * Several property names differ from their JSON keys: "tracking" fills trackingInfo,
 * "bookingPriceConfig" fills bookingConfirmation and "callingDetailsOperator" fills callUs. The
 * cycle property accepts either "paymentCycle" or "cycle". The var properties can be reassigned
 * after parsing.
 */
data class QuareVex(
    @SerializedName("id") val demandId: Long? = null,
    @SerializedName("laneName") val laneName: String? = null,
    @SerializedName("helpLine") val helpLine: String? = null,
    @SerializedName("showTabs") val showTabs: Boolean? = null,
    @SerializedName("consignmentState") val consignmentState: String? = null,
    @SerializedName("tripState") val tripState: String? = null,
    @SerializedName("tracking") val trackingInfo: TrackingInfo? = null,
    @SerializedName("biltiDetails") val biltiDetails: BiltiDetails? = null,
    @SerializedName("freight") val freight: FreightInfo? = null,
    @SerializedName("locations") val locationInfo: ArrayList<Places>? = null,
    @SerializedName("tripSummary") val tripSummary: ArrayList<TripPoint>? = null,
    @SerializedName("bookingPriceConfig") val bookingConfirmation: BookingConfirmation? = null,
    @SerializedName("tickets") var tickets: TicketInfo? = null,
    @SerializedName("billingDetailsRequired") val billingDetailsRequired: Boolean? = null,
    @SerializedName("billingDetails") val billingDetails: BillingDetails? = null,
    @SerializedName("vehicleTypeDetails") val vehicleTypeDetails: String? = null,
    @SerializedName("demandFeedbackEnabled") val demandFeedbackEnabled: Boolean = false,
    @SerializedName("repeatEnable") var repeatEnable: Boolean = false,
    @SerializedName("advPaymentMode") var advPaymentMode: Boolean = false,
    @SerializedName("priceAvailable") var priceAvailable: Boolean? = null,
    @SerializedName("loadingTimeWidget") var loadingTimeWidget: LoadingTimeWidget? = null,
    @SerializedName("couponWidgetDTO") var couponWidgetDTO: CouponWidgetDTO? = null,
    @SerializedName("demandFeedbackWidget") var demandFeedbackWidget: FeedbackTripStatusNudge? = null,
    @SerializedName("damageWidget") var damageWidget: DamageBannerMainModel? = null,
    @SerializedName("pendingExpenses") var pendingExpenses: PendingExpensesResponse? = null,
    @SerializedName(value = "paymentCycle", alternate = ["cycle"]) var cycle: String? = null,
    @SerializedName("bsNudgeScreen") var bsNudgeScreen: String? = null,
    @SerializedName("unloadingTimeWidget") var unloadingTimeWidget: UnloadingTimeWidget? = null,
    @SerializedName("callingDetailsOperator") var callUs: CallUsInfo? = null,
    @SerializedName("cancellationPolicyWidget") var policyWidget: PolicyWidget? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // demandId is a val, so Kotlin smart-casts it to Long after the null check. A null value
        // writes only 0, while 42 writes 1 and then 42 as a long.
        if (demandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(demandId)
        }
        // writeString encodes null on its own, so string fields need no presence flag, and
        // readString returns null for them.
        parcel.writeString(laneName)
        parcel.writeString(helpLine)
        if (showTabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints. For example, showTabs = false writes 1 then 0, and
            // the reader turns that back into false rather than null.
            parcel.writeInt(if (showTabs) 1 else 0)
        }
        parcel.writeString(consignmentState)
        parcel.writeString(tripState)
        if (trackingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model appends its own fields at this point. TrackingInfo.CREATOR must
            // read exactly what its writeToParcel wrote, or every later field here is read from
            // the wrong position.
            trackingInfo.writeToParcel(parcel, flags)
        }
        if (biltiDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            biltiDetails.writeToParcel(parcel, flags)
        }
        if (freight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freight.writeToParcel(parcel, flags)
        }
        if (locationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. A list of 2
            // places writes 1, 2 and then two parcelables, while an empty list writes 1, 0.
            parcel.writeInt(locationInfo.size)
            for (place in locationInfo) {
                // writeParcelable stores the element's class name before its data, which is why
                // the reader needs a class loader to rebuild each Places.
                parcel.writeParcelable(place, flags)
            }
        }
        if (tripSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripSummary.size)
            for (point in tripSummary) {
                // TripPoint entries are written without a class name, so the reader must call
                // TripPoint.CREATOR directly, in step with this loop.
                point.writeToParcel(parcel, flags)
            }
        }
        if (bookingConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingConfirmation.writeToParcel(parcel, flags)
        }
        // tickets is a var, which Kotlin cannot smart-cast. Copying it into a local lets the null
        // check and the write use the same value; the later widget fields follow the same pattern.
        val tickets = this.tickets
        if (tickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tickets.writeToParcel(parcel, flags)
        }
        if (billingDetailsRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (billingDetailsRequired) 1 else 0)
        }
        if (billingDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(vehicleTypeDetails)
        // Non-null Booleans are written as a single 0/1 int with no presence flag, and the reader
        // treats any non-zero int as true.
        parcel.writeInt(if (demandFeedbackEnabled) 1 else 0)
        parcel.writeInt(if (repeatEnable) 1 else 0)
        parcel.writeInt(if (advPaymentMode) 1 else 0)
        val priceAvailable = this.priceAvailable
        if (priceAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (priceAvailable) 1 else 0)
        }
        val loadingTimeWidget = this.loadingTimeWidget
        if (loadingTimeWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loadingTimeWidget.writeToParcel(parcel, flags)
        }
        val couponWidgetDTO = this.couponWidgetDTO
        if (couponWidgetDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            couponWidgetDTO.writeToParcel(parcel, flags)
        }
        // demandFeedbackWidget, pendingExpenses and callUs are written with writeParcelable and no
        // presence flag of their own. writeParcelable encodes null itself, and readParcelable
        // gives null back for it.
        parcel.writeParcelable(demandFeedbackWidget, flags)
        val damageWidget = this.damageWidget
        if (damageWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            damageWidget.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(pendingExpenses, flags)
        parcel.writeString(cycle)
        parcel.writeString(bsNudgeScreen)
        val unloadingTimeWidget = this.unloadingTimeWidget
        if (unloadingTimeWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unloadingTimeWidget.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(callUs, flags)
        val policyWidget = this.policyWidget
        if (policyWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            policyWidget.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcelled contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks for a static CREATOR field to rebuild a Parcelable. Naming the companion
    // CREATOR makes Kotlin expose it as that static field.
    companion object CREATOR : Parcelable.Creator<QuareVex> {
        /**
         * This covers the cast of the Places list below, which the compiler cannot check because
         * of generic type erasure.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QuareVex {
            // Constructor arguments are evaluated in the order they are written, so each read here
            // uses up the parcel in the same sequence writeToParcel wrote it. A flag of 0 gives
            // null, and no value follows it.
            return QuareVex(
                demandId = if (parcel.readInt() == 0) null else parcel.readLong(),
                laneName = parcel.readString(),
                helpLine = parcel.readString(),
                showTabs = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                consignmentState = parcel.readString(),
                tripState = parcel.readString(),
                trackingInfo = if (parcel.readInt() == 0) null else TrackingInfo.CREATOR.createFromParcel(parcel),
                biltiDetails = if (parcel.readInt() == 0) null else BiltiDetails.CREATOR.createFromParcel(parcel),
                freight = if (parcel.readInt() == 0) null else parcelableCreator<FreightInfo>().createFromParcel(parcel),
                locationInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    // After a list flag of 1 comes the element count, which is also used to
                    // pre-size the ArrayList.
                    val size = parcel.readInt()
                    val list = ArrayList<Places?>(size)
                    for (index in 0 until size) {
                        // The QuareVex class loader resolves the class name stored for each
                        // element.
                        list.add(parcel.readParcelable(QuareVex::class.java.classLoader))
                    }
                    // The list is built as ArrayList<Places?> because readParcelable returns a
                    // nullable value. The cast changes only the static type and leaves the
                    // elements as read.
                    list as ArrayList<Places>
                },
                tripSummary = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TripPoint>(size)
                    for (index in 0 until size) {
                        // Each TripPoint is read straight from the parcel in turn. A size of 0
                        // gives an empty list rather than null.
                        list.add(TripPoint.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                bookingConfirmation = if (parcel.readInt() == 0) null else BookingConfirmation.CREATOR.createFromParcel(parcel),
                tickets = if (parcel.readInt() == 0) null else TicketInfo.CREATOR.createFromParcel(parcel),
                billingDetailsRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                billingDetails = if (parcel.readInt() == 0) null else BillingDetails.CREATOR.createFromParcel(parcel),
                vehicleTypeDetails = parcel.readString(),
                demandFeedbackEnabled = parcel.readInt() != 0,
                repeatEnable = parcel.readInt() != 0,
                advPaymentMode = parcel.readInt() != 0,
                priceAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                loadingTimeWidget = if (parcel.readInt() == 0) null else LoadingTimeWidget.CREATOR.createFromParcel(parcel),
                couponWidgetDTO = if (parcel.readInt() == 0) null else CouponWidgetDTO.CREATOR.createFromParcel(parcel),
                demandFeedbackWidget = parcel.readParcelable(QuareVex::class.java.classLoader),
                damageWidget = if (parcel.readInt() == 0) null else DamageBannerMainModel.CREATOR.createFromParcel(parcel),
                pendingExpenses = parcel.readParcelable(QuareVex::class.java.classLoader),
                cycle = parcel.readString(),
                bsNudgeScreen = parcel.readString(),
                unloadingTimeWidget = if (parcel.readInt() == 0) null else UnloadingTimeWidget.CREATOR.createFromParcel(parcel),
                callUs = parcel.readParcelable(QuareVex::class.java.classLoader),
                policyWidget = if (parcel.readInt() == 0) null else PolicyWidget.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcel uses this when reading typed arrays. The array starts filled with nulls for the
         * caller to fill in.
         */
        override fun newArray(size: Int): Array<QuareVex?> {
            return arrayOfNulls(size)
        }
    }
}
