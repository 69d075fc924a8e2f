/*
 * Dagger Factory over FragmentViewModels that returns getSecondaryViewModel as a
 * TripPagerViewModel on each call. get() and the static provide share one path, and a null result
 * throws.
 */
package app.navigation3;

import app.trip.TripPagerViewModel;

public final class TripPagerModuleProvider implements dagger.internal.Factory<TripPagerViewModel> {
  private FragmentViewModels module;

  public TripPagerModuleProvider(FragmentViewModels module) {
    this.module = module;
  }

  @Override
  public TripPagerViewModel get() {
    return provide(module);
  }

  public static TripPagerViewModel provide(FragmentViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getSecondaryViewModel());
  }
}
