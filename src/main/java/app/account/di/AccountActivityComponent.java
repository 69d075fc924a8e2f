/*
 * Builds the injector that sets the view model on the account screens and the income-tax
 * fragments. A builder gathers an ActivityViewModels module and an ApplicationInitializer, and
 * build() checks both before returning an AccountRouter. Each inject overload forwards to a
 * private helper. The helper takes a view model from one of three static provider methods and
 * passes it with the target to WalletActivityInjector for activities or FragmentInjector for
 * fragments. The providers call a module getter on every injection, so whether two screens share
 * one view model depends on the module.
 */
package app.account.di;

import base.WalletActivityInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tortetec.weaccount.feature.myAccount.ui.activity.ActivityMyAccount;
import com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile;
import com.tortetec.weaccount.ui.activity.ActivityAccountSetting;
import com.tortetec.weaccount.ui.activity.ActivityHelpSupport;
import com.tortetec.weaccount.ui.activity.ActivityKycDetails;
import com.tortetec.weaccount.ui.activity.ActivityPolicies;
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue;
import app.incometax.BusinessEditFragment;
import app.incometax.GstEditFragment;
import app.incometax.PersonalEditFragment;
import app.incometax.TaxDeductionFragment;
import app.incometax.TaxTabsFragment;
import app.init.ApplicationInitializer;
import app.ui2.FragmentInjector;

/**
 * Only a container: callers reach the builder through builder() and get the implementation back
 * through the AccountRouter type.
 */
public final class AccountActivityComponent {
    /**
     * Returns a new builder each time with both inputs unset, so separate setups do not share
     * state.
     */
    public static AccountActivityComponent.AccountActivityComponentBuilder builder() {
        return new AccountActivityComponentBuilder();
    }

    public static final class AccountActivityComponentBuilder {
        /**
         * Null until accountActivityModule(...) is called; build() refuses to proceed while it is
         * still null.
         */
        private ActivityViewModels accountActivityModule;
        private ApplicationInitializer baseApplicationComponent;

        /**
         * Rejects null at once with a NullPointerException, so a bad module is caught here and not
         * at build(). A second call replaces the first value, and returning this allows chaining.
         */
        public AccountActivityComponent.AccountActivityComponentBuilder accountActivityModule(ActivityViewModels validationKeyModule) {
            accountActivityModule = dagger.internal.Preconditions.checkNotNull(validationKeyModule);
            return this;
        }

        /**
         * Same rules as the module setter: null fails here, a repeat call overwrites the earlier
         * value, and the builder is returned for chaining.
         */
        public AccountActivityComponent.AccountActivityComponentBuilder  baseApplicationComponent(ApplicationInitializer baseApplicationComponent) {
            this.baseApplicationComponent = dagger.internal.Preconditions.checkNotNull(baseApplicationComponent);
            return this;
        }

        // Both the module and the application component must have been set.
        public AccountRouter build() {
            // Throws IllegalStateException naming the missing class. The module is checked first,
            // so with neither input set the error names ActivityViewModels.
            dagger.internal.Preconditions.checkBuilderRequirement(accountActivityModule, ActivityViewModels.class);
            dagger.internal.Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            // The builder stays usable, so calling build() twice yields two implementations that
            // share the same module object.
            return new AccountActivityComponentImpl(accountActivityModule, baseApplicationComponent);
        }

        /**
         * Private so that a builder can only come from builder().
         */
        private AccountActivityComponentBuilder() {}
    }

    private static final class AccountActivityComponentImpl implements AccountRouter {
        private final AccountActivityComponentImpl accountActivityComponentImpl = this;
        /**
         * The only state used for injection; every helper below reads its view models through this
         * module.
         */
        private final ActivityViewModels accountActivityModule;

        /**
         * The returned target only allows chaining; the inject overloads discard it, which this
         * annotation permits.
         */
        @CanIgnoreReturnValue
        private ActivityAccountSetting injectActivityAccountSetting(ActivityAccountSetting setting) {
            // ActivityAccountSetting, ActivityKycDetails, ActivityMyAccount and ActivityPolicies
            // all get a KycPolicyViewModel from getAccountViewModel. If the module returns null,
            // provide throws before the injector runs, so the screen is left without a view model.
            WalletActivityInjector.injectViewModel(setting, AccountActivityUseCaseProvider.provide(accountActivityModule));
            return setting;
        }

        @CanIgnoreReturnValue
        private ActivityHelpSupport injectActivityHelpSupport(ActivityHelpSupport support) {
            // ActivityHelpSupport and ActivityRaiseIssue instead get an IssuesViewModel from
            // getBalanceViewModel.
            WalletActivityInjector.injectViewModel(support, AccountActivityAltUseCaseProvider.provide(accountActivityModule));
            return support;
        }

