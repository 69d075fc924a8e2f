/*
 * Holds analytics event definitions for one screen; each is built lazily once on first use, with
 * this object as its params and the same route.
 */
package app.nav

import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object MainNavigation : EventParams() {
    private val topNav by lazy {
        BookTruckEvents.create(
            MainNavigation, ScreenKeys.topNav, AppRoutes.dmgUploadPics
        )
    }

    val uploadImage by lazy {
        BookTruckEvents.create(
            MainNavigation, ScreenKeys.uploadImage, AppRoutes.dmgUploadPics
        )
    }

    val bottomNav by lazy {
        BookTruckEvents.create(
            MainNavigation,
            ScreenKeys.bottomNav,
            AppRoutes.dmgUploadPics,
        )
    }

    /**
     * For example, withImageCount(3) adds the encoded pair of count_of_images and 3 as
     * miscellaneous data.
     */
    fun withImageCount(count: Int): EventParams {
        return withMiscellaneous(BaseEventTracker.encode("count_of_images" to count))
    }
}
