package app.account.di;

import app.support.KycPolicyViewModel;

/**
 * Hands out the view model from the module field, which is assigned by the constructor, so get()
 * passes that module to provide.
 */
public final class AccountActivityUseCaseProvider implements javax.inject.Provider<KycPolicyViewModel> {
  private final ActivityViewModels module;

  public AccountActivityUseCaseProvider(ActivityViewModels module) {
    this.module = module;
  }

  // Null-checks the value handed out by the module.
  public static KycPolicyViewModel provide(ActivityViewModels module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getAccountViewModel());
  }

  @Override
  public KycPolicyViewModel get() {
    return provide(module);
  }
}
