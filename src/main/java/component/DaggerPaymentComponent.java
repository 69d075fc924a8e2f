/*
 * Hand-wired injector for the payment screen. The builder collects a view model provider and an
 * application initializer, and build checks that both are set. inject asks the provider for a view
 * model and passes it, with the activity, to WalletActivityInjector.
 */
package component;

import app.init.ApplicationInitializer;
import app.payment2.PaymentViewModelProvider;
import base.WalletActivityInjector;
import com.tortetec.wepaymentv2.WePaymentActivity;
import dagger.internal.Preconditions;

/**
 * Builds the component that injects the payment screen with its add-money view model; get one
 * only through builder().
 */
public final class DaggerPaymentComponent {

    private final PaymentViewModelProvider paymentViewModelProvider;

    private DaggerPaymentComponent(PaymentViewModelProvider paymentViewModelProvider) {
        this.paymentViewModelProvider = paymentViewModelProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call asks the provider for a view model again rather than keeping one.
     */
    public void inject(WePaymentActivity activity) {
        WalletActivityInjector.inject(activity, paymentViewModelProvider.obtainViewModel());
    }

    public static final class Builder {
        private PaymentViewModelProvider paymentViewModelProvider;

        private ApplicationInitializer applicationComponent;

        private Builder() {
        }

        public Builder paymentViewModelProvider(PaymentViewModelProvider paymentViewModelProvider) {
            // A null argument throws at once, so a missing dependency shows up at the setter
            // rather than later.
            this.paymentViewModelProvider = Preconditions.checkNotNull(paymentViewModelProvider);
            return this;
        }

        public Builder applicationComponent(ApplicationInitializer applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both setters must have been called first, or this throws naming the missing type.
         */
        public DaggerPaymentComponent build() {
            // Checked in this order, so when both are unset the error names
            // PaymentViewModelProvider.
            Preconditions.checkBuilderRequirement(paymentViewModelProvider, PaymentViewModelProvider.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationInitializer.class);
            return new DaggerPaymentComponent(paymentViewModelProvider);
        }
    }
}
