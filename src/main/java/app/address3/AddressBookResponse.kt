/*
 * Holds the "addresses" JSON array; the list is null when that key is missing.
 */
package app.address3

import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.addressBook.bean.Addresses

data class AddressBookResponse(
    @SerializedName("addresses")
    val addressList: java.util.ArrayList<Addresses>?
)
