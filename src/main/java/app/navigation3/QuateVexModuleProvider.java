/*
 * Wraps ActivityViewModels as a Dagger Factory. get() calls the static provide, which the activity
 * component also uses for QuateVexFragment, EstimatedPriceFragment and ActivityCheckingPrice, and
 * a null getter result throws.
 */
package app.navigation3;

import app.quatevex.TruckRequirementsViewModel;

/**
 * Supplies a TruckRequirementsViewModel, read fresh on every call from the module's
 * getServiceViewModel.
 */
public final class QuateVexModuleProvider implements dagger.internal.Factory<TruckRequirementsViewModel> {
  private ActivityViewModels module;

  public QuateVexModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public TruckRequirementsViewModel get() {
    return provide(module);
  }

  public static TruckRequirementsViewModel provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getServiceViewModel());
  }
}
