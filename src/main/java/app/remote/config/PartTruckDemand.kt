/*
 * Gson model for a dashboard banner config, with the Lottie URL read from the "ptlBannerUrl" key.
 * Absent keys keep the defaults: disabled, with null URLs.
 */
package app.remote.config

import com.google.gson.annotations.SerializedName

data class DashboardBannerConfig(

	@SerializedName("enabled")
	val enabled: Boolean = false,

	@SerializedName("webViewUrl")
	val webViewUrl: String? = null,

	@SerializedName("ptlBannerUrl")
	val dashboardBannerLottieUrl: String? = null,

	@SerializedName("myTripUrl")
	val myTripUrl: String? = null,

	@SerializedName("myTripBannerUrl")
	val myTripBannerUrl: String? = null
)
