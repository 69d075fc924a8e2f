package com.tortetec.webase.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One address of a demand or of the address book: a searched place, a saved address or a picked
 * map point, with its points of contact. Passed between screens as a Parcelable and read from the
 * address, place-search and demand APIs.
 */
@Parcelize
data class Places(
    @SerializedName("placeId") var placeId: String? = null,
    @SerializedName("locationId") var locationId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("location") var location: LocationDto? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("pinCode") var pinCode: String? = null,
    @SerializedName("pincode") var pincode: String? = null,
    @SerializedName("locality") var locality: String? = null,
    @SerializedName("landmark") var landmark: String? = null,
    @SerializedName("placeType") var placeType: String? = null,
    @SerializedName("addressType") var addressType: String? = null,
    @SerializedName("featureName") var featureName: String? = null,
    @SerializedName("locationName") var locationName: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("streetAddress") var streetAddress: String? = null,
    @SerializedName("subAddress") var subAddress: String? = null,
    @SerializedName("completeAddress") var completeAddress: String? = null,
    @SerializedName("building") var building: String? = null,
    @SerializedName("buildingName") var buildingName: String? = null,
    @SerializedName(value = "addressPocs", alternate = ["pocs"]) var addressPocs: ArrayList<AddressPoc>? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = false,
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("isDefault") var isDefault: Boolean? = null,
    @SerializedName("checked") var checked: Boolean? = null,
    @SerializedName("poc") var poc: AddressPoc? = null,
    @SerializedName("flag") var flag: Boolean? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("locationType") var locationType: String? = null,
    @SerializedName("isRemovable") var isRemovable: Boolean? = null,
    @SerializedName("editLocked") var isEditLocked: Boolean? = null,
    @SerializedName("imageName") var imageName: String? = null,
    @SerializedName("cityName") var cityName: String? = null,
    @SerializedName("isCurrent") var isCurrent: Boolean? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("arrivalTime") var arrivalTime: Long? = null,
    @SerializedName("contactName") var contactName: String? = null,
    @SerializedName("contactNumber") var contactNumber: String? = null,
    @SerializedName("instructions") var instructions: String? = null,
    @SerializedName("displayAddress") var displayAddress: String? = null,
    @SerializedName("primaryAddress") var primaryAddress: String? = null,
    @SerializedName("isRequired") var isRequired: Boolean? = null,
    @SerializedName("isDraggable") var isDraggable: Boolean? = null,
) : Parcelable {

    /** The points of contact at this address. */
    fun getPocList(): ArrayList<AddressPoc>? = addressPocs

    /** Whether the address may no longer be edited (null when the server did not say). */
    fun getEditLocked(): Boolean? = isEditLocked

    /** LOADING or CONSIGNEE (LoadingState names): which end of the trip this address is. */
    fun loadingState(): String? = addressType

    /** The kind of place (AddressUtils.getTypeCode maps it to the tracked code). */
    fun type(): String? = placeType
}
