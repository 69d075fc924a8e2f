/*
 * BillingInputSheet passes the demand id as text and the chosen billing type.
 */
package sheets

/**
 * Submission from BillingInputSheet: the value entered for one billing input, by its id.
 */
interface DemandSheetListener {
    fun onInputSubmitted(id: String, value: String)
}
