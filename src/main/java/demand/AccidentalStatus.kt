/*
 * The enum has a single constant, ACCIDENTAL; code can compare a reason against its name.
 */
package demand

/**
 * Halt reasons that the tracking card treats specially; HaltInfoDTOTrackingInfo matches the
 * reason by name.
 */
enum class AccidentalStatus {
    ACCIDENTAL
}
