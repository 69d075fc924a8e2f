/*
 * Implementers supply only onDismiss, because onConfirmClicked defaults to calling it.
 */
package listeners

/**
 * Answer of the charges dialog shown before a booked demand is edited: confirming applies the
 * edit (the screen's onDismiss handler).
 */
interface VehicleSelectionListener {
    fun onDismiss()

    fun onConfirmClicked() = onDismiss()
}
