package app.userconfig

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.firebase.BottomNavigationItem
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel
import com.tortetec.wecommon.response.PendingExpensesResponse
import userconfig.PendingAmount

/**
 * Dashboard settings from GET /consigner/v1/profile/app-config: the bottom menu tabs, the amount
 * due, the payment-plan and banner flags and the latest quote search.
 */
data class TripData(
    @SerializedName("bottomNavBar")
    val bottomMenu: ArrayList<BottomNavigationItem>? = null,
    @SerializedName("pendingAmount")
    val pendingAmount: PendingAmount? = null,
    @SerializedName("choosePaymentPlan")
    val choosePaymentPlan: Boolean? = null,
    @SerializedName("showPaymentBanner")
    val showPaymentBanner: Boolean? = null,
    @SerializedName("pendingExpenses")
    val expenseUserConsent: PendingExpensesResponse? = null,
    @SerializedName("quoteSearchStatus")
    val quoteSearchStatus: QuoteSearchData? = null,
    @SerializedName("isFirstLaunchShown")
    val isFirstLaunchShown: Boolean? = null,
    @SerializedName("kycStatus")
    val kycStatus: String? = null,
    @SerializedName("promptWidget")
    val topBannerModel: TopUserInteractiveBannerModel? = null,
)
