package app.userconfig

import com.google.gson.annotations.SerializedName

/**
 * Alert widget of the user config: an icon and a KYC status whose colour tints the banner.
 */
data class BannerModel(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("status")
    val status: String? = null,
)
