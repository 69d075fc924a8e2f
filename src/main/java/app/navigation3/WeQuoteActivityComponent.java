/*
 * Pairs each screen type with one DemandNavigator method through default inject overloads. The
 * Dagger component therefore only implements the navigator methods, while every screen calls the
 * single name inject. The compiler picks the overload from the argument's static type, so a screen
 * must be passed as its own class, not as a plain Activity or Fragment. builder() is the only way
 * to get an instance from this interface.
 */
package app.navigation3;

import address.demand.ConsigneeAddressFragment;
import address.demand.DemandAddressFragment;
import address.loading.BookingDetailsFragment;
import address.loading.ConfirmDemandFragment;
import address.loading.DemandCreateFragment;
import address.loading.DemandCreationFragment;
import address.loading.LoadingAddressFragment;
import address.loading.LoadingDateFragment;
import address.loading.UnloadingAddressFragment;
import address.loading.VehicleRequirementFragment;
import app.charges.callback.QuareVexFragment;
import app.charges.callback.DemandDocumentsFragment;
import feature.multiaddress.ui.AddressEntryFragment;
import multiaddress.MultiAddressEntryFragment;
import app.cyteto.ElveZoFragment;
import app.cyteto.ElveZoFragment2;
import app.norlara.EstimatedPriceFragment;
import app.norlara.QuateVexFragment;
import booking.datetime.DateTimeSlotFragment;
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddAddress;
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddressBook;
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityDemandEdit;
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityPostDemandEdit;
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityAddUserGST;
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex;
import com.tortetec.wequote.feature.justCheckingPrice.ui.activity.ActivityCheckingPrice;
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry;
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmDemandV3;
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmElveZo;
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityCreateDemandV3;
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation;
import com.tortetec.wequote.feature.ndc.ui.activity.ActivitySearchAddress;
import com.tortetec.wequote.feature.order.ui.activity.ActivityAdvancePayment;
import com.tortetec.wequote.feature.order.ui.activity.ActivityDemandDocuments;
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityZaldaTor;
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityRepeatAddressDetails;
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityElveZoCreation;
import com.tortetec.wequote.ui.activity.ActivityLoadingDateTime;
import com.tortetec.wequote.ui.activity.LocationPickerActivity;
import demandedit.DemandEditFragment;

/**
 * Activity-scoped injector of the quote and demand screens: builder() gives the component built by
 * DaggerWeQuoteActivityComponent; inject(screen) hands the screen its view model through the
 * DemandNavigator entry for that screen type.
 */
public interface WeQuoteActivityComponent extends DemandNavigator {

    /**
     * Static on the interface, so callers write WeQuoteActivityComponent.builder() without naming
     * DaggerWeQuoteActivityComponent; the builder returned is that class's own.
     */
    static DaggerWeQuoteActivityComponent.Builder builder() {
        return DaggerWeQuoteActivityComponent.builder();
    }


    /**
     * address.demand.LoadingAddressFragment is a different type from the imported
     * address.loading.LoadingAddressFragment, which is why it carries its full name; each of the
     * two overloads reaches a different navigator method.
     */
    default void inject(address.demand.LoadingAddressFragment screen) {
        openLocationDetails(screen);
    }

    /**
     * A new screen needs both a navigator method and an overload here; without the overload,
     * inject(newScreen) compiles only if a listed supertype matches, and then it reaches that
     * supertype's navigator method.
     */
    default void inject(ActivityCheckingPrice screen) {
        openCheckingPrice(screen);
    }

    default void inject(ActivityQuareVex screen) {
        openQuareVex(screen);
    }

    default void inject(ActivityDemandCreation screen) {
        openDemandCreation(screen);
    }

    default void inject(LocationPickerActivity screen) {
        openLocationPicker(screen);
    }

    default void inject(ActivitySearchAddress screen) {
        openSearchAddress(screen);
    }

    default void inject(ActivityDemandAddressEntry screen) {
        openDemandAddressEntry(screen);
    }

