/*
 * Declares a single no-argument callback, onAction, for implementers to run.
 */
package app.callback3

internal interface VehicleSelectionListener {
    open fun onAction()
}
