package app.account.di;

import profileEdit.ProfileEditViewModel;

/**
 * Hands out the document view model under the ProfileEditViewModel type; the module field is never
 * assigned here.
 */
public final class AccountActivityPresenterProvider implements javax.inject.Provider<ProfileEditViewModel> {
  private  ActivityViewModels module;

  // Null-checks the value handed out by the module.
  public static ProfileEditViewModel provide(ActivityViewModels ActivityViewModels) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewModels.getDocumentViewModel());
  }

  @Override
  public ProfileEditViewModel get() {
    return provide(module);
  }
}
