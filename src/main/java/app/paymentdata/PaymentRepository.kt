/*
 * Delegates to AddressEntryDataSource: submitRequest starts validation, and getResults returns the
 * source's own validation LiveData, untransformed.
 */
package app.paymentdata

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.multiaddress.AddressEntryDataSource
import quote.AddressValidationRequest

class PaymentRepository(private val dataSource: AddressEntryDataSource) {
    fun getResults(): LiveData<Resource<Any>> {
        return dataSource.validation
    }

    internal fun submitRequest(request: AddressValidationRequest) {
        dataSource.validateLocation(request)
    }


}
