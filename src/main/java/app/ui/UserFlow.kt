/*
 * Names user flows, each tied to a lower-case string key that spells its constant name.
 */
package app.ui

enum class UserFlow(val userFlow: String) {
    EDIT_TIME_REPEAT("edit_time_repeat"),
    MATERIAL_TYPE("material_type"),
    EDIT_VEHICLE_REPEAT("edit_vehicle_repeat"),
    EDIT_TIME("edit_time"),
    EDIT_VEHICLE("edit_vehicle"),
}
