package app.account.di;

import app.support.IssuesViewModel;

/**
 * Hands out the balance view model under the IssuesViewModel type; get() reads the module field,
 * which nothing here assigns.
 */
public final class AccountActivityAltUseCaseProvider implements javax.inject.Provider<IssuesViewModel> {


   private  ActivityViewModels module;

  // Null-checks the value handed out by the module.
  public static IssuesViewModel provide(ActivityViewModels ActivityViewModels) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewModels.getBalanceViewModel());
  }

  @Override
  public IssuesViewModel get() {
    return provide(module);
  }
}
