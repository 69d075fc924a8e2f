package com.tortetec.wecommon.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A live demand on the same route that the server finds when a new one is checked
 * (QuareVex2.duplicateDemand): what the duplicate-demand sheet shows of it.
 */
@Parcelize
data class DuplicateDemand(
    @SerializedName("demandId") val demandId: Long? = null,
    @SerializedName("drop") val drop: String? = null,
    @SerializedName("viaPoints") val viaPoints: List<String>? = null,
    @SerializedName("vehicleType") val vehicleType: String? = null,
    @SerializedName("vehicleIcon") val vehicleIcon: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("state") val state: DemandState? = null,
    @SerializedName("remark") val remark: String? = null
) : Parcelable
