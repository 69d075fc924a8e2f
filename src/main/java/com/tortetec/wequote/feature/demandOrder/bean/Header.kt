/*
 * Holds a header's description, remark, GPS info and status, read from JSON by Gson and
 * Parcelable.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null.
 */
@Parcelize
data class Header(
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("gpsInfo")
    val gpsInfo: String? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