    /**
     * The pairing is fixed by these bodies, not by names: MultiAddressEntryFragment is served by
     * openDocumentDetails, so a change to that navigator method changes what this fragment
     * receives.
     */
    default void inject(MultiAddressEntryFragment screen) {
        openDocumentDetails(screen);
    }

    default void inject(ActivityZaldaTor screen) {
        openZaldaTor(screen);
    }

    default void inject(BookingDetailsFragment screen) {
        openBookingDetails(screen);
    }

    default void inject(DemandEditFragment screen) {
        openInvoice(screen);
    }

    default void inject(ActivityElveZoCreation screen) {
        openElveZoCreation(screen);
    }

    default void inject(ActivityConfirmDemandV3 screen) {
        openConfirmDemandV3(screen);
    }

    default void inject(ConfirmDemandFragment screen) {
        openFare(screen);
    }

    default void inject(DemandAddressFragment screen) {
        openDemandList(screen);
    }

    default void inject(ActivityAdvancePayment screen) {
        openAdvancePayment(screen);
    }

    default void inject(ElveZoFragment screen) {
        openPaymentDetails(screen);
    }

    /**
     * Takes the imported address.loading.LoadingAddressFragment, not the address.demand one, and
     * so reaches openTrackingScreen rather than openLocationDetails.
     */
    default void inject(LoadingAddressFragment screen) {
        openTrackingScreen(screen);
    }

    default void inject(ActivityDemandDocuments screen) {
        openDemandDocuments(screen);
    }

    default void inject(VehicleRequirementFragment screen) {
        openOrderDetails(screen);
    }

    default void inject(UnloadingAddressFragment screen) {
        openReview(screen);
    }

    default void inject(ActivityAddUserGST screen) {
        openAddUserGst(screen);
    }

    default void inject(ConsigneeAddressFragment screen) {
        openDemandSummary(screen);
    }

    default void inject(ActivityCreateDemandV3 screen) {
        openCreateDemandV3(screen);
    }

    default void inject(DemandCreateFragment screen) {
        openQuoteDetails(screen);
    }

    default void inject(DemandDocumentsFragment screen) {
        openRatingDetails(screen);
    }

    default void inject(ActivityLoadingDateTime screen) {
        openLoadingDateTime(screen);
    }

    default void inject(AddressEntryFragment screen) {
        openHelpScreen(screen);
    }

    default void inject(DateTimeSlotFragment screen) {
        openSupport(screen);
    }

    default void inject(ActivityRepeatAddressDetails screen) {
        openRepeatAddressDetails(screen);
    }

    default void inject(LoadingDateFragment screen) {
        openOrderStatus(screen);
    }

    default void inject(ActivityPostDemandEdit screen) {
        openPostDemandEdit(screen);
    }

    default void inject(EstimatedPriceFragment screen) {
        openVehicleSelection(screen);
    }

    default void inject(QuareVexFragment screen) {
        openRatingForm(screen);
    }

    default void inject(ActivityAddAddress screen) {
        openAddAddress(screen);
    }

    default void inject(ActivityDemandEdit screen) {
        openDemandEdit(screen);
    }

    default void inject(ActivityAddressBook screen) {
        openAddressBook(screen);
    }

    /**
     * QuateVexFragment in app.norlara and QuareVexFragment in app.charges.callback differ by one
     * letter and reach different navigator methods.
     */
    default void inject(QuateVexFragment screen) {
        openVehicleDetails(screen);
    }

    /**
     * ElveZoFragment2 has its own overload; if it ever extended ElveZoFragment, Java would still
     * choose this more specific one.
     */
    default void inject(ElveZoFragment2 screen) {
        openPaymentHistory(screen);
    }

    default void inject(ActivityConfirmElveZo screen) {
        openConfirmElveZo(screen);
    }

    /**
     * DemandCreationFragment is a different type from ActivityDemandCreation and goes through
     * openTripDetails, not openDemandCreation.
     */
    default void inject(DemandCreationFragment screen) {
        openTripDetails(screen);
    }
}
