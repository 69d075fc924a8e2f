/*
 * Lazily builds and caches the analytics sinks for account screens, and offers openKeyed for a
 * single key-value event. Each sink pairs a screen key with an app route through
 * BookTruckEvents.Factory.create. The shared object itself is passed to the factory as the
 * EventParams owner, and reading a property is enough to create its sink.
 */
package app.navigation2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object AccountRoutes : EventParams() {

    // Static navigation events
    val topNavMA: AnalyticsSink<AccountRoutes> by lazy {
        // by lazy runs this factory call only on the first read of the property and returns the
        // same sink on later reads; the default lazy mode synchronizes that first call.
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.topNav,
            AppRoutes.myAccount
        )
    }

    val accountDetails: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.accountDetails,
            AppRoutes.myAccount
        )
    }

    val bottomNavPI: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.bottomNav,
            AppRoutes.personalInfo
        )
    }
    /**
     * topNav is also paired with myAccount, businessDetails and kycDetails in neighbouring sinks,
     * so the route is what tells the top-nav sinks apart.
     */
    val topNavPI: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.topNav,
            AppRoutes.personalInfo
        )
    }

    val topNavBD: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.topNav,
            AppRoutes.businessDetails
        )
    }

    val topNavKD: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.topNav,
            AppRoutes.kycDetails
        )
    }

    /**
     * From here down every sink uses the kycDetails route and differs only by screen key.
     */
    val gstInfo: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.gstInfo,
            AppRoutes.kycDetails
        )
    }

    private val verifyGstBS: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.verifyGstBottomSheet,
            AppRoutes.kycDetails
        )
    }

    val gstUploadBS: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.gstUploadBottomSheet,
            AppRoutes.kycDetails
        )
    }

    val uploadSuccessBS: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.uploadSuccessBottomSheet,
            AppRoutes.kycDetails
        )
    }

    val tdsInfo: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.tdsInfo,
            AppRoutes.kycDetails
        )
    }

    val bottomNavKD: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.bottomNav,
            AppRoutes.kycDetails
        )
    }

    val tanSuccessBS: AnalyticsSink<AccountRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.tanSuccessBottomSheet,
            AppRoutes.kycDetails
        )
    }

    /**
     * Wraps a one-pair keyed event in withMiscellaneous and returns its result; a null value is
     * passed on as the pair's second element.
     */
    fun openKeyed(key: String, value: String?): EventParams = withMiscellaneous(
        BaseEventTracker.keyedEvent(
            key to value
        )
    )
}
