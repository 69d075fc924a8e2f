/*
 * Holds GST billing details, read from JSON by Gson and Parcelable for Android.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so code must pass all four.
 */
@Parcelize
data class GSTDetails(
    @SerializedName("heading")
    var heading: String?,
    @SerializedName("gstNumber")
    var gstNumber: String?,
    @SerializedName("companyName")
    var companyName: String?,
    @SerializedName("signature")
    private var signature: String?
) : Parcelable
