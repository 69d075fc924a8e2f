/*
 * Builds a fragment-level injector from a WalletFragmentModule and an ApplicationInitializer and
 * uses it to give WalletFragment its transaction history view model. A Builder from builder() must
 * receive both parts before build() creates the private implementation. Its single inject method
 * routes through a helper that pulls the view model from WalletFragmentProvider and hands it to
 * WalletFragmentInjector.
 */
package app.wallet.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import app.init.ApplicationInitializer;
import base.WalletFragmentInjector;
import ui.WalletFragment;

public final class DaggerWalletFragmentComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private WalletFragmentModule walletFragmentModule;

        private ApplicationInitializer baseApplicationComponent;

        private Builder() {
        }

        /**
         * Throws NullPointerException on a null module immediately; calling again overwrites the
         * earlier value.
         */
        public Builder setWalletFragmentModule(WalletFragmentModule walletFragmentModule) {
            this.walletFragmentModule = Preconditions.checkNotNull(walletFragmentModule);
            return this;
        }

        public Builder setBaseApplicationComponent(ApplicationInitializer baseApplicationComponent) {
            this.baseApplicationComponent = Preconditions.checkNotNull(baseApplicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for whichever part was never set, so an incomplete builder
         * never yields a component.
         */
        public WalletFragmentComponent build() {
            Preconditions.checkBuilderRequirement(walletFragmentModule, WalletFragmentModule.class);
            Preconditions.checkBuilderRequirement(baseApplicationComponent, ApplicationInitializer.class);
            return new WalletFragmentComponentImpl(walletFragmentModule, baseApplicationComponent);
        }
    }

    private static final class WalletFragmentComponentImpl implements WalletFragmentComponent {
        private final WalletFragmentModule walletFragmentModule;

        private final WalletFragmentComponentImpl walletFragmentComponentImpl = this;

        private WalletFragmentComponentImpl(WalletFragmentModule walletFragmentModule, ApplicationInitializer baseApplicationComponentParam) {

            this.walletFragmentModule = walletFragmentModule;
        }

        @CanIgnoreReturnValue
        private WalletFragment injectWalletFragment(WalletFragment instance) {
            WalletFragmentInjector.inject(instance, WalletFragmentProvider.provide(walletFragmentModule));
            return instance;
        }

        @Override
        public void inject(WalletFragment walletFragment) {
            injectWalletFragment(walletFragment);
        }
    }
}
