/*
 * Dagger Factory that turns ActivityViewModels.getQuoteViewModel into an
 * AddressSelectionViewModel. get() reuses the static provide, so a null result throws before it
 * can reach any demand-edit screen.
 */
package app.navigation3;

import app.address2.AddressSelectionViewModel;

public final class AddressSelectionModuleProvider implements dagger.internal.Factory<AddressSelectionViewModel> {
  private ActivityViewModels module;

  public AddressSelectionModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public AddressSelectionViewModel get() {
    return provide(module);
  }

  public static AddressSelectionViewModel provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getQuoteViewModel());
  }
}
