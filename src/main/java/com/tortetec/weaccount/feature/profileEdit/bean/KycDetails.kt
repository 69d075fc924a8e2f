package com.tortetec.weaccount.feature.profileEdit.bean

import com.google.gson.annotations.SerializedName

/**
 * Income-tax (TDS) part of the KYC details: the PAN with its verification status and remark, the
 * deduction choice and the disclaimer shown under it.
 */
data class KycDetails(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("pan")
    val pan: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("deductionInput")
    val deductionInput: DeductionInput? = null,
    @SerializedName("disclaimer")
    val disclaimer: DisclaimerWidget? = null
)
