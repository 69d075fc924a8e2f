/*
 * Carries halt tracking data for Gson and Parcelable, and derives whether the halt's reason marks
 * an accident.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import demand.AccidentalStatus

import kotlinx.parcelize.Parcelize

import app.util.AppUtils

@Parcelize
data class HaltInfoDTOTrackingInfo(
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("transShipment")
    val transShipment: TransShipmentTrackingInfoModel? = null
) : Parcelable {
    /**
     * True only when reason exactly matches ACCIDENTAL; a null, different or unknown reason yields
     * false.
     */
    val isAccidental: Boolean
        get() = try {
            Result.success(reason?.let { AccidentalStatus.valueOf(it) })
        } catch (e: Exception) {
            // A reason with no matching constant makes valueOf throw; the error goes to
            // reportError and counts as not accidental.
            AppUtils.HELPERS.reportError(e)
            Result.failure(e)
        }.getOrNull() == AccidentalStatus.ACCIDENTAL
}
