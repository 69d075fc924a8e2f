package app.account.di;

import app.support.KycPolicyViewModel;

/**
 * Hands out the view model from the module field, which is never assigned here, so get() passes
 * null to provide.
 */
public final class AccountActivityUseCaseProvider implements javax.inject.Provider<KycPolicyViewModel> {
  private  ActivityViewModels module;

  // Null-checks the value handed out by the module.
  public static KycPolicyViewModel provide(ActivityViewModels ActivityViewModels) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewModels.getAccountViewModel());
  }

  @Override
  public KycPolicyViewModel get() {
    return provide(module);
  }
}
