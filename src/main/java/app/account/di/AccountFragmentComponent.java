/*
 * Builds the injector that sets the view model on the account-area fragments. A builder collects a
 * FragmentViewModels module and an ApplicationInitializer, and build() checks both before
 * returning an AccountEventListener. Each inject overload calls a private helper. The helper
 * fetches a view model through one of two static provider methods and passes it, with the
 * fragment, to WalletFragmentInjector. The module getter runs again on every injection.
 */
package app.account.di;

import account.ui.AccountFragment;
import account.ui.HelpSupportFragment;
import account.ui.HelpSupportFragment2;
import account.ui.SettingFragment;
import account.ui.TripListFragment;
import base.WalletFragmentInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import app.init.ApplicationInitializer;

public final class AccountFragmentComponent {
    /**
     * Each call gives a fresh builder with both inputs unset.
     */
    public static AccountFragmentComponent.AccountFragmentComponentBuilder builder() {
        return new AccountFragmentComponentBuilder();
    }

    public static final class AccountFragmentComponentBuilder {
        private FragmentViewModels accountFragmentModule;
        private ApplicationInitializer baseApplicationComponent;

        /**
         * Null fails at once with a NullPointerException. A repeat call overwrites the earlier
         * module, and the builder is returned for chaining.
         */
        public AccountFragmentComponent.AccountFragmentComponentBuilder accountFragmentModule(FragmentViewModels validationKeyModule) {
            accountFragmentModule = dagger.internal.Preconditions.checkNotNull(validationKeyModule);
            return this;
        }

        public AccountFragmentComponent.AccountFragmentComponentBuilder  baseApplicationComponent(ApplicationInitializer baseApplicationComponent) {
            this.baseApplicationComponent = dagger.internal.Preconditions.checkNotNull(baseApplicationComponent);
            return this;
        }

        // Both the module and the application component must have been set.
        public AccountEventListener build() {
            // Throws IllegalStateException for whichever input is still null, checking the module
            // before the application component.
            dagger.internal.Preconditions.checkBuilderRequirement(accountFragmentModule, FragmentViewModels.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            return new AccountFragmentComponentImpl(accountFragmentModule, baseApplicationComponent);
        }

        /**
         * Private so builders come only from builder().
         */
        private AccountFragmentComponentBuilder() {}
    }

    /**
     * Callers see this only as an AccountEventListener; its sole injection state is the module
     * field.
     */
    private static final class AccountFragmentComponentImpl implements AccountEventListener {
        private final AccountFragmentComponentImpl accountFragmentComponentImpl = this;
        private final FragmentViewModels accountFragmentModule;

        @CanIgnoreReturnValue
        private AccountFragment injectAccountFragment(AccountFragment fragment) {
            // AccountFragment and SettingFragment get a KycPolicyViewModel from
            // getAccountViewModel. A null from the module makes provide throw before the fragment
            // is touched.
            WalletFragmentInjector.injectViewModel(fragment, AccountFragmentUseCaseProvider.provide(accountFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private HelpSupportFragment injectHelpSupportFragment(HelpSupportFragment fragment) {
            // HelpSupportFragment, TripListFragment and HelpSupportFragment2 get an
            // IssuesViewModel from getBalanceViewModel instead.
            WalletFragmentInjector.injectViewModel(fragment, AccountFragmentAltUseCaseProvider.provide(accountFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private TripListFragment injectTripListFragment(TripListFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AccountFragmentAltUseCaseProvider.provide(accountFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private HelpSupportFragment2 injectHelpSupportFragment2(HelpSupportFragment2 fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AccountFragmentAltUseCaseProvider.provide(accountFragmentModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private SettingFragment injectSettingFragment(SettingFragment fragment) {
            WalletFragmentInjector.injectViewModel(fragment, AccountFragmentUseCaseProvider.provide(accountFragmentModule));
            return fragment;
        }

        /**
         * Overloads are chosen from the argument's declared type; each forwards to one helper and
         * ignores the returned fragment.
         */
        @Override
        public void inject(HelpSupportFragment fragment) {
            injectHelpSupportFragment(fragment);
        }

        @Override
        public void inject(SettingFragment fragment) {
            injectSettingFragment(fragment);
        }

        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        @Override
        public void inject(HelpSupportFragment2 fragment) {
            injectHelpSupportFragment2(fragment);
        }

        @Override
        public void inject(TripListFragment fragment) {
            injectTripListFragment(fragment);
        }

        /**
         * Only build() calls this, after both arguments passed their null checks.
         */
        private AccountFragmentComponentImpl(FragmentViewModels accountFragmentModule, ApplicationInitializer baseApplicationComponent) {
            this.accountFragmentModule = accountFragmentModule;
        }
    }
}
