/*
 * Builds an activity-level injector that fills the view-model slot of each screen class it knows.
 * A Builder collects an ActivityViewModels module and an ApplicationInitializer, and build()
 * throws unless both are present. The built component exposes one public method per screen type.
 * Each of these forwards to a private inject method, which calls a static provide on one of the
 * module providers, reads the matching getter on the stored module, rejects a null result, and
 * hands the value to WalletActivityInjector, WalletFragmentInjector or FragmentInjector. Nothing
 * is cached here, so every injection reads the module again.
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
import app.init.ApplicationInitializer;
import feature.multiaddress.ui.AddressEntryFragment;
import multiaddress.MultiAddressEntryFragment;
import app.cyteto.ElveZoFragment;
import app.cyteto.ElveZoFragment2;
import app.norlara.EstimatedPriceFragment;
import app.norlara.QuateVexFragment;
import app.ui2.FragmentInjector;
import base.WalletActivityInjector;
import base.WalletFragmentInjector;
import booking.datetime.DateTimeSlotFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
 * Holder for builder(), Builder and the private implementation. Callers only ever see the
 * WeQuoteActivityComponent interface that build() returns.
 */
public final class DaggerWeQuoteActivityComponent {
    /**
     * Each call returns a fresh Builder with both fields null, so values set on one builder never
     * carry over to another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and repeated. Each one overwrites its field, so the last
     * value set is the one build() uses.
     */
    public static final class Builder {
        /**
         * Required by build(). A builder without it fails there with the checkBuilderRequirement
         * error naming ApplicationInitializer.
         */
        private ApplicationInitializer baseApplicationComponent;
        /**
         * Source of every view model the built component hands out. The component keeps this exact
         * reference, not a copy made at build time.
         */
        private ActivityViewModels weQuoteActivityModule;

        /**
         * Returns the builder itself so calls can be chained, for example
         * builder().setBaseApplicationComponent(app).setWeQuoteActivityModule(vm).build().
         */
        public Builder setBaseApplicationComponent(ApplicationInitializer applicationInitializer) {
            // Each setter passes its argument through Preconditions.checkNotNull before it is stored, so every value
            // kept by this builder has gone through that call.
            baseApplicationComponent = dagger.internal.Preconditions.checkNotNull(applicationInitializer);
            return this;
        }

