/*
 * Builds an activity-level injector from a WalletActivityModule and an ApplicationInitializer,
 * then fills five wallet screens with the transaction history view model the module supplies.
 * Callers get a Builder from builder(), set both parts, and call build(), which refuses to proceed
 * if either is missing. Each public inject overload forwards to a private helper. That helper asks
 * WalletActivityProvider for a view model from the stored module and passes it, with the screen,
 * to WalletActivityInjector.
 */
package app.wallet.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import app.init.ApplicationInitializer;
import base.WalletActivityInjector;
import com.tortetec.wewallet.ui.activity.ActivityAddMoneyWallet;
import com.tortetec.wewallet.ui.activity.ActivityDuePayment;
import com.tortetec.wewallet.ui.activity.ActivityPaymentSummery;
import com.tortetec.wewallet.ui.activity.ActivitySuccessDuePayment;
import com.tortetec.wewallet.ui.activity.ActivityTransactionHistory;

public final class DaggerWalletActivityComponent {

    /**
     * Returns a new Builder on every call, so separate builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private WalletActivityModule walletActivityModule;

        private ApplicationInitializer baseApplicationComponent;

        private Builder() {
        }

        /**
         * A null module is rejected at once with a NullPointerException, so the error surfaces
         * here rather than in build(); a second call replaces the earlier module.
         */
        public Builder setWalletActivityModule(WalletActivityModule walletActivityModule) {
            this.walletActivityModule = Preconditions.checkNotNull(walletActivityModule);
            return this;
        }

        public Builder setBaseApplicationComponent(ApplicationInitializer baseApplicationComponent) {
            this.baseApplicationComponent = Preconditions.checkNotNull(baseApplicationComponent);
            return this;
        }

        /**
         * Both setters must have run first: checkBuilderRequirement throws IllegalStateException
         * naming the class whose value is still null, and the implementation is created after both
         * checks pass.
         */
        public WalletActivityComponent build() {
            Preconditions.checkBuilderRequirement(walletActivityModule, WalletActivityModule.class);
            Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            return new WalletActivityComponentImpl(walletActivityModule, baseApplicationComponent);
        }
    }

    private static final class WalletActivityComponentImpl implements WalletActivityComponent {
        private final WalletActivityModule walletActivityModule;

        private final WalletActivityComponentImpl walletActivityComponentImpl = this;

        private WalletActivityComponentImpl(WalletActivityModule walletActivityModule, ApplicationInitializer baseApplicationComponentParam) {

            this.walletActivityModule = walletActivityModule;
        }

        @CanIgnoreReturnValue
        private ActivityAddMoneyWallet injectAddMoneyWallet(ActivityAddMoneyWallet instance) {
            WalletActivityInjector.inject(instance, WalletActivityProvider.provide(walletActivityModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ActivityTransactionHistory injectTransactionHistory(ActivityTransactionHistory instance) {
            WalletActivityInjector.inject(instance, WalletActivityProvider.provide(walletActivityModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ActivitySuccessDuePayment injectSuccessDuePayment(ActivitySuccessDuePayment instance) {
            WalletActivityInjector.inject(instance, WalletActivityProvider.provide(walletActivityModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ActivityDuePayment injectDuePayment(ActivityDuePayment instance) {
            WalletActivityInjector.inject(instance, WalletActivityProvider.provide(walletActivityModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private ActivityPaymentSummery injectPaymentSummery(ActivityPaymentSummery instance) {
            WalletActivityInjector.inject(instance, WalletActivityProvider.provide(walletActivityModule));
            return instance;
        }

        @Override
        public void inject(ActivityAddMoneyWallet activityAddMoneyWallet) {
            injectAddMoneyWallet(activityAddMoneyWallet);
        }

        @Override
        public void inject(ActivityTransactionHistory activityTransactionHistory) {
            injectTransactionHistory(activityTransactionHistory);
        }

        @Override
        public void inject(ActivitySuccessDuePayment activitySuccessDuePayment) {
            injectSuccessDuePayment(activitySuccessDuePayment);
        }

        @Override
        public void inject(ActivityDuePayment activityDuePayment) {
            injectDuePayment(activityDuePayment);
        }

        @Override
        public void inject(ActivityPaymentSummery activityPaymentSummery) {
            injectPaymentSummery(activityPaymentSummery);
        }
    }
}
