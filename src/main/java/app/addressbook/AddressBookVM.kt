/*
 * Holds the editable fields of an address form and starts address repository calls, each in
 * viewModelScope with ApiResultUtil.reportError as the coroutine error handler. The launch methods
 * return only a Job, so results reach the UI through the LiveData streams, which are read from
 * mRepository once when the ViewModel is built. setAddressDetails fills the form fields from an
 * existing Addresses. Deleting goes through showDeleteDialog, which starts the repository delete
 * only after the user confirms.
 */
package app.addressbook

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import addressbook.AddressBookDataSource
import analytics.keys.Resource
import app.address3.AddressBookRequest
import app.address3.AddressBookResponse
import app.address3.StateAndCityResponse
import app.base4.AppBase
import app.binding.DeleteConfirmationBinding
import app.ui.ApiResultUtil
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.LocationDto
import com.tortetec.wequote.feature.addressBook.bean.Addresses
import feature.addressbook.AddressRepository
import kotlinx.coroutines.launch

class AddressBookVM(
) : AppBase() {

    private var posDeleteObserver = MutableLiveData(-1)

    /**
     * isEditFlow and id have private setters, and setAddressDetails is the only place that assigns
     * them, so they change only when an Addresses is passed in.
     */
    var isEditFlow =false
        private set
    var id : Long? = null
        private set
    var buildingName : String? =null
    var addressLineOne : String? =null
    var city : String? =null
    var cityLoc : LocationDto? =null
    var pinCode : String? =null
    var state : String? =null
    var stateId : String? =null
    var locationName : String? =null
    var locationCompleteAddress : String? =null
    var featureName  : String? =null
    var addressType : String? =null
    var addressPocs :ArrayList<AddressPoc>? =null
    private val mRepository: AddressRepository = AddressRepository(dataSource = AddressBookDataSource())

    /**
     * Each stream is the repository's own LiveData object, so observers see whatever that
     * repository posts for the matching call.
     */
    val observeLoadingAddressData : LiveData<Resource<AddressBookResponse>> = mRepository.observeSyncStatus()
    val observeConsigneeAddressData : LiveData<Resource<AddressBookResponse>> = mRepository.observeDraftStatus()
    val observeDeleteAddressData : LiveData<Resource<Any>> = mRepository.observeDeleteResult()
    val observeUpdateAddressData : LiveData<Resource<Addresses>> = mRepository.observeAddressSearch()
    val observeCreateAddressData : LiveData<Resource<Addresses>> = mRepository.observeAddresses()
    val observeStateData : LiveData<Resource<StateAndCityResponse>> = mRepository.observeSyncList()
    val observeCityData : LiveData<Resource<StateAndCityResponse>> = mRepository.observeDraftAddresses()

    var locationDto : LocationDto? = null
    var onChangeClicked =false
    var isCitySelected =false
    var isStateSelected =false

    /**
     * Runs mRepository.clearAddresses; any exception goes to the reportError handler instead of
     * crashing the scope.
     */
    fun getConsigneeAddressData()=viewModelScope.launch(ApiResultUtil.reportError){mRepository.clearAddresses()}

    private fun deleteAddressData(id : Long)=viewModelScope.launch(ApiResultUtil.reportError){mRepository.deleteAddress(id)}

    fun getLoadingAddressData()=viewModelScope.launch(ApiResultUtil.reportError){mRepository.syncAddresses()}

    /**
     * Passes addressType, query and placeId to mRepository.createAddress in the same order.
     */
    fun getStateAndCity(addressType : String, query :String, placeId :String )=viewModelScope.launch(ApiResultUtil.reportError){mRepository.createAddress(addressType, query, placeId)}

    /**
     * A null argument leaves every field unchanged. cityLoc, stateId, locationName and the other
     * fields not copied here keep their earlier values.
     */
    fun setAddressDetails(addressDetails : Addresses?){
        addressDetails?.apply {
            this@AddressBookVM.id = this.id
            this@AddressBookVM.buildingName = this.buildingName
            this@AddressBookVM.addressLineOne = this.addressLineOne
            this@AddressBookVM.city = this.city
            this@AddressBookVM.state = this.state
            this@AddressBookVM.pinCode = this.pincode
            this@AddressBookVM.addressPocs = this.addressPocs
            this@AddressBookVM.isEditFlow = this.isEditFlow
            this@AddressBookVM.addressType= this.addressType
            this@AddressBookVM.locationDto =this.locationDTO
        }
    }

    fun showDeleteDialog(context : Context , id : Long?){
        val dialog = Dialog(context)
        val deleteConfirmationBinding= DeleteConfirmationBinding.inflate(LayoutInflater.from(context),null,false)
        dialog.setContentView(deleteConfirmationBinding.root)
        // With cancel disabled, back presses and outside touches do nothing, so only the two
        // buttons can close the dialog.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        deleteConfirmationBinding.btnNoCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        deleteConfirmationBinding.btnYesDelete.setSafeOnClickListener {
            // When id is null, the confirm button does nothing and the dialog stays open until the
            // user taps the cancel button.
            if (id != null ) {
                deleteAddressData(id)
                dialog.dismiss()
            }
        }
    }

    // Updates the existing address when an id is given, otherwise creates a new one.
    fun createAddressData(request:AddressBookRequest, id:Long?){
        if(id!=null){
            viewModelScope.launch(ApiResultUtil.reportError){mRepository.updateAddress(id,request)}
        }
        else{
            viewModelScope.launch(ApiResultUtil.reportError){mRepository.saveAddress(request)}
        }
    }

}