        /**
         * Both inputs are checked with Preconditions.checkBuilderRequirement, together with their class, before the component
         * is created. Calling build() twice gives two separate components that share the same
         * module instance.
         */
        public WeQuoteActivityComponent build() {
            // The module is checked first, so a builder missing both values reports
            // ActivityViewModels, not ApplicationInitializer.
            dagger.internal.Preconditions.checkBuilderRequirement(weQuoteActivityModule, ActivityViewModels.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            // Construction happens only after both checks pass. A failed check creates nothing,
            // and the same builder can still be used once the missing value is set.
            return new WeQuoteActivityComponentImpl(weQuoteActivityModule, baseApplicationComponent);
        }

        /**
         * Calling this a second time replaces the earlier module; only the latest one reaches the
         * component.
         */
        public Builder setWeQuoteActivityModule(ActivityViewModels activityViewModels) {
            weQuoteActivityModule = dagger.internal.Preconditions.checkNotNull(activityViewModels);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {}
    }

    /**
     * Holds no view models of its own: every public method resolves the screen's view model from
     * weQuoteActivityModule at call time.
     */
    private static final class WeQuoteActivityComponentImpl implements WeQuoteActivityComponent {
        private final WeQuoteActivityComponentImpl weQuoteActivityComponentImpl = this;
        /**
         * Set once in the constructor. Every provide call below reads from this one module.
         */
        private final ActivityViewModels weQuoteActivityModule;

        @CanIgnoreReturnValue
        private QuateVexFragment injectQuateVexFragment(QuateVexFragment fragment) {
            // This screen gets its view model from getServiceViewModel through
            // QuateVexModuleProvider. ActivityCheckingPrice and EstimatedPriceFragment use
            // the same source.
            WalletFragmentInjector.injectViewModel(fragment, QuateVexModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Unlike the other fragments fed by ElveZoModuleProvider, this one goes through
         * WalletFragmentInjector rather than FragmentInjector.
         */
        @CanIgnoreReturnValue
        private VehicleRequirementFragment injectVehicleRequirementFragment(VehicleRequirementFragment fragment) {
            // This goes through ElveZoModuleProvider, so it uses the same
            // getAddressViewModel source as most demand-creation screens.
            WalletFragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Reads getQuoteViewModel through AddressSelectionModuleProvider. ActivityDemandEdit,
         * ActivityPostDemandEdit and MultiAddressEntryFragment use the same source, and the
         * fragments on it use FragmentInjector.
         */
        @CanIgnoreReturnValue
        private DemandEditFragment injectDemandEditFragment(DemandEditFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AddressSelectionModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Gets a PlacesViewModel from the module's getVehicleViewModel. ActivitySearchAddress is
         * the only other screen here on that source.
         */
        @CanIgnoreReturnValue
        private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity activity) {
            WalletActivityInjector.injectViewModel(activity, PlacesModuleProvider.provide(weQuoteActivityModule));
            return activity;
        }

        /**
         * AddressBookModuleProvider reads getPrimaryViewModel, so this screen and
         * ActivityAddressBook receive whatever that getter returns at the moment each is injected.
         */
        @CanIgnoreReturnValue
        private ActivityAddAddress injectActivityAddAddress(ActivityAddAddress address) {
            WalletActivityInjector.injectViewModel(address, AddressBookModuleProvider.provide(weQuoteActivityModule));
            return address;
        }

        /**
         * Rating source: QuareVexModuleProvider calls getRatingViewModel. ActivityQuareVex,
         * ActivityDemandDocuments, QuareVexFragment and DemandDocumentsFragment share it.
         */
        @CanIgnoreReturnValue
        private ActivityAddUserGST injectActivityAddUserGST(ActivityAddUserGST gst) {
            WalletActivityInjector.injectViewModel(gst, QuareVexModuleProvider.provide(weQuoteActivityModule));
            return gst;
        }

        /**
         * If getPrimaryViewModel returns null, checkNotNullFromProvides throws a
         * NullPointerException before WalletActivityInjector is reached, so the activity gets no
         * view model.
         */
        @CanIgnoreReturnValue
        private ActivityAddressBook injectActivityAddressBook(ActivityAddressBook book) {
            WalletActivityInjector.injectViewModel(book, AddressBookModuleProvider.provide(weQuoteActivityModule));
            return book;
        }

        /**
         * The only screen on PaymentModuleProvider. Its view model is typed AppBase and comes from
         * getPaymentViewModel.
         */
        @CanIgnoreReturnValue
        private ActivityAdvancePayment injectActivityAdvancePayment(ActivityAdvancePayment payment) {
            WalletActivityInjector.injectViewModel(payment, PaymentModuleProvider.provide(weQuoteActivityModule));
            return payment;
        }

        @CanIgnoreReturnValue
        private ActivityCheckingPrice injectActivityCheckingPrice(ActivityCheckingPrice price) {
            WalletActivityInjector.injectViewModel(price, QuateVexModuleProvider.provide(weQuoteActivityModule));
            return price;
        }

        /**
         * One of the ElveZoVM activities. Each of them reads getAddressViewModel through
         * ElveZoModuleProvider and hands the result to WalletActivityInjector.
         */
        @CanIgnoreReturnValue
        private ActivityConfirmDemandV3 injectActivityConfirmDemandV3(ActivityConfirmDemandV3 activity) {
            WalletActivityInjector.injectViewModel(activity, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return activity;
        }

        /**
         * Same path as injectActivityConfirmDemandV3; only the injected type differs.
         */
        @CanIgnoreReturnValue
        private ActivityConfirmElveZo injectActivityConfirmElveZo(ActivityConfirmElveZo demand) {
            WalletActivityInjector.injectViewModel(demand, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return demand;
        }

        @CanIgnoreReturnValue
        private ActivityCreateDemandV3 injectActivityCreateDemandV3(ActivityCreateDemandV3 activity) {
            WalletActivityInjector.injectViewModel(activity, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return activity;
        }

        /**
         * Uses AddressModuleProvider, that is getSecondaryViewModel, not the getAddressViewModel
         * source that the demand screens use. AddressEntryFragment is the fragment on the same
         * source.
         */
        @CanIgnoreReturnValue
        private ActivityDemandAddressEntry injectActivityDemandAddressEntry(ActivityDemandAddressEntry entry) {
            WalletActivityInjector.injectViewModel(entry, AddressModuleProvider.provide(weQuoteActivityModule));
            return entry;
        }

        @CanIgnoreReturnValue
        private ActivityDemandCreation injectActivityDemandCreation(ActivityDemandCreation creation) {
            WalletActivityInjector.injectViewModel(creation, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return creation;
        }

        @CanIgnoreReturnValue
        private ActivityQuareVex injectActivityQuareVex(ActivityQuareVex details) {
            WalletActivityInjector.injectViewModel(details, QuareVexModuleProvider.provide(weQuoteActivityModule));
            return details;
        }

        /**
         * DemandDocumentsFragment uses the same rating source, but each injection calls
         * getRatingViewModel separately. Each screen receives what the getter returns at its own
         * injection time.
         */
        @CanIgnoreReturnValue
        private ActivityDemandDocuments injectActivityDemandDocuments(ActivityDemandDocuments documents) {
            WalletActivityInjector.injectViewModel(documents, QuareVexModuleProvider.provide(weQuoteActivityModule));
            return documents;
        }

        /**
         * Reads getQuoteViewModel and passes on an AddressSelectionViewModel, as
         * injectActivityPostDemandEdit does.
         */
        @CanIgnoreReturnValue
        private ActivityDemandEdit injectActivityDemandEdit(ActivityDemandEdit edit) {
            WalletActivityInjector.injectViewModel(edit, AddressSelectionModuleProvider.provide(weQuoteActivityModule));
            return edit;
        }

        /**
         * Date-time activity on the ElveZoVM source. LoadingDateFragment and DateTimeSlotFragment
         * read the same getter.
         */
        @CanIgnoreReturnValue
        private ActivityLoadingDateTime injectActivityLoadingDateTime(ActivityLoadingDateTime time) {
            WalletActivityInjector.injectViewModel(time, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return time;
        }

        @CanIgnoreReturnValue
        private ActivityPostDemandEdit injectActivityPostDemandEdit(ActivityPostDemandEdit edit) {
            WalletActivityInjector.injectViewModel(edit, AddressSelectionModuleProvider.provide(weQuoteActivityModule));
            return edit;
        }

        @CanIgnoreReturnValue
        private ActivityZaldaTor injectActivityZaldaTor(ActivityZaldaTor trip) {
            WalletActivityInjector.injectViewModel(trip, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return trip;
        }

        @CanIgnoreReturnValue
        private ActivityRepeatAddressDetails injectActivityRepeatAddressDetails(ActivityRepeatAddressDetails details) {
            WalletActivityInjector.injectViewModel(details, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return details;
        }

        @CanIgnoreReturnValue
        private ActivityElveZoCreation injectActivityElveZoCreation(ActivityElveZoCreation creation) {
            WalletActivityInjector.injectViewModel(creation, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return creation;
        }

        /**
         * Same PlacesModuleProvider path as injectLocationPickerActivity.
         */
        @CanIgnoreReturnValue
        private ActivitySearchAddress injectActivitySearchAddress(ActivitySearchAddress address) {
            WalletActivityInjector.injectViewModel(address, PlacesModuleProvider.provide(weQuoteActivityModule));
            return address;
        }

        /**
         * Address-book fragments, this one included, go through WalletFragmentInjector, while most
         * ElveZoVM fragments use FragmentInjector.
         */
        @CanIgnoreReturnValue
        private ConsigneeAddressFragment injectConsigneeAddressFragment(ConsigneeAddressFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AddressBookModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Address-selection fragments use FragmentInjector, as DemandEditFragment does.
         */
        @CanIgnoreReturnValue
        private MultiAddressEntryFragment injectMultiAddressEntryFragment(MultiAddressEntryFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AddressSelectionModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private DemandAddressFragment injectDemandAddressFragment(DemandAddressFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AddressBookModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private ConfirmDemandFragment injectConfirmDemandFragment(ConfirmDemandFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private DemandCreateFragment injectDemandCreateFragment(DemandCreateFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * QuareVexViewModel fragments use WalletFragmentInjector here. The fragment component
         * injects GenerateBiltiFragment with the same type, read from FragmentViewModels instead.
         */
        @CanIgnoreReturnValue
        private QuareVexFragment injectQuareVexFragment(QuareVexFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, QuareVexModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private DemandCreationFragment injectDemandCreationFragment(DemandCreationFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private LoadingDateFragment injectLoadingDateFragment(LoadingDateFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Same TruckRequirementsViewModel source as QuateVexFragment, but handed to
         * FragmentInjector instead of WalletFragmentInjector.
         */
        @CanIgnoreReturnValue
        private EstimatedPriceFragment injectEstimatedPriceFragment(EstimatedPriceFragment fragment) {
            FragmentInjector.injectViewModel(fragment, QuateVexModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private DemandDocumentsFragment injectDemandDocumentsFragment(DemandDocumentsFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, QuareVexModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Fully qualified because the imported LoadingAddressFragment is the address.loading type.
         * This address.demand type gets the address-book view model through
         * WalletFragmentInjector.
         */
        @CanIgnoreReturnValue
        private address.demand.LoadingAddressFragment injectDemandLoadingAddressFragment(address.demand.LoadingAddressFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AddressBookModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private UnloadingAddressFragment injectUnloadingAddressFragment(UnloadingAddressFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private DateTimeSlotFragment injectDateTimeSlotFragment(DateTimeSlotFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * The only fragment on getSecondaryViewModel. It uses FragmentInjector, while its activity
         * counterpart ActivityDemandAddressEntry uses WalletActivityInjector.
         */
        @CanIgnoreReturnValue
        private AddressEntryFragment injectAddressEntryFragment(AddressEntryFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AddressModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private ElveZoFragment injectElveZoFragment(ElveZoFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private ElveZoFragment2 injectElveZoFragment2(ElveZoFragment2 fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * This is the address.loading variant. It gets the demand view model, as the unloading
         * one does, while the address.demand variant above gets the address book one.
         */
        @CanIgnoreReturnValue
        private LoadingAddressFragment injectLoadingAddressFragment(LoadingAddressFragment fragment) {
            FragmentInjector.injectViewModel(fragment, ElveZoModuleProvider.provide(weQuoteActivityModule));
            return fragment;
        }

        /**
         * Public entry points start here. Each forwards to a single inject method and returns
         * nothing. The parameter type decides which view model arrives, not the method name.
         */
        @Override
        public void openLocationDetails(address.demand.LoadingAddressFragment fragment) {
            injectDemandLoadingAddressFragment(fragment);
        }

        @Override
        public void openCheckingPrice(ActivityCheckingPrice price) {
            injectActivityCheckingPrice(price);
        }

        @Override
        public void openQuareVex(ActivityQuareVex details) {
            injectActivityQuareVex(details);
        }

        @Override
        public void openDemandCreation(ActivityDemandCreation creation) {
            injectActivityDemandCreation(creation);
        }

        @Override
        public void openLocationPicker(LocationPickerActivity activity) {
            injectLocationPickerActivity(activity);
        }

        @Override
        public void openSearchAddress(ActivitySearchAddress address) {
            injectActivitySearchAddress(address);
        }

        @Override
        public void openDemandAddressEntry(ActivityDemandAddressEntry entry) {
            injectActivityDemandAddressEntry(entry);
        }

        @Override
        public void openDocumentDetails(MultiAddressEntryFragment fragment) {
            injectMultiAddressEntryFragment(fragment);
        }

        @Override
        public void openZaldaTor(ActivityZaldaTor trip) {
            injectActivityZaldaTor(trip);
        }

        @Override
        public void openBookingDetails(BookingDetailsFragment fragment) {
            injectBookingDetailsFragment(fragment);
        }

        /**
         * Worked trace: a DemandEditFragment goes to injectDemandEditFragment, then
         * AddressSelectionModuleProvider.provide reads getQuoteViewModel, then FragmentInjector
         * receives it.
         */
        @Override
        public void openInvoice(DemandEditFragment fragment) {
            injectDemandEditFragment(fragment);
        }

        @Override
        public void openElveZoCreation(ActivityElveZoCreation creation) {
            injectActivityElveZoCreation(creation);
        }

        @Override
        public void openConfirmDemandV3(ActivityConfirmDemandV3 activity) {
            injectActivityConfirmDemandV3(activity);
        }

        @Override
        public void openFare(ConfirmDemandFragment fragment) {
            injectConfirmDemandFragment(fragment);
        }

        @Override
        public void openDemandList(DemandAddressFragment fragment) {
            injectDemandAddressFragment(fragment);
        }

        @Override
        public void openAdvancePayment(ActivityAdvancePayment payment) {
            injectActivityAdvancePayment(payment);
        }

        @Override
        public void openPaymentDetails(ElveZoFragment fragment) {
            injectElveZoFragment(fragment);
        }

        /**
         * Takes the address.loading LoadingAddressFragment, while openLocationDetails takes the
         * address.demand one. The two types end in different view models: ElveZoVM here,
         * AddressBookVM there.
         */
        @Override
        public void openTrackingScreen(LoadingAddressFragment fragment) {
            injectLoadingAddressFragment(fragment);
        }

        @Override
        public void openDemandDocuments(ActivityDemandDocuments documents) {
            injectActivityDemandDocuments(documents);
        }

        @Override
        public void openOrderDetails(VehicleRequirementFragment fragment) {
            injectVehicleRequirementFragment(fragment);
        }

        @Override
        public void openReview(UnloadingAddressFragment fragment) {
            injectUnloadingAddressFragment(fragment);
        }

        @Override
        public void openAddUserGst(ActivityAddUserGST gst) {
            injectActivityAddUserGST(gst);
        }

        /**
         * A ConsigneeAddressFragment ends in getPrimaryViewModel, passed through
         * WalletFragmentInjector.
         */
        @Override
        public void openDemandSummary(ConsigneeAddressFragment fragment) {
            injectConsigneeAddressFragment(fragment);
        }

        @Override
        public void openCreateDemandV3(ActivityCreateDemandV3 activity) {
            injectActivityCreateDemandV3(activity);
        }

        @Override
        public void openQuoteDetails(DemandCreateFragment fragment) {
            injectDemandCreateFragment(fragment);
        }

        @Override
        public void openRatingDetails(DemandDocumentsFragment fragment) {
            injectDemandDocumentsFragment(fragment);
        }

        @Override
        public void openLoadingDateTime(ActivityLoadingDateTime time) {
            injectActivityLoadingDateTime(time);
        }

        /**
         * An AddressEntryFragment reaches getSecondaryViewModel through AddressModuleProvider.
         */
        @Override
        public void openHelpScreen(AddressEntryFragment fragment) {
            injectAddressEntryFragment(fragment);
        }

        @Override
        public void openSupport(DateTimeSlotFragment fragment) {
            injectDateTimeSlotFragment(fragment);
        }

        @Override
        public void openRepeatAddressDetails(ActivityRepeatAddressDetails details) {
            injectActivityRepeatAddressDetails(details);
        }

        @Override
        public void openOrderStatus(LoadingDateFragment fragment) {
            injectLoadingDateFragment(fragment);
        }

        @Override
        public void openPostDemandEdit(ActivityPostDemandEdit edit) {
            injectActivityPostDemandEdit(edit);
        }

        /**
         * An EstimatedPriceFragment reaches getServiceViewModel through QuateVexModuleProvider,
         * then FragmentInjector.
         */
        @Override
        public void openVehicleSelection(EstimatedPriceFragment fragment) {
            injectEstimatedPriceFragment(fragment);
        }

        @Override
        public void openRatingForm(QuareVexFragment fragment) {
            injectQuareVexFragment(fragment);
        }

        @Override
        public void openAddAddress(ActivityAddAddress address) {
            injectActivityAddAddress(address);
        }

        @Override
        public void openDemandEdit(ActivityDemandEdit edit) {
            injectActivityDemandEdit(edit);
        }

        @Override
        public void openAddressBook(ActivityAddressBook book) {
            injectActivityAddressBook(book);
        }

        @Override
        public void openVehicleDetails(QuateVexFragment fragment) {
            injectQuateVexFragment(fragment);
        }

        /**
         * An ElveZoFragment2 reaches getAddressViewModel through ElveZoModuleProvider.
         */
        @Override
        public void openPaymentHistory(ElveZoFragment2 fragment) {
            injectElveZoFragment2(fragment);
        }

        @Override
        public void openConfirmElveZo(ActivityConfirmElveZo demand) {
            injectActivityConfirmElveZo(demand);
        }

        @Override
        public void openTripDetails(DemandCreationFragment fragment) {
            injectDemandCreationFragment(fragment);
        }

        /**
         * In this file only build() calls this, after both builder checks, so
         * weQuoteActivityModule is non-null here.
         */
        private WeQuoteActivityComponentImpl(ActivityViewModels weQuoteActivityModule, ApplicationInitializer applicationInitializer) {
            this.weQuoteActivityModule = weQuoteActivityModule;
        }
    }
}
