/*
 * Supplies the KycPolicyViewModel from a FragmentViewModels module's getAccountViewModel, either
 * through the static provide call used by AccountFragmentComponent or through get() on an
 * instance.
 */
package app.account.di;

import app.support.KycPolicyViewModel;

public final class AccountFragmentUseCaseProvider implements javax.inject.Provider<KycPolicyViewModel> {
  private final FragmentViewModels module;

  public AccountFragmentUseCaseProvider(FragmentViewModels module) {
    this.module = module;
  }

  // Null-checks the value handed out by the module.
  public static KycPolicyViewModel provide(FragmentViewModels module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getAccountViewModel());
  }

  @Override
  public KycPolicyViewModel get() {
    // Each get() asks the module again, with no caching here.
    return provide(module);
  }
}
