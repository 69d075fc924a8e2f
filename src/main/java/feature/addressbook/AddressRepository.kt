/*
 * Passes every call straight to AddressBookDataSource. The non-suspending methods return the data
 * source's getters, and the suspend methods run its load, create, update and delete calls. Each
 * method maps to exactly one data source call.
 */
package feature.addressbook

import addressbook.AddressBookDataSource
import app.address3.AddressBookRequest

class AddressRepository(
    private var dataSource: AddressBookDataSource
) {

    /**
     * Returns whatever getCreateAddress yields.
     */
    fun observeAddresses() = dataSource.getCreateAddress()
    fun observeAddressSearch() = dataSource.getUpdateAddress()
    fun observeDeleteResult() = dataSource.getDeleteAddress()
    fun observeDraftStatus() = dataSource.getConsigneeAddressList()
    fun observeDraftAddresses() = dataSource.getCity()
    fun observeSyncStatus() = dataSource.getLoadingAddressList()
    fun observeSyncList() = dataSource.getState()

    /**
     * Runs loadConsigneeAddressList on the data source, whatever this method's name suggests.
     */
    suspend fun clearAddresses() = dataSource.loadConsigneeAddressList()
    suspend fun saveAddress(address: AddressBookRequest) = dataSource.createAddress(address)
    suspend fun deleteAddress(id: Long) = dataSource.deleteAddress(id)
    /**
     * Forwards pinCode, city and filter in that order to loadStateAndCity.
     */
    suspend fun createAddress(pinCode: String, city: String, filter: String) = dataSource.loadStateAndCity(pinCode, city, filter)
    suspend fun updateAddress(id: Long, body: AddressBookRequest) = dataSource.updateAddress(id, body)
    suspend fun syncAddresses() = dataSource.loadLoadingAddressList()
}
