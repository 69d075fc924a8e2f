/*
 * Declares one entry point per screen, each taking a single concrete activity or fragment instance
 * and returning nothing, so any outcome has to be applied through that screen. Every method is
 * abstract, so an implementation must supply all of them. The internal modifier keeps implementers
 * and callers inside this module. Several imported screens share or nearly share simple names
 * across packages, and only the import paths and the alias keep them apart.
 */
package app.navigation3

import feature.multiaddress.ui.AddressEntryFragment
import address.demand.DemandAddressFragment
import multiaddress.MultiAddressEntryFragment
import demandedit.DemandEditFragment
import address.demand.LoadingAddressFragment as LocationDetailsFragment
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddAddress
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddressBook
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityDemandEdit
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityPostDemandEdit
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityAddUserGST
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import com.tortetec.wequote.feature.justCheckingPrice.ui.activity.ActivityCheckingPrice
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmDemandV3
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmElveZo
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityCreateDemandV3
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.ndc.ui.activity.ActivitySearchAddress
import com.tortetec.wequote.feature.order.ui.activity.ActivityAdvancePayment
import com.tortetec.wequote.feature.order.ui.activity.ActivityDemandDocuments
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityZaldaTor
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityRepeatAddressDetails
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityElveZoCreation
import com.tortetec.wequote.ui.activity.ActivityLoadingDateTime
import com.tortetec.wequote.ui.activity.LocationPickerActivity
import address.loading.DemandCreationFragment
import address.loading.ConfirmDemandFragment
import booking.datetime.DateTimeSlotFragment
import address.loading.DemandCreateFragment
import address.loading.LoadingAddressFragment
import address.loading.LoadingDateFragment
import app.norlara.QuateVexFragment
import address.loading.UnloadingAddressFragment
import address.loading.VehicleRequirementFragment
import app.charges.callback.QuareVexFragment
import address.loading.BookingDetailsFragment
import app.charges.callback.DemandDocumentsFragment
import app.cyteto.ElveZoFragment
import app.cyteto.ElveZoFragment2
import address.demand.ConsigneeAddressFragment
import app.norlara.EstimatedPriceFragment

internal interface DemandNavigator {

    /**
     * The parameter type, not the method name, identifies the screen: openHelpScreen takes an
     * AddressEntryFragment, while MultiAddressEntryFragment goes to openDocumentDetails.
     */
    fun openHelpScreen(fragment: AddressEntryFragment)
    fun openDocumentDetails(fragment: MultiAddressEntryFragment)
    fun openAddAddress(activity: ActivityAddAddress)
    fun openAddressBook(activity: ActivityAddressBook)
    fun openZaldaTor(activity: ActivityZaldaTor)
    fun openLocationPicker(activity: LocationPickerActivity)

    fun openRepeatAddressDetails(activity: ActivityRepeatAddressDetails)
    fun openElveZoCreation(activity: ActivityElveZoCreation)
    fun openConfirmElveZo(activity: ActivityConfirmElveZo)

    fun openSearchAddress(activity: ActivitySearchAddress)
    /**
     * Takes address.loading.LoadingAddressFragment; the address.demand class with the same simple
     * name is imported as LocationDetailsFragment and goes to openLocationDetails instead.
     */
    fun openTrackingScreen(fragment: LoadingAddressFragment)
    /**
     * QuateVexFragment comes from app.norlara; the QuareVexFragment in app.charges.callback is a
     * different type and goes to openRatingForm.
     */
    fun openVehicleDetails(fragment: QuateVexFragment)
    fun openLocationDetails(fragment: LocationDetailsFragment)
    fun openVehicleSelection(fragment: EstimatedPriceFragment)
    /**
     * DemandDocumentsFragment comes from app.charges.callback, while ActivityDemandDocuments from
     * the order package goes to openDemandDocuments.
     */
    fun openRatingDetails(fragment: DemandDocumentsFragment)

    /**
     * ActivityDemandCreation goes here, while the similarly named DemandCreationFragment in
     * address.loading goes to openTripDetails.
     */
    fun openDemandCreation(activity: ActivityDemandCreation)
    /**
     * ElveZoFragment2 and ElveZoFragment are separate types, so this method and openPaymentDetails
     * take different fragments.
     */
    fun openPaymentHistory(fragment: ElveZoFragment2)
    fun openPaymentDetails(fragment: ElveZoFragment)
    fun openRatingForm(fragment: QuareVexFragment)
    fun openDemandSummary(fragment: ConsigneeAddressFragment)
    fun openQuareVex(activity: ActivityQuareVex)
    fun openDemandDocuments(activity: ActivityDemandDocuments)
    fun openDemandList(fragment: DemandAddressFragment)
    fun openDemandAddressEntry(activity: ActivityDemandAddressEntry)
    /**
     * DemandCreateFragment is a third type, distinct from both DemandCreationFragment and
     * ActivityDemandCreation.
     */
    fun openQuoteDetails(fragment: DemandCreateFragment)
    fun openOrderStatus(fragment: LoadingDateFragment)
    fun openOrderDetails(fragment: VehicleRequirementFragment)
    fun openFare(fragment: ConfirmDemandFragment)
    fun openAdvancePayment(activity: ActivityAdvancePayment)
    fun openAddUserGst(activity: ActivityAddUserGST)
    fun openReview(fragment: UnloadingAddressFragment)
    fun openInvoice(fragment: DemandEditFragment)
    fun openSupport(fragment: DateTimeSlotFragment)
    fun openConfirmDemandV3(activity: ActivityConfirmDemandV3)
    /**
     * ActivityDemandEdit and ActivityPostDemandEdit have separate entry points, while
     * DemandEditFragment goes through openInvoice.
     */
    fun openDemandEdit(activity: ActivityDemandEdit)
    fun openPostDemandEdit(activity: ActivityPostDemandEdit)
    fun openCreateDemandV3(activity: ActivityCreateDemandV3)
    fun openLoadingDateTime(activity: ActivityLoadingDateTime)
    fun openTripDetails(fragment: DemandCreationFragment)
    fun openCheckingPrice(activity: ActivityCheckingPrice)
    fun openBookingDetails(fragment: BookingDetailsFragment)
}
