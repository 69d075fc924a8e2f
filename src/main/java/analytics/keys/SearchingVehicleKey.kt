package analytics.keys

/**
 * Calling this object yields the constant "SEARCHING_VEHICLE" on every call.
 */
data object SearchingVehicleKey:()->String by {"SEARCHING_VEHICLE"}
