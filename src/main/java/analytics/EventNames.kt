/*
 * Forwards one event name to AppStrings and reads it afresh on every access.
 */
package analytics

import app.analytics5.AppStrings

object EventNames {
    val billingDetailsClicked: String get() = AppStrings.V1_SELECT_BILLING_DETAILS
}
