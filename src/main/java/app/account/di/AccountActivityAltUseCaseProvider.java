package app.account.di;

import app.support.IssuesViewModel;

/**
 * Hands out the balance view model under the IssuesViewModel type; get() reads the module field,
 * which the constructor assigns.
 */
public final class AccountActivityAltUseCaseProvider implements javax.inject.Provider<IssuesViewModel> {


  private final ActivityViewModels module;

  public AccountActivityAltUseCaseProvider(ActivityViewModels module) {
    this.module = module;
  }

  // Null-checks the value handed out by the module.
  public static IssuesViewModel provide(ActivityViewModels module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getBalanceViewModel());
  }

  @Override
  public IssuesViewModel get() {
    return provide(module);
  }
}
