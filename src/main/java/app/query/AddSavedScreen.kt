/*
 * Defines tracking hooks for the loading-address save screen under AppRoutes.saveLoadingAdd. It
 * holds four lazily built tracker elements, a submit call that reports the screen, and a helper
 * that wraps an add_saved value as event properties.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventProperties
import app.analytics5.ScreenKeys

object AddSavedScreen : EventParams() {

    val topNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.topNav, AppRoutes.saveLoadingAdd) }

    val loadingAddInput by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.loadingAddInput, AppRoutes.saveLoadingAdd) }

    val pocDetailing by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.pocDetailing, AppRoutes.saveLoadingAdd) }

    val bottomNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.bottomNav, AppRoutes.saveLoadingAdd) }

    fun submit() = BookTruckEvents.tracker.screen(this, AppRoutes.saveLoadingAdd)
        .fetch(AppStrings.saveLoadingAdd) { withAction(view) }

    /**
     * A null value is still handed to EventProperties.of under the add_saved key.
     */
    fun addSaved(value: String?) =
        withProperties(EventProperties.of("add_saved" to value))
}
