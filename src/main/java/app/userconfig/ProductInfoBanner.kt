/*
 * Banner with required texts, color and payment plan flag, unannotated.
 */
package app.userconfig

data class ProductInfoBanner(
    val title: String,
    val description: String,
    val bgColor: String,
    val choosePaymentPlan: Boolean,
)
