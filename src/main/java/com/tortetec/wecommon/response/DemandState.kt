package com.tortetec.wecommon.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * State of a demand as the server shows it: its label and the status colour key it is drawn in.
 */
@Parcelize
data class DemandState(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("color")
    val color: String? = null
) : Parcelable
