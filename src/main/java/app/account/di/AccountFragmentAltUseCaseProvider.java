package app.account.di;

import app.support.IssuesViewModel;

/**
 * Fragment-side provider for the balance view model, typed as IssuesViewModel; the module field is
 * assigned by the constructor.
 */
public final class AccountFragmentAltUseCaseProvider implements javax.inject.Provider<IssuesViewModel> {
  private final FragmentViewModels module;

  public AccountFragmentAltUseCaseProvider(FragmentViewModels module) {
    this.module = module;
  }

  // Null-checks the value handed out by the module.
  public static IssuesViewModel provide(FragmentViewModels module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getBalanceViewModel());
  }


  @Override
  public IssuesViewModel get() {
    return provide(module);
  }
}
