/*
 * Only the GST choice carries a value; the other two choices take none.
 */
package app.trip

/**
 * Choices of the bilti / GST prompt shown after a trip action: submit a GST number, get a bilti,
 * or skip for now.
 */
interface TripActionListener {
    fun onSubmitGst(gstNumber: String)
    fun onGetBilty()
    fun onNotNow()
}
