package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/*
* Information about freight, including totals, expenses, documents,
* payment details, GST billing details, a prompt widget and VPA details.
**/
@Parcelize
data class FreightInfo(
    @SerializedName("enabled")
    private var enabled: Boolean = false,
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("paid")
    var paid: String? = null,
    @SerializedName("balance")
    var balance: String? = null,
    @SerializedName("expenses")
    var expenses: ArrayList<Expenses>? = null,
    @SerializedName("documents")
    var documents: ArrayList<Documents>? = null,
    @SerializedName("paymentDetails")
    var paymentDetails: PaymentDetails? = null,
    @SerializedName("extraChargePolicy")
    var extraChargePolicy: String? = null,
    @SerializedName("billingDetails")
    var billingDetails: GSTDetails? = null,
    @SerializedName("promptWidget")
    var promptWidget: RemarkInfo? = null,
    @SerializedName("vpa")
    var vpa: VPADetails? = null
) : Parcelable
