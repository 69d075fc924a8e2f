package app.userconfig

import app.remote.config.DashboardBannerConfig
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.CallUsResponse

/**
 * Only isPromoCodeVisibleOnApp has no default, so a Kotlin caller must always supply it. The other
 * flags and widgets may be null when their key is absent. elveZo defaults to false but is
 * still nullable.
 */
data class UserConfig(
    @SerializedName("isPromoCodeVisibleOnApp")
    val isPromoCodeVisibleOnApp: Boolean ,
    @SerializedName("referralConfigHtml")
    val referralConfig: PromoData? = null,
    @SerializedName("elveZoEnabled")
    val elveZo: Boolean? = false,
    @SerializedName("demandV3Enabled")
    val demandV3Enabled: Boolean? = null,
    @SerializedName("partTruckDemand")
    val partTruckDemand: DashboardBannerConfig? = null,
    @SerializedName("alertWidget")
    val alertWidget: BannerModel? = null ,
    @SerializedName("kycStatus")
    val kycStatus: String? = null,
    @SerializedName("callWidget")
    val callWidget: CallUsResponse? = null ,
)
