/*
 * Gson model of the app configuration: it nests the pending payment and demand sticky note models
 * and brings in banner, bottom navigation and pending expense types.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.firebase.BottomNavigationItem
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel
import com.tortetec.wecommon.response.PendingExpensesResponse

import java.util.ArrayList

/**
 * Some JSON keys differ from property names, e.g. promptWidget fills topUserInteractiveBanner; the
 * first three fields are declared non-null, the rest optional.
 */
data class AppConfig(
    @SerializedName("consignerDocsStatus")
    val consignerDocsStatus: String,
    @SerializedName("pendingPayment")
    val pendingPayment: PendingPayment,
    @SerializedName("demandStickyNote")
    val demandStickyNote : DemandStickyNote,
    @SerializedName("demandFeedbackEnabled")
    val demandFeedbackEnabled: Boolean = false,
    @SerializedName("promptWidget")
    val topUserInteractiveBanner: TopUserInteractiveBannerModel?=null,
    @SerializedName("bottomNavBar")
    val bottomNavBar: ArrayList<BottomNavigationItem>? = null,
    @SerializedName("pendingExpenses")
    val pendingExpenses: PendingExpensesResponse? = null,
    @SerializedName("choosePaymentPlan")
    val choosePaymentPlan: Boolean? = null
)
