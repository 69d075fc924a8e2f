/*
 * Hands the ReferralViewModel from a FragmentViewModels module to ReferralTabsFragment, reached
 * through inject or the EventHandler handle method, which forwards to it. It is built the same way
 * as ReferralComponent, but has no alias setters.
 */
package app.ui.injection;

import app.init.ApplicationInitializer;
import dagger.internal.Preconditions;
import referral3.ReferralTabsFragment;

/**
 * Wires the referral tabs to the ReferralViewModel of the fragment-scoped FragmentViewModels
 * module.
 */
public final class ReferralTabsComponent implements EventHandler {
    private final FragmentViewModels fragmentViewModels;

    private ReferralTabsComponent(FragmentViewModels fragmentViewModels) {
        this.fragmentViewModels = fragmentViewModels;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FragmentViewModels fragmentViewModels;
        private ApplicationInitializer applicationComponent;

        private Builder() {}

        public Builder fragmentViewModels(FragmentViewModels module) {
            // Both setters reject null when called, and build rejects, with an
            // IllegalStateException, any setter that was never called.
            this.fragmentViewModels = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder applicationComponent(ApplicationInitializer component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        // Both the module and the application component must have been set.
        public ReferralTabsComponent build() {
            Preconditions.checkBuilderRequirement(fragmentViewModels, FragmentViewModels.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationInitializer.class);
            return new ReferralTabsComponent(fragmentViewModels);
        }
    }

    public void inject(ReferralTabsFragment fragment) {
        // The module's getter is called again on each injection.
        fragment.setViewModel(fragmentViewModels.getReferralViewModel());
    }

    @Override
    public void handle(ReferralTabsFragment fragment) {
        inject(fragment);
    }
}
