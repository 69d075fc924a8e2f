/*
 * Dagger Factory over FragmentViewModels that returns getPrimaryViewModel as a TripListViewModel
 * on each call. get() and the static provide share one path, and a null result throws.
 */
package app.navigation3;

import app.trip.TripListViewModel;

public final class TripListModuleProvider implements dagger.internal.Factory<TripListViewModel> {
  private FragmentViewModels module;

  public TripListModuleProvider(FragmentViewModels module) {
    this.module = module;
  }

  @Override
  public TripListViewModel get() {
    return provide(module);
  }

  public static TripListViewModel provide(FragmentViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getPrimaryViewModel());
  }
}
