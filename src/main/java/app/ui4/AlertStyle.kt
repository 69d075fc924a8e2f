/*
 * With ERROR alone, SnackbarAlert's when needs only one branch.
 */
package app.ui4

/** The look of an in-app alert (AlertMessenger / SnackbarAlert). */
enum class AlertStyle {
    ERROR
}
