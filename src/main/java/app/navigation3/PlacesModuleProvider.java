/*
 * Dagger Factory mapping getVehicleViewModel to a PlacesViewModel. get() delegates to the static
 * provide, which rejects null through checkNotNullFromProvides.
 */
package app.navigation3;

import app.places.viewmodel.PlacesViewModel;

public final class PlacesModuleProvider implements dagger.internal.Factory<PlacesViewModel> {
  private final ActivityViewModels module;

  public PlacesModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public PlacesViewModel get() {
    return provide(module);
  }

  public static PlacesViewModel provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getVehicleViewModel());
  }
}
