package app.account.di;

import profileEdit.ProfileEditViewModel;

/**
 * Hands out the document view model under the ProfileEditViewModel type; the module field is never
 * assigned here.
 */
public final class AccountActivityPresenterProvider implements jl.a_2 {
  private  ActivityViewModels module;

  // Null-checks the value handed out by the module.
  public static ProfileEditViewModel provide(ActivityViewModels ActivityViewModels) {
    return ri.b_2.d(ActivityViewModels.getDocumentViewModel());
  }

  @Override
  public ProfileEditViewModel get() {
    return provide(module);
  }
}
