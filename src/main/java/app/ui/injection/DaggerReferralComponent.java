/*
 * Cannot be instantiated; its only member forwards to ReferralComponent.builder(), so both names
 * build the same component.
 */
package app.ui.injection;

/**
 * The generated-component name under which some screens build ReferralComponent.
 */
public final class DaggerReferralComponent {
    private DaggerReferralComponent() {}

    public static ReferralComponent.Builder builder() {
        return ReferralComponent.builder();
    }
}
