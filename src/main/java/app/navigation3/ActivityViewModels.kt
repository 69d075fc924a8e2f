/*
 * Hands out ViewModels scoped to one BaseActivity, one getter per class. Each access builds a new
 * ViewModelProvider, but the provider reads the activity's ViewModelStore. Every call for a given
 * class therefore returns the same instance while that store lives, and the factory lambda runs
 * only when no instance exists yet.
 */
package app.navigation3

import androidx.lifecycle.ViewModelProvider
import app.addressbook.AddressBookVM
import app.address.AddressViewModel
import app.address2.AddressSelectionViewModel
import app.base4.AppBase
import app.quarevex.QuareVexViewModel
import app.di.ViewModelFactory
import app.places.viewmodel.PlacesViewModel
import app.quatevex.TruckRequirementsViewModel
import base.BaseActivity
import base.ViewModelFactory as BaseViewModelFactory
import elvezo.ElveZoVM

class ActivityViewModels(private val activity: BaseActivity<*, *>) {

    /**
     * Only this getter uses the BaseViewModelFactory from the base package; the rest use the
     * ViewModelFactory from app.di.
     */
    val primaryViewModel: AddressBookVM
        get() = ViewModelProvider(activity, BaseViewModelFactory(AddressBookVM::class) { AddressBookVM() }).get(AddressBookVM::class.java)

    val secondaryViewModel: AddressViewModel
        get() = ViewModelProvider(activity, ViewModelFactory(AddressViewModel::class) { AddressViewModel() }).get(AddressViewModel::class.java)

    val paymentViewModel: AppBase
        get() = ViewModelProvider(activity, ViewModelFactory(AppBase::class) { AppBase() }).get(AppBase::class.java)

    val ratingViewModel: QuareVexViewModel
        get() = ViewModelProvider(activity, ViewModelFactory(QuareVexViewModel::class) { QuareVexViewModel() }).get(QuareVexViewModel::class.java)

    val vehicleViewModel: PlacesViewModel
        get() = ViewModelProvider(activity, ViewModelFactory(PlacesViewModel::class) { PlacesViewModel() }).get(PlacesViewModel::class.java)

    val serviceViewModel: TruckRequirementsViewModel
        get() = ViewModelProvider(activity, ViewModelFactory(TruckRequirementsViewModel::class) { TruckRequirementsViewModel() }).get(TruckRequirementsViewModel::class.java)

    val quoteViewModel: AddressSelectionViewModel
        get() = ViewModelProvider(activity, ViewModelFactory(AddressSelectionViewModel::class) { AddressSelectionViewModel() }).get(AddressSelectionViewModel::class.java)

    /**
     * The declared type decides which ViewModel is fetched: addressViewModel yields ElveZoVM, and
     * quoteViewModel yields AddressSelectionViewModel.
     */
    val addressViewModel: ElveZoVM
        get() = ViewModelProvider(activity, ViewModelFactory(ElveZoVM::class) { ElveZoVM() }).get(ElveZoVM::class.java)
}
