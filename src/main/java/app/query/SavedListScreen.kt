/*
 * Tracks the unloading counterpart of the saved-address flow. Four lazy elements are tagged with
 * AppRoutes.saveUnloadingAdd, a search submission reports under updateUnloadingAdd, and a reset
 * reports back under saveUnloadingAdd. An add_saved helper wraps one value as event properties.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import app.analytics5.EventProperties
import app.analytics5.ScreenKeys

object SavedListScreen : EventParams() {

    /**
     * Each element is built by the tracker on first read and reused on later reads, with lazy's
     * default synchronized initialization.
     */
    val topNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.topNav, AppRoutes.saveUnloadingAdd) }

    val loadingAddInput by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.loadingAddInput, AppRoutes.saveUnloadingAdd) }

    val pocDetailing by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.pocDetailing, AppRoutes.saveUnloadingAdd) }

    val bottomNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.bottomNav, AppRoutes.saveUnloadingAdd) }

    /**
     * Reports under updateUnloadingAdd, not the saveUnloadingAdd route the elements use. The fetch
     * block merges the view action with withDemandId(demandId), and a null id is still passed in.
     */
    fun submitSearch(demandId: String?) = BookTruckEvents.tracker.screen(this, AppRoutes.updateUnloadingAdd)
        .fetch(AppStrings.updateUnloadingAdd) {
            EventParamsMerger.mergeDefaults(
                withAction(view),
                withDemandId(demandId)
            )
        }

    fun resetSelection() = BookTruckEvents.tracker.screen(this, AppRoutes.saveUnloadingAdd)
        .fetch(AppStrings.saveUnloadingAdd) { withAction(view) }

    fun addSaved(value: String?) =
        withProperties(EventProperties.of("add_saved" to value))
}
