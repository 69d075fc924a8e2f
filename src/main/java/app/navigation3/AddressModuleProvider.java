/*
 * Wraps an ActivityViewModels module as a Dagger Factory. get() delegates to the static provide,
 * which the activity component also calls directly, and a null from the getter raises a
 * NullPointerException instead of being returned.
 */
package app.navigation3;

import app.address.AddressViewModel;

/**
 * Supplies an AddressViewModel, read on every call from the module's getSecondaryViewModel.
 */
public final class AddressModuleProvider implements dagger.internal.Factory<AddressViewModel> {
  private ActivityViewModels module;

  public AddressModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public AddressViewModel get() {
    return provide(module);
  }

  public static AddressViewModel provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getSecondaryViewModel());
  }
}
