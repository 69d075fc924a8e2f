package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.common.bean.ctas.CommonCtaDetailsModel

import kotlinx.parcelize.Parcelize

/**
 * Trans-shipment notice on a halt: the remark shown as title and an optional call-to-action.
 */
@Parcelize
data class TransShipmentTrackingInfoModel(
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("cta")
    val cta: CommonCtaDetailsModel? = null
) : Parcelable