        @CanIgnoreReturnValue
        private ActivityKycDetails injectActivityKycDetails(ActivityKycDetails details) {
            WalletActivityInjector.injectViewModel(details, AccountActivityUseCaseProvider.provide(accountActivityModule));
            return details;
        }

        @CanIgnoreReturnValue
        private ActivityMyAccount injectActivityMyAccount(ActivityMyAccount account) {
            WalletActivityInjector.injectViewModel(account, AccountActivityUseCaseProvider.provide(accountActivityModule));
            return account;
        }

        @CanIgnoreReturnValue
        private ActivityPolicies injectActivityPolicies(ActivityPolicies policies) {
            WalletActivityInjector.injectViewModel(policies, AccountActivityUseCaseProvider.provide(accountActivityModule));
            return policies;
        }

        @CanIgnoreReturnValue
        private ActivityProfile injectActivityProfile(ActivityProfile profile) {
            // ActivityProfile is the one activity given a ProfileEditViewModel from
            // getDocumentViewModel, the same source used by every fragment below.
            WalletActivityInjector.injectViewModel(profile, AccountActivityPresenterProvider.provide(accountActivityModule));
            return profile;
        }

        @CanIgnoreReturnValue
        private ActivityRaiseIssue injectActivityRaiseIssue(ActivityRaiseIssue issue) {
            WalletActivityInjector.injectViewModel(issue, AccountActivityAltUseCaseProvider.provide(accountActivityModule));
            return issue;
        }

        @CanIgnoreReturnValue
        private BusinessEditFragment injectBusinessEditFragment(BusinessEditFragment fragment) {
            // Fragments go through FragmentInjector instead of WalletActivityInjector, and all
            // five take the ProfileEditViewModel.
            FragmentInjector.injectViewModel(fragment, AccountActivityPresenterProvider.provide(accountActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private GstEditFragment injectGstEditFragment(GstEditFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AccountActivityPresenterProvider.provide(accountActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private TaxDeductionFragment injectTaxDeductionFragment(TaxDeductionFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AccountActivityPresenterProvider.provide(accountActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private TaxTabsFragment injectTaxTabsFragment(TaxTabsFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AccountActivityPresenterProvider.provide(accountActivityModule));
            return fragment;
        }

        @CanIgnoreReturnValue
        private PersonalEditFragment injectPersonalEditFragment(PersonalEditFragment fragment) {
            FragmentInjector.injectViewModel(fragment, AccountActivityPresenterProvider.provide(accountActivityModule));
            return fragment;
        }

        /**
         * The overload is picked from the argument's declared type at compile time; each one runs
         * exactly one helper and returns nothing.
         */
        @Override
        public void inject(BusinessEditFragment fragment) {
            injectBusinessEditFragment(fragment);
        }

        @Override
        public void inject(TaxTabsFragment fragment) {
            injectTaxTabsFragment(fragment);
        }

        @Override
        public void inject(ActivityProfile activityInformation) {
            injectActivityProfile(activityInformation);
        }

        @Override
        public void inject(ActivityKycDetails activityInformation) {
            injectActivityKycDetails(activityInformation);
        }

        @Override
        public void inject(ActivityMyAccount activityInformation) {
            injectActivityMyAccount(activityInformation);
        }

        @Override
        public void inject(ActivityPolicies activityInformation) {
            injectActivityPolicies(activityInformation);
        }

        @Override
        public void inject(PersonalEditFragment fragment) {
            injectPersonalEditFragment(fragment);
        }

        @Override
        public void inject(TaxDeductionFragment fragment) {
            injectTaxDeductionFragment(fragment);
        }

        @Override
        public void inject(ActivityRaiseIssue activityInformation) {
            injectActivityRaiseIssue(activityInformation);
        }

        @Override
        public void inject(GstEditFragment fragment) {
            injectGstEditFragment(fragment);
        }

        @Override
        public void inject(ActivityHelpSupport activityInformation) {
            injectActivityHelpSupport(activityInformation);
        }

        @Override
        public void inject(ActivityAccountSetting activityInformation) {
            injectActivityAccountSetting(activityInformation);
        }

        /**
         * Reached only through build(), which has already checked both arguments for null.
         */
        private AccountActivityComponentImpl(ActivityViewModels accountActivityModule, ApplicationInitializer baseApplicationComponent) {
            this.accountActivityModule = accountActivityModule;
        }
    }
}
