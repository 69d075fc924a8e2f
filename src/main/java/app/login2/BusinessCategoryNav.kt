/*
 * Analytics definitions for the sign-up business-category screen. Two lazily created navigation
 * entries cover the top and bottom nav on the business-category route. Opening the screen fetches
 * a screen-view entry tagged with the view action, and a builder attaches the chosen category.
 */
package app.login2

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object BusinessCategoryNav : EventParams() {
    val topNav by lazy {
        BookTruckEvents.navigation.create(
            BusinessCategoryNav,
            ScreenKeys.topNav,
            AppRoutes.signUpBusinessCat
        )
    }
    val bottomNav by lazy {
        BookTruckEvents.navigation.create(
            BusinessCategoryNav,
            ScreenKeys.bottomNav,
            AppRoutes.signUpBusinessCat
        )
    }

    fun openCategoryPage() {
        BookTruckEvents.navigation.open(this, AppRoutes.signUpBusinessCat)
            .fetch(AppStrings.screenView) {
                this.withAction(view)
            }
    }

    /**
     * Puts the selected category under the business_cat key and passes it to withMiscellaneous on
     * this object.
     */
    fun openBusinessCategory(category: String) =
        withMiscellaneous(
            BaseEventTracker.buildParams(
                "business_cat" to category,
            )
        )
}
