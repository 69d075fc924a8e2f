/*
 * Builds a fragment-level injector for three fragments, backed by a FragmentViewModels module
 * instead of ActivityViewModels. Its Builder needs both a FragmentViewModels and an
 * ApplicationInitializer before build() will construct anything. Each public callback on the built
 * component forwards to a private inject method. That method reads one FragmentViewModels getter
 * through a provider's static provide, rejects null, and passes the result to
 * WalletFragmentInjector.
 */
package app.navigation3;

import app.charges.callback.GenerateBiltiFragment;
import app.init.ApplicationInitializer;
import base.WalletFragmentInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import trip.TripListFragment;
import trip.TripPagerFragment;

public final class DaggerWeQuoteFragmentComponent {
    /**
     * Each call gives a fresh builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationInitializer baseApplicationComponent;
        private FragmentViewModels weQuoteFragmentModule;

        /**
         * Chainable, and a later call overwrites any earlier value.
         */
        public Builder setBaseApplicationComponent(ApplicationInitializer applicationInitializer) {
            baseApplicationComponent = dagger.internal.Preconditions.checkNotNull(applicationInitializer);
            return this;
        }

        /**
         * Both the module and the application component must be set, or the Preconditions.checkBuilderRequirement checks run
         * before construction.
         */
        public WeQuoteFragmentComponent build() {
            // The module is checked first: with neither value set, the error names
            // FragmentViewModels.
            dagger.internal.Preconditions.checkBuilderRequirement(weQuoteFragmentModule, FragmentViewModels.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            return new WeQuoteFragmentComponentImpl(weQuoteFragmentModule, baseApplicationComponent);
        }

        public Builder setWeQuoteFragmentModule(FragmentViewModels fragmentViewModels) {
            weQuoteFragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentViewModels);
            return this;
        }

        private Builder() {}
    }

    /**
     * All three fragments here go through WalletFragmentInjector; none uses FragmentInjector.
     */
    private static final class WeQuoteFragmentComponentImpl implements WeQuoteFragmentComponent {
        private final WeQuoteFragmentComponentImpl weQuoteFragmentComponentImpl = this;
        private final FragmentViewModels weQuoteFragmentModule;

        @CanIgnoreReturnValue
        private GenerateBiltiFragment injectGenerateBiltiFragment(GenerateBiltiFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, FragmentQuareVexModuleProvider.provide(weQuoteFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private TripListFragment injectTripListFragment(TripListFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, TripListModuleProvider.provide(weQuoteFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private TripPagerFragment injectTripPagerFragment(TripPagerFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, TripPagerModuleProvider.provide(weQuoteFragmentModule));
            return fragment;
        }

        /**
         * This callback only injects GenerateBiltiFragment, with the QuareVexViewModel from
         * getRatingViewModel.
         */
        @Override
        public void onDemandSelected(GenerateBiltiFragment generateBiltiFragment) {
            injectGenerateBiltiFragment(generateBiltiFragment);
        }

        /**
         * TripListFragment receives getPrimaryViewModel, while TripPagerFragment below receives
         * getSecondaryViewModel.
         */
        @Override
        public void onAddressSelected(TripListFragment tripListFragment) {
            injectTripListFragment(tripListFragment);
        }

        @Override
        public void onVehicleSelected(TripPagerFragment tripPagerFragment) {
            injectTripPagerFragment(tripPagerFragment);
        }

        /**
         * In this file only build() calls this, after both builder checks have passed.
         */
        private WeQuoteFragmentComponentImpl(FragmentViewModels weQuoteFragmentModule, ApplicationInitializer applicationInitializer) {
            this.weQuoteFragmentModule = weQuoteFragmentModule;
        }
    }
}
