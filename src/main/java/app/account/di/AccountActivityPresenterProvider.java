package app.account.di;

import profileEdit.ProfileEditViewModel;

/**
 * Hands out the document view model under the ProfileEditViewModel type; the module field is
 * assigned by the constructor.
 */
public final class AccountActivityPresenterProvider implements javax.inject.Provider<ProfileEditViewModel> {
  private final ActivityViewModels module;

  public AccountActivityPresenterProvider(ActivityViewModels module) {
    this.module = module;
  }

  // Null-checks the value handed out by the module.
  public static ProfileEditViewModel provide(ActivityViewModels module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getDocumentViewModel());
  }

  @Override
  public ProfileEditViewModel get() {
    return provide(module);
  }
}
