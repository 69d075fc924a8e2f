package app.userconfig

/**
 * Content of the product info banner on the home screen; it shows only when enabled.
 */
data class BannerData(
    val title: String,
    val subTitle: String,
    val backgroundColor: String,
    val enabled: Boolean,
    val url: String = "",
)
