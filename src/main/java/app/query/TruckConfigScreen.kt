/*
 * Defines analytics hooks for the truck configuration screen. It holds five lazily created
 * elements, including two bottom sheets, and a submit call that reports the screen with
 * AppStrings.quateVex. Four helpers wrap selection, type and configuration values as event
 * properties.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventProperties
import app.analytics5.ScreenKeys

/**
 * Every element, including the material bottom sheet, is tagged with AppRoutes.quateVex.
 */
object TruckConfigScreen : EventParams() {

    val topNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.topNav, AppRoutes.quateVex) }

    val vehicleInput by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.vehicleInput, AppRoutes.quateVex) }

    val srBottomSheet by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.srBottomSheet, AppRoutes.quateVex) }

    val bottomNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.bottomNav, AppRoutes.quateVex) }

    val materialInputBS by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.materialInputBottomSheet, AppRoutes.quateVex) }

    fun submit() = BookTruckEvents.tracker.screen(this, AppRoutes.quateVex)
        .fetch(AppStrings.quateVex) { withAction(view) }

    /**
     * Records a chosen index with its label; for example, addIndex 3 and selectStr "Open" become
     * add_index=3 and select_str=Open.
     */
    fun selectIndex(addIndex: Int?, selectStr: String?) =
        withProperties(EventProperties.of("add_index" to addIndex, "select_str" to selectStr))

    fun putParam(key: String, value: String?) =
        withProperties(EventProperties.of(key to value))

    fun sendTypeInfo(type: String?, checked: String?, tat: String?) =
        withProperties(EventProperties.of("type" to type, "checked" to checked, "tat" to tat))

    /**
     * Only value is non-null, while selType and mat may be null, so truck_conf is the one property
     * a caller must supply.
     */
    fun sendTruckConfig(value: String, selType: String?, mat: String?) =
        withProperties(EventProperties.of("truck_conf" to value, "sel_type" to selType, "mat" to mat))
}
