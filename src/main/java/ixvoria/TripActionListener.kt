/*
 * Callback contract with separate hooks for confirm, reset and cancel actions.
 */
package ixvoria

interface TripActionListener {
    fun onConfirm()
    fun onReset()
    fun onCancel()
}
