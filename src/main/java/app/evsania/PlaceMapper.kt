/*
 * Builds an AddressValidationRequest from Places, turning their ids into numbers with
 * DemandCreationHelper.parseAmount. toStopPair always adds two addresses, even when a place is
 * null. toStopList drops blank places and uses locationId in place of placeId.
 */
package app.evsania

import com.tortetec.webase.response.Places
import app.telviro.DemandCreationHelper
import quote.Address as Address2
import quote.AddressValidationRequest

object PlaceMapper {

    internal fun toStopPair(origin: Places?, dest: Places?): AddressValidationRequest {
        return AddressValidationRequest(arrayListOf<Address2>().apply {
            DemandCreationHelper.let {
                add(Address2(it.parseAmount(origin?.placeId), null, origin?.name, origin?.address))
                add(Address2(it.parseAmount(dest?.placeId), null, dest?.name, dest?.address))
            }
        })
    }

    internal fun toStopList(places: ArrayList<Places>?): AddressValidationRequest {
        return AddressValidationRequest(arrayListOf<Address2>().apply {
            DemandCreationHelper.let { helper ->
                places?.forEach {
                    // A place is skipped only when placeId, name and locationId are all null or
                    // empty, so a place that has only an address is dropped.
                    if(it.placeId.isNullOrEmpty()&&it.name.isNullOrEmpty()&&it.locationId.isNullOrEmpty()) return@forEach
                    // A non-null locationId, even an empty one, sets the first id slot to null and
                    // fills the second. With a null locationId, placeId goes in the first slot and
                    // the second is null.
                    add(Address2(if(it.locationId==null) helper.parseAmount(it.placeId) else null, helper.parseAmount(it.locationId), it.name, it.address))
                }
            }
        })
    }
}
