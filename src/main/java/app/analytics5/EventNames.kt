/*
 * Each name is a getter that reads the matching AppStrings constant on every access, so nothing is
 * cached here. Whatever AppStrings holds at the moment of logging is what gets sent.
 */
package app.analytics5

/**
 * Event names sent when a trip screen is viewed.
 */
object EventNames {
    val screenView: String get() = AppStrings.V1_SCREEN_VIEW
    val priceConfirmationView: String get() = AppStrings.V1_PRICE_CONFIRMATION
    val extraChargePolicyView: String get() = AppStrings.V1_EXTRA_CHARGE_POLICY
    val searchingVehicleView: String get() = AppStrings.V1_SEARCHING_VEHICLE
    val tripEndView: String get() = AppStrings.V1_TRIP_END
    val searchingPriceView: String get() = AppStrings.V1_SEARCHING_PRICE
    val goingToLoadView: String get() = AppStrings.V1_GOING_TO_LOAD
    val inTransitView: String get() = AppStrings.V1_IN_TRANSIT
    val atLoadingView: String get() = AppStrings.V1_AT_LOADING
    val atUnloadingView: String get() = AppStrings.V1_AT_UNLOADING
}
